/*
 * Describes navigation endpoints as four NavBucket lists named back, inner, main and aws, plus an
 * int type and a String DNS status. Everything is plain mutable state: setters store the given
 * list reference without copying, and getters return that same reference. The lists start null,
 * type starts at 0x111 and dnsStatus at "0". toString prints all six fields, with each bucket
 * shown through NavBucket.toString.
 */
package com.welnetia.network.entity;

import java.util.List;

public class NavConfigEntity {

    private int type = 0x111;

    private List<NavBucket> backList;
    private List<NavBucket> innerList;

    public int getType() {
        return type;
    }

    public List<NavBucket> getBackList() {
        return backList;
    }

    public List<NavBucket> getInnerList() {
        return innerList;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setBackList(List<NavBucket> backList) {
        this.backList = backList;
    }

    public void setInnerList(List<NavBucket> innerList) {
        this.innerList = innerList;
    }

    public void setMainList(List<NavBucket> mainList) {
        this.mainList = mainList;
    }

    public String getDnsStatus() {
        return dnsStatus;
    }

    public void setAwsList(List<NavBucket> awsList) {
        this.awsList = awsList;
    }


    private List<NavBucket> awsList;

    public void setDnsStatus(String dnsStatus) {
        this.dnsStatus = dnsStatus;
    }

    /**
     * Kept as a String rather than a number, so callers compare text such as "0"; setDnsStatus
     * accepts null, and getDnsStatus then returns null.
     */
    private String dnsStatus = "0";

    @Override
    public String toString() {
        return "NavConfigEntity{" + "type=" + type + ", dnsStatus=" + dnsStatus + ", awsList=" + awsList + ", backList=" + backList + ", mainList=" + mainList + ", innerList=" + innerList + '}';
    }

    public List<NavBucket> getAwsList() {
        return awsList;
    }

    public List<NavBucket> getMainList() {
        return mainList;
    }

    private List<NavBucket> mainList;

    /**
     * One endpoint entry, a url with a bucket type string; the only constructor takes both, and
     * either can be replaced later through its setter.
     */
    public static class NavBucket {

        @Override
        public String toString() {
            return "NavBucket{" + "url='" + url + '\'' + ", bucketType='" + bucketType + '\'' + '}';
        }

        private String url;
        private String bucketType;

        public String getUrl() {
            return url;
        }

        public void setBucketType(String bucketType) {
            this.bucketType = bucketType;
        }

        public NavBucket(String url, String bucketType) {
            this.url = url;
            this.bucketType = bucketType;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getBucketType() {
            return bucketType;
        }

    }
}
