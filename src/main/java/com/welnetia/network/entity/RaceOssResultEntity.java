/*
 * Holds one configuration result as a plain data holder that Gson can fill from JSON: a version
 * string, a merge flag, a ping interval, app key and name, three client credential strings, a
 * bucket of type NavConfigEntity.NavBucket, and an endpoints tree. The endpoints tree nests
 * EndpointsBean, which holds one EndpointBean for http and one for tcp. Each EndpointBean holds an
 * ipList and a dnsList of NodeInfo entries. Each NodeInfo pairs an ip string with an integer sort.
 * The nested types implement Serializable and the outer class does not.
 */
package com.welnetia.network.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RaceOssResultEntity {
    private String version;
    /**
     * Gson reads the JSON key "is_merge_version" into this field, so the field name isMerge does
     * not have to match the payload.
     */
    @SerializedName("is_merge_version")
    private boolean isMerge;
    /**
     * Filled from the JSON key "ping_interval_second", whose name gives the unit as seconds; it
     * stays 0 when the key is absent.
     */
    @SerializedName("ping_interval_second")
    private int interval;
    private String appKey;
    private String appName;
    /**
     * clientCer, clientP12 and clientKey are kept as raw strings with no parsing or checks, and
     * toString hides their contents.
     */
    private String clientCer;
    private String clientP12;
    private String clientKey;

    public void setMerge(boolean merge) {
        isMerge = merge;
    }

    private NavConfigEntity.NavBucket bucket;






    private EndpointsBean endpoints;

    public void setBucket(NavConfigEntity.NavBucket bucket) {
        this.bucket = bucket;
    }

    public void setEndpoints(EndpointsBean endpoints) {
        this.endpoints = endpoints;
    }

    public String getClientCer() {
        return clientCer;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    @Override
    public String toString() {
        // Each credential prints only as "empty" or "not-empty", so logging this object shows
        // whether a value is present without its contents; for example, a null or "" clientKey
        // prints as empty. The endpoints and bucket print through their own toString.
        return "RaceOssResultEntity{" +
                "version='" + version + '\'' +
                ", appKey='" + appKey + '\'' +
                ", appName='" + appName + '\'' +
                ", clientCer='" + (TextUtils.isEmpty(clientCer) ? "empty" : "not-empty") + '\'' +
                ", clientP12='" + (TextUtils.isEmpty(clientP12) ? "empty" : "not-empty") + '\'' +
                ", clientKey='" + (TextUtils.isEmpty(clientKey) ? "empty" : "not-empty") + '\'' +
                ", endpoints=" + endpoints +
                ", isMerge=" + isMerge +
                ", interval=" + interval +
                ", bucket=" + bucket +
                '}';
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public boolean isMerge() {
        return isMerge;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getInterval() {
        return interval;
    }

    public void setClientCer(String clientCer) {
        this.clientCer = clientCer;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getVersion() {
        return version;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }



    public String getClientP12() {
        return clientP12;
    }

    public EndpointsBean getEndpoints() {
        return endpoints;
    }

    public String getClientKey() {
        return clientKey;
    }

    public void setClientP12(String clientP12) {
        this.clientP12 = clientP12;
    }



    public void setVersion(String version) {
        this.version = version;
    }

    public NavConfigEntity.NavBucket getBucket() {
        return bucket;
    }

    /**
     * Splits endpoints by protocol, and either side may be null if the payload leaves it out.
     */
    public static class EndpointsBean implements Serializable  {
        private EndpointBean http;
        private EndpointBean tcp;
        public EndpointBean getTcp() {
            return tcp;
        }

        public void setHttp(EndpointBean http) {
            this.http = http;
        }
        public void setTcp(EndpointBean tcp) {
            this.tcp = tcp;
        }

        @Override
        public String toString() {
            return "EndpointsBean{" +
                    "http=" + http +
                    ", tcp=" + tcp +
                    '}';
        }

        public EndpointBean getHttp() {
            return http;
        }
    }

    /**
     * Keeps address entries in two separate lists, ipList and dnsList, and neither is merged,
     * sorted or checked here.
     */
    public static class EndpointBean implements Serializable {
        private List<NodeInfo> ipList;
        private List<NodeInfo> dnsList;

        @Override
        public String toString() {
            return "EndpointBean{" +
                    "ipList=" + ipList +
                    ", dnsList=" + dnsList +
                    '}';
        }

        public void setIpList(List<NodeInfo> ipList) {
            this.ipList = ipList;
        }

        public List<NodeInfo> getDnsList() {
            return dnsList;
        }
        public void setDnsList(List<NodeInfo> dnsList) {
            this.dnsList = dnsList;
        }

        public List<NodeInfo> getIpList() {
            return ipList;
        }
    }

    public static class NodeInfo implements Serializable{
        private String ip;
        /**
         * Sort is only stored and returned in this class, and it stays 0 until setSort is called.
         */
        private int sort;
        @Override
        public String toString() {
            return "NodeInfo{" +
                    "ip='" + ip + '\'' +
                    ", sort=" + sort +
                    '}';
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getSort() {
            return sort;
        }

        /**
         * This is the only constructor, so code that builds a NodeInfo directly must supply an ip.
         */
        public NodeInfo(String ip) {
            this.ip = ip;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }
    }
}
