/*
 * Describes one endpoint taking part in a network race: a url, a node type drawn from the NodeType
 * constants, a sort value and a trace id. Both constructors set the trace id once, as
 * TraceIdUtil.getPrefix() followed by the current epoch milliseconds. The two-argument form leaves
 * sort at 0.
 */
package com.welnetia.network.entity;

import unnamed.TraceIdUtil;

public class NetRaceEntity {

    private String url;
    private String traceId;
    @NodeType
    private String nodeType;

    private int sort;

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public String getNodeType() {
        return nodeType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public NetRaceEntity(String url, @NodeType String nodeType, int sort) {
        this.url = url;
        this.nodeType = nodeType;
        this.sort = sort;
        // Entities built in the same millisecond with the same prefix receive identical trace ids,
        // since nothing else goes into the value.
        this.traceId = TraceIdUtil.getPrefix() + System.currentTimeMillis();
    }

    public NetRaceEntity(String url, @NodeType String nodeType) {
        this.url = url;
        this.nodeType = nodeType;
        this.traceId = TraceIdUtil.getPrefix() + System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "NetRaceEntity{" + "url='" + url + '\'' + ", traceId='" + traceId + '\'' + ", nodeType='" + nodeType + '\'' + ", sort=" + sort + '}';
    }

    public int getSort() {
        return sort;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Used only as a holder of string constants; nothing here checks that a given nodeType is one
     * of them.
     */
    public @interface NodeType {

        String DNS = "dns";
        String IP = "ip";
        String UNSPECIFIED = "unspecified";
    }
}
