/*
 * Holds a navigation configuration as a type value, a DNS status string and four lists of
 * NavBucket entries, each bucket pairing a URL with a bucket type string. All lists start as null
 * and are replaced whole through setters; the getters return the same list objects, so a caller's
 * changes to a returned list show up here.
 */
package com.dradario.network.entity;

import java.util.List;

public class NavConfigEntity {
    /**
     * Default kept until setType replaces it; toString prints the int in decimal, so the default
     * appears as 273.
     */
    private int type = 0x00000111;
    /**
     * Kept as a string, not a number, and "0" until setDnsStatus is called.
     */
    private String dnsStatus = "0";
    private List<NavBucket> awsList;
    private List<NavBucket> backList;
    private List<NavBucket> mainList;
    private List<NavBucket> innerList;

    /**
     * The only constructor takes both values, so a bucket gets its URL and type at creation; both
     * can still be changed, or set to null, through the setters afterwards.
     */
    public static class NavBucket {
        private String url;

        public void setUrl(String url) {
            this.url = url;
        }

        public void setBucketType(String bucketType) {
            this.bucketType = bucketType;
        }

        private String bucketType;

        public NavBucket(String url, String bucketType) {
            this.url = url;
            this.bucketType = bucketType;
        }

        public String getBucketType() {
            return bucketType;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public String toString() {
            return "NavBucket{" + "url='" + url + '\'' + ", bucketType='" + bucketType + '\'' + '}';
        }
    }

    public int getType() {
        return type;
    }

    public List<NavBucket> getBackList() {
        return backList;
    }

    public String getDnsStatus() {
        return dnsStatus;
    }

    public void setMainList(List<NavBucket> mainList) {
        this.mainList = mainList;
    }

    @Override
    public String toString() {
        return "NavConfigEntity{" + "type=" + type + ", dnsStatus=" + dnsStatus + ", awsList=" + awsList + ", backList=" + backList + ", mainList=" + mainList + ", innerList=" + innerList + '}';
    }

    public void setAwsList(List<NavBucket> awsList) {
        this.awsList = awsList;
    }

    public void setBackList(List<NavBucket> backList) {
        this.backList = backList;
    }

    public void setDnsStatus(String dnsStatus) {
        this.dnsStatus = dnsStatus;
    }

    public List<NavBucket> getMainList() {
        return mainList;
    }

    public void setInnerList(List<NavBucket> innerList) {
        this.innerList = innerList;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<NavBucket> getInnerList() {
        return innerList;
    }

    public List<NavBucket> getAwsList() {
        return awsList;
    }
}
