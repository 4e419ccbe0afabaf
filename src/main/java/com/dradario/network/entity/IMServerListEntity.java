/*
 * Models the navigation answer listing an app's IM servers, together with metadata, fallback
 * domain lists and local cache stamps. Each nested class has a constructor copying fields from the
 * matching Nav message and a no-argument constructor for filling by setters. Servers are grouped
 * by protocol on demand: the four endpoint getters each scan imServers afresh and return a new
 * list, so a server naming both http and tcp shows up in the HTTP, TCP and mixed results. Cache
 * freshness needs both setCacheTime and setCacheTtl to have been called with positive values.
 */
package com.dradario.network.entity;

import com.dradario.network.proto.Nav;

import java.util.ArrayList;
import java.util.List;

public class IMServerListEntity {
    private String appId;
    private List<IMServerEndpoint> imServers;
    private NavigationMeta navigationMeta;

    /**
     * The TTL is in seconds: isCacheValid multiplies it by 1000 before comparing it with an
     * elapsed time in milliseconds.
     */
    public void setCacheTtl(long cacheTtl) {
        this.cacheTtl = cacheTtl;
    }

    /**
     * 兜底地址
     */
    private FallbackEndpoints fallbackEndpoints;

    public FallbackEndpoints getFallbackEndpoints() {

        return fallbackEndpoints;
    }

    /**
     * Local wall-clock time in milliseconds when the list was stored; zero, the default, makes
     * isCacheValid return false.
     */
    private long cacheTime;

    private long cacheTtl;
    private long serverTimestamp;

    /**
     * Valid only while both cacheTime and cacheTtl are positive and fewer than cacheTtl seconds
     * have passed. Example: cacheTime 1,000,000 and cacheTtl 300 give a limit of 300,000 ms, so
     * the cache is valid up to a current time of 1,299,999 and invalid from 1,300,000. A current
     * time earlier than cacheTime makes the difference negative, which also passes the test.
     */
    public boolean isCacheValid() {
        long currentTime = System.currentTimeMillis();
        boolean isValid = cacheTime > 0 && cacheTtl > 0 && (currentTime - cacheTime) < (cacheTtl * 1000);
        return isValid;
    }

