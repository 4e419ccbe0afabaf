/*
 * Carries the state of one server node: the server id and node address it belongs to, a success
 * count, an accumulated time and a recent-availability flag. It only stores and returns these
 * values. Nothing here updates the count or the time, so callers set them, and a new instance
 * starts at zero, false and null.
 */
package com.soltatra.base.dynamic.model;

public class NodeModel {
    private String serverId;
    private String nodeAddress;
    private int successTimes;
    private long totalTime;
    private boolean recentAvailable;

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public String getServerId() {
        return serverId;
    }

    public int getSuccessTimes() {
        return successTimes;
    }

    public String getNodeAddress() {
        return nodeAddress;
    }

    public void setSuccessTimes(int successTimes) {
        this.successTimes = successTimes;
    }

    public void setNodeAddress(String nodeAddress) {
        this.nodeAddress = nodeAddress;
    }

    public long getTotalTime() {
        return totalTime;
    }

    /**
     * Prints all five fields, with the two strings in single quotes, for logging.
     */
    @Override
    public String toString() {
        return "NodeModel{" +
                "serverId='" + serverId + '\'' +
                ", nodeAddress='" + nodeAddress + '\'' +
                ", successTimes=" + successTimes +
                ", totalTime=" + totalTime +
                ", recentAvailable=" + recentAvailable +
                '}';
    }

    public void setRecentAvailable(boolean recentAvailable) {
        this.recentAvailable = recentAvailable;
    }

    public boolean isRecentAvailable() {
        return recentAvailable;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }
}
