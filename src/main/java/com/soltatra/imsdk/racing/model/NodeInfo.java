package com.soltatra.imsdk.racing.model;

/**
 * One IM server node, "host:port", with its failure count (0 for a node just handed over).
 */
public class NodeInfo {

    private final String address;
    private final int failCount;

    public NodeInfo(String address, int failCount) {
        this.address = address;
        this.failCount = failCount;
    }

    public String getAddress() {
        return address;
    }
}
