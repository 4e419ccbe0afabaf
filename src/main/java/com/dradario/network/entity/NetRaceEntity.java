/*
 * Describes one target in a network race: a URL, a node type from the NodeType constants and a
 * sort value, plus a trace id made at construction from the TraceIdUtil prefix and the current
 * time in milliseconds. The two-argument constructor leaves sort at 0.
 */
package com.dradario.network.entity;

import unnamed.TraceIdUtil;

public class NetRaceEntity {
    private String url;

    private String traceId;

    @NodeType
    private String nodeType;

    private int sort;

    public @NodeType String getNodeType() {
        return nodeType;
    }


    public NetRaceEntity(String url, @NodeType String nodeType, int sort) {
        this.url = url;
        this.nodeType = nodeType;
        this.sort = sort;
        // The id is the prefix followed by the millisecond clock, e.g. prefix P and time
        // 1700000000000 give P1700000000000; setTraceId can replace it later.
        this.traceId = TraceIdUtil.getPrefix() + System.currentTimeMillis();
    }

    public String getTraceId() {
        return traceId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getSort() {
        return sort;
    }

    @Override
    public String toString() {
        return "NetRaceEntity{" +
                "url='" + url + '\'' +
                ", traceId='" + traceId + '\'' +
                ", nodeType='" + nodeType + '\'' +
                ", sort=" + sort +
                '}';
    }


    public void setNodeType(@NodeType String nodeType) {
        this.nodeType = nodeType;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getUrl() {
        return url;
    }


    public NetRaceEntity(String url, @NodeType String nodeType) {
        this.url = url;
        this.nodeType = nodeType;
        this.traceId = TraceIdUtil.getPrefix() + System.currentTimeMillis();
    }

    /**
     * Serves as a marker on String values, with the allowed node types as constants; nothing in
     * this class checks that a value passed in is one of them.
     */
    public @interface NodeType {
        String DNS = "dns";
        String IP = "ip";
        String UNSPECIFIED = "unspecified";
    }
}