    public void setNavigationMeta(NavigationMeta navigationMeta) {
        this.navigationMeta = navigationMeta;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public NavigationMeta getNavigationMeta() {
        return navigationMeta;
    }

    /**
     * 获取 HTTP 协议的服务器端点（兼容 HTTP 和混合协议）
     */
    public List<IMServerEndpoint> getHttpEndpoints() {
        // A null or empty imServers yields a new empty list rather than null, so callers can
        // iterate the result without a check; the same holds for the other three endpoint getters.
        if (imServers == null || imServers.isEmpty()) {
            return new ArrayList<>();
        }

        List<IMServerEndpoint> httpEndpoints = new ArrayList<>();
        for (IMServerEndpoint server : imServers) {
            // Null entries and entries with no protocol list are skipped; matching uses
            // List.contains, so it is exact and case-sensitive and "HTTP" would not match.
            if (server != null && server.getProtocols() != null) {
                // 支持 HTTP 协议和混合协议
                if (server.getProtocols().contains("http")) {
                    httpEndpoints.add(server);
                }
            }
        }
        return httpEndpoints;
    }

    /**
     * Collects the servers left out of both getHttpEndpoints and getTcpEndpoints: those with a
     * null protocol list, and those whose list names neither http nor tcp, such as an empty list.
     */
    public List<IMServerEndpoint> getNoProtocolEndpoints() {
        if (imServers == null || imServers.isEmpty()) {
            return new ArrayList<>();
        }

        List<IMServerEndpoint> httpEndpoints = new ArrayList<>();
        for (IMServerEndpoint server : imServers) {
            // Because && binds tighter than ||, the test reads as null list, or (no http and no
            // tcp); the null check runs first, so contains is never called on a null list.
            if (server != null) {
                // 未声明协议，或既不支持 HTTP 也不支持 TCP
                if (server.getProtocols() == null
                        || !server.getProtocols().contains("http") && !server.getProtocols().contains("tcp")) {
                    httpEndpoints.add(server);
                }
            }
        }
        return httpEndpoints;
    }

    /**
     * 获取 TCP 协议的服务器端点
     */
    public List<IMServerEndpoint> getTcpEndpoints() {
        if (imServers == null || imServers.isEmpty()) {
            return new ArrayList<>();
        }

        // Same scan as getHttpEndpoints with "tcp" as the key, so a server listing both protocols
        // is returned by both methods.
        List<IMServerEndpoint> tcpEndpoints = new ArrayList<>();
        for (IMServerEndpoint server : imServers) {
            if (server != null && server.getProtocols() != null) {
                // 只返回支持 TCP 的服务器
                if (server.getProtocols().contains("tcp")) {
                    tcpEndpoints.add(server);
                }
            }
        }
        return tcpEndpoints;
    }

    public void setServerTimestamp(long serverTimestamp) {
        this.serverTimestamp = serverTimestamp;
    }

    public void setImServers(List<IMServerEndpoint> imServers) {
        this.imServers = imServers;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public List<IMServerEndpoint> getImServers() {
        return imServers;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public long getServerTimestamp() {
        return serverTimestamp;
    }

    public long getCacheTtl() {
        return cacheTtl;
    }

    public String getAppId() {
        return appId;
    }

    public void setFallbackEndpoints(FallbackEndpoints fallbackEndpoints) {
        this.fallbackEndpoints = fallbackEndpoints;
    }

    /**
     * 获取支持混合协议的服务器端点
     */
    public List<IMServerEndpoint> getMixedEndpoints() {
        if (imServers == null || imServers.isEmpty()) {
            return new ArrayList<>();
        }

        // The result is the overlap of the HTTP and TCP results in imServers order: a server with
        // [tcp, http] is included, one with [http] alone is not.
        List<IMServerEndpoint> mixedEndpoints = new ArrayList<>();
        for (IMServerEndpoint server : imServers) {
            if (server != null && server.getProtocols() != null) {
                // 只返回同时支持 HTTP 和 TCP 的服务器
                if (server.getProtocols().contains("http") && server.getProtocols().contains("tcp")) {
                    mixedEndpoints.add(server);
                }
            }
        }
        return mixedEndpoints;
    }

    @Override
    public String toString() {
        return "IMServerListEntity{" + "appId='" + appId + '\'' + ", imServers=" + imServers + ", navigationMeta=" + navigationMeta + ", fallbackEndpoints=" + fallbackEndpoints + ", cacheTime=" + cacheTime + ", cacheTtl=" + cacheTtl + ", serverTimestamp=" + serverTimestamp + '}';
    }

    /**
     * One server entry; its protocols list is what the outer class's endpoint getters test with
     * contains, and a null list keeps the server out of the HTTP, TCP and mixed results.
     */
    public static class IMServerEndpoint {
        private String serverId;       // 服务器唯一标识
        private String ip;             // IP地址
        private int port;              // 端口号
        private int weight;            // 权重
        private String region;         // 地域标识
        private String status;         // 服务器状态
        private long latency;          // 延迟时间
        private String clusterId;      // 集群标识

        public void setLoad(int load) {
            this.load = load;
        }

        public List<String> getProtocols() {
            return protocols;
        }

        public long getLatency() {
            return latency;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public void setServerId(String serverId) {
            this.serverId = serverId;
        }

        public void setLatency(long latency) {
            this.latency = latency;
        }

        private int load;              // 负载信息
        private List<String> protocols; // 支持的协议（http, tcp）

        public void setClusterId(String clusterId) {
            this.clusterId = clusterId;
        }

        public String getStatus() {
            return status;
        }

        public String getRegion() {
            return region;
        }

        public void setPort(int port) {
            this.port = port;
        }

        public int getPort() {
            return port;
        }

        public int getLoad() {
            return load;
        }

        @Override
        public String toString() {
            return "IMServerEndpoint{" + "serverId='" + serverId + '\'' + ", ip='" + ip + '\'' + ", port=" + port + ", weight=" + weight + ", region='" + region + '\'' + ", status='" + status + '\'' + ", latency=" + latency + ", clusterId='" + clusterId + '\'' + ", load=" + load + ", protocols=" + protocols + '}';
        }

        public String getClusterId() {
            return clusterId;
        }

        /**
         * Fills every field from the Nav message; protocols is assigned the list returned by
         * getProtocolsList directly, not a new ArrayList.
         */
        public IMServerEndpoint(Nav.IMServerEndpoint proto) {
            this.serverId = proto.getServerId();
            this.ip = proto.getIp();
            this.port = proto.getPort();
            this.weight = proto.getWeight();
            this.region = proto.getRegion();
            this.status = proto.getStatus();
            this.latency = proto.getLatency();
            this.clusterId = proto.getClusterId();
            this.load = proto.getLoad();
            this.protocols = proto.getProtocolsList();
        }

        public IMServerEndpoint() {
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getServerId() {
            return serverId;
        }

        /**
         * Compares status with ACTIVE ignoring case, so "active" also passes; the call is made on
         * the constant, so a null status gives false instead of throwing.
         */
        public boolean isActive() {
            return "ACTIVE".equalsIgnoreCase(status);
        }

        public String getIp() {
            return ip;
        }

        public String getTcpUrl() {
            return ip + ":" + port;
        }

        public void setProtocols(List<String> protoList) {
            this.protocols = protoList;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getWeight() {
            return weight;
        }

    }

    /**
     * Tuning values carried in the navigation metadata; this class only stores and returns them,
     * with no defaults or range checks, so one made by the no-argument constructor holds zeros,
     * false and null lists.
     */
    public static class NavigationConfig {
        private int connectTimeout;      // 连接超时时间
        private int readTimeout;         // 读取超时时间
        private int maxRetryCount;       // 最大重试次数
        private int raceTimeout;         // 竞速超时时间
        private int cacheDuration;       // 缓存持续时间
        private boolean enableNetworkDetect; // 是否启用网络探测
        private List<String> sentryUrls;
        private List<String> loganUrls;

        public List<String> getLoganUrls() {
            return loganUrls;
        }

        public int getConnectTimeout() {
            return connectTimeout;
        }

        /**
         * Copies each value from the Nav message; the two URL lists are the lists the message
         * returns.
         */
        public NavigationConfig(Nav.NavigationConfig proto) {
            this.connectTimeout = proto.getConnectTimeout();
            this.readTimeout = proto.getReadTimeout();
            this.maxRetryCount = proto.getMaxRetryCount();
            this.raceTimeout = proto.getRaceTimeout();
            this.cacheDuration = proto.getCacheDuration();
            this.enableNetworkDetect = proto.getEnableNetworkDetect();
            this.sentryUrls = proto.getSentryUrlsList();
            this.loganUrls = proto.getLoganUrlsList();
        }

        public int getMaxRetryCount() {
            return maxRetryCount;
        }


        @Override
        public String toString() {
            return "NavigationConfig{" + "connectTimeout=" + connectTimeout + ", readTimeout=" + readTimeout + ", maxRetryCount=" + maxRetryCount + ", raceTimeout=" + raceTimeout + ", cacheDuration=" + cacheDuration + ", enableNetworkDetect=" + enableNetworkDetect + ", sentryUrls=" + sentryUrls + ", loganUrls=" + loganUrls + '}';
        }

        public void setLoganUrls(List<String> loganUrls) {
            this.loganUrls = loganUrls;
        }

        public List<String> getSentryUrls() {
            return sentryUrls;
        }

        public void setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
        }

        public void setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
        }

        public void setSentryUrls(List<String> sentryUrls) {
            this.sentryUrls = sentryUrls;
        }

        public int getRaceTimeout() {
            return raceTimeout;
        }

        public void setCacheDuration(int cacheDuration) {
            this.cacheDuration = cacheDuration;
        }

        public void setEnableNetworkDetect(boolean enableNetworkDetect) {
            this.enableNetworkDetect = enableNetworkDetect;
        }

        public boolean isEnableNetworkDetect() {
            return enableNetworkDetect;
        }

        public NavigationConfig() {
        }

        public void setRaceTimeout(int raceTimeout) {
            this.raceTimeout = raceTimeout;
        }

        public int getCacheDuration() {
            return cacheDuration;
        }

        public int getReadTimeout() {
            return readTimeout;
        }

        public void setMaxRetryCount(int maxRetryCount) {
            this.maxRetryCount = maxRetryCount;
        }

    }

    /**
     * Only holds the domestic and overseas lists; choosing between them is left to callers, and
     * either may be null when built by the no-argument constructor.
     */
    public static class FallbackEndpoints {
        private List<String> domesticEndpoints;  // 国内兜底域名列表
        private List<String> overseasEndpoints;  // 海外兜底域名列表

        public List<String> getDomesticEndpoints() {
            return domesticEndpoints;
        }

        public void setDomesticEndpoints(List<String> domesticEndpoints) {
            this.domesticEndpoints = domesticEndpoints;
        }

        public List<String> getOverseasEndpoints() {
            return overseasEndpoints;
        }

        public void setOverseasEndpoints(List<String> overseasEndpoints) {
            this.overseasEndpoints = overseasEndpoints;
        }

        /**
         * Reads the domestic and overseas lists from the Nav message and keeps the lists it
         * returns.
         */
        public FallbackEndpoints(Nav.FallbackEndpoints proto) {
            this.domesticEndpoints = proto.getDomesticList();
            this.overseasEndpoints = proto.getOverseasList();
        }

        public FallbackEndpoints() {
        }

        @Override
        public String toString() {
            return "FallbackEndpoints{" + "domesticEndpoints=" + domesticEndpoints + ", overseasEndpoints=" + overseasEndpoints + '}';
        }
    }

    public static class NavigationMeta {
        private String navVersion;
        private NavigationConfig config;
        private long nextUpdateTime;
        private String traceId;

        public NavigationMeta() {
        }

        public void setNextUpdateTime(long nextUpdateTime) {
            this.nextUpdateTime = nextUpdateTime;
        }

        public long getNextUpdateTime() {
            return nextUpdateTime;
        }

        public NavigationConfig getConfig() {
            return config;
        }

        public void setConfig(NavigationConfig config) {
            this.config = config;
        }

        @Override
        public String toString() {
            return "NavigationMeta{" + "navVersion='" + navVersion + '\'' + ", config=" + config + ", nextUpdateTime=" + nextUpdateTime + ", traceId='" + traceId + '\'' + '}';
        }

        public String getTraceId() {
            return traceId;
        }

        /**
         * Copies version, next update time and trace id from the Nav message, and builds a
         * NavigationConfig only when one was sent.
         */
        public NavigationMeta(Nav.NavigationMeta proto) {
            this.navVersion = proto.getNavVersion();
            // hasConfig guards the copy, so config stays null when the message carries no config;
            // callers of getConfig must handle null before reading timeouts or URL lists.
            if (proto.hasConfig()) {
                this.config = new NavigationConfig(proto.getConfig());
            }
            this.nextUpdateTime = proto.getNextUpdateTime();
            this.traceId = proto.getTraceId();
        }

        public void setNavVersion(String navVersion) {
            this.navVersion = navVersion;
        }

        public void setTraceId(String traceId) {
            this.traceId = traceId;
        }

        public String getNavVersion() {
            return navVersion;
        }
    }
}
