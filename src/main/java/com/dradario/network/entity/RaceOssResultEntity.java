/*
 * Holds a response with version and app identity strings, three client credential strings, a merge
 * flag, an interval, a bucket and an endpoints tree. The tree runs from EndpointsBean, holding one
 * http and one tcp EndpointBean, down to two lists of NodeInfo, each an ip with a sort value. Two
 * fields are bound to JSON keys through Gson's @SerializedName, while the rest keep their field
 * names. toString reports only whether each credential is empty, never its content.
 */
package com.dradario.network.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RaceOssResultEntity {
    private String version;
    private String appKey;
    private String appName;
    private String clientCer;
    private String clientP12;
    private String clientKey;
    /**
     * Gson reads and writes this field under the key is_merge_version. Its accessors isMerge and
     * setMerge follow the Java field name instead.
     */
    @SerializedName("is_merge_version")
    private boolean isMerge;
    private EndpointsBean endpoints;
    /**
     * Bound to the key ping_interval_second. getInterval returns the number as parsed, with no
     * conversion, and 0 when the key is absent.
     */
    @SerializedName("ping_interval_second")
    private int interval;
    /**
     * Typed by NavConfigEntity and printed by toString through its own toString.
     */
    private NavConfigEntity.NavBucket bucket;

    public void setClientCer(String clientCer) {
        this.clientCer = clientCer;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    @NonNull
    @Override
    public String toString() {
        // TextUtils.isEmpty is true for both null and "", so an unset credential and an empty one
        // both print as empty, and any other value prints as not-empty.
        return "RaceOssResultEntity{" +
                "version='" + version + '\'' +
                ", appKey='" + appKey + '\'' +
                ", appName='" + appName + '\'' +
                ", clientCer='" + (TextUtils.isEmpty(clientCer)?"empty":"not-empty") + '\'' +
                ", clientP12='" + (TextUtils.isEmpty(clientP12)?"empty":"not-empty") + '\'' +
                ", clientKey='" + (TextUtils.isEmpty(clientKey)?"empty":"not-empty") + '\'' +
                ", endpoints=" + endpoints +
                ", isMerge=" + isMerge +
                ", interval=" + interval +
                ", bucket=" + bucket +
                '}';
    }

    public NavConfigEntity.NavBucket getBucket() {
        return bucket;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isMerge() {
        return isMerge;
    }

    public String getClientCer() {
        return clientCer;
    }

    public void setMerge(boolean merge) {
        isMerge = merge;
    }

    public String getAppName() {
        return appName;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getInterval() {
        return interval;
    }

    public String getClientP12() {
        return clientP12;
    }

    public void setClientP12(String clientP12) {
        this.clientP12 = clientP12;
    }

    public String getClientKey() {
        return clientKey;
    }

    public EndpointsBean getEndpoints() {
        return endpoints;
    }

    public String getVersion() {
        return version;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setBucket(NavConfigEntity.NavBucket bucket) {
        this.bucket = bucket;
    }

    public void setEndpoints(EndpointsBean endpoints) {
        this.endpoints = endpoints;
    }

    /**
     * Implements Serializable, as do EndpointBean and NodeInfo beneath it. A null http or tcp
     * prints as null in toString.
     */
    public static class EndpointsBean implements Serializable {
        private EndpointBean http;
        private EndpointBean tcp;

        public void setHttp(EndpointBean http) {
            this.http = http;
        }

        public String toString() {
            return "EndpointsBean{" +
                    "http=" + http +
                    ", tcp=" + tcp +
                    '}';
        }

        public EndpointBean getHttp() {
            return http;
        }

        public EndpointBean getTcp() {
            return tcp;
        }

        public void setTcp(EndpointBean tcp) {
            this.tcp = tcp;
        }
    }

    public static class NodeInfo implements Serializable {
        private String ip;
        private int sort;

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        @NonNull
        @Override
        public String toString() {
            return "NodeInfo{" +
                    "ip='" + ip + '\'' +
                    ", sort=" + sort +
                    '}';
        }

        /**
         * The only constructor, and it takes ip alone. sort stays 0 until setSort is called.
         */
        public NodeInfo(String ip) {
            this.ip = ip;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

    /**
     * Holds two separate NodeInfo lists. Nothing here merges or orders them, and the sort value on
     * each NodeInfo is only stored, not applied.
     */
    public static class EndpointBean implements Serializable {
        private List<NodeInfo> ipList;
        private List<NodeInfo> dnsList;

        public void setIpList(List<NodeInfo> ipList) {
            this.ipList = ipList;
        }

        public List<NodeInfo> getDnsList() {
            return dnsList;
        }

        public String toString() {
            return "EndpointBean{" +
                    "ipList=" + ipList +
                    ", dnsList=" + dnsList +
                    '}';
        }

        public void setDnsList(List<NodeInfo> dnsList) {
            this.dnsList = dnsList;
        }

        public List<NodeInfo> getIpList() {
            return ipList;
        }
    }
}
