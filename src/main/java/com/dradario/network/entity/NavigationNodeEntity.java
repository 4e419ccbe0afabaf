/*
 * Represents one candidate server node as ip, port, region, weight, status, source and domain. The
 * string and ip-plus-port constructors mark the node ACTIVE with weight 100, and the string form
 * also splits an ip:port text and falls back to port 8590. The no-argument constructor leaves
 * every field unset, so isActive is false for such a node until setStatus is called.
 */
package com.dradario.network.entity;

public class NavigationNodeEntity {
    private String ip;
    private int port;
    private String region;
    private int weight;
    private String status;
    private String source;
    private String domain;

    public String getStatus() {
        return status;
    }

    public String getAddress() {
        return ip + ":" + port;
    }

    /**
     * Exact, case-sensitive match, so "active" does not count here; a null status gives false.
     */
    public boolean isActive() {
        return "ACTIVE".equals(status);
    }

    public String getDomain() {
        return domain;
    }

    public int getPort() {
        return port;
    }

    /**
     * True only when source is exactly FALLBACK; the constructors leave source null, so it must be
     * set through setSource.
     */
    public boolean isFallback() {
        return "FALLBACK".equals(this.source);
    }

    public String getSource() {
        return source;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public NavigationNodeEntity() {
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getIp() {
        return ip;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public NavigationNodeEntity(String ipPort) {
        // 解析 IP:port 格式
        if (ipPort != null && ipPort.contains(":")) {
            String[] parts = ipPort.split(":");
            this.ip = parts[0];
            this.port = parts.length > 1 ? Integer.parseInt(parts[1]) : 8590;
        } else {
            // Without a colon the whole string, possibly null, becomes the ip and the default port
            // is used.
            this.ip = ipPort;
            this.port = 8590; // 默认端口
        }
        this.weight = 100; // 默认权重
        this.status = "ACTIVE"; // 默认状态
    }

    public NavigationNodeEntity(String ip, int port) {
        this.ip = ip;
        this.port = port;
        this.status = "ACTIVE";
        this.weight = 100;
    }

    public int getWeight() {
        return weight;
    }

    @Override
    public String toString() {
        return "NavigationNodeEntity{" +
                "ip='" + ip + '\'' +
                ", port=" + port +
                ", region='" + region + '\'' +
                ", weight=" + weight +
                ", status='" + status + '\'' +
                ", source='" + source + '\'' +
                ", domain='" + domain + '\'' +
                '}';
    }
}
