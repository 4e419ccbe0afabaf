/*
 * Holds one URL string and a list of URL strings, each with its own getter and setter.
 */
package com.welnetia.network.entity;

import java.util.List;

public class RaceTcpResultEntity {
    private String url;
    private List<String> urlList;

    public String getUrl() {
        return url;
    }

    public List<String> getUrlList() {
        return urlList;
    }


    @Override
    public String toString() {
        // The printed label is "TcpInfoEntity", not this class's name.
        return "TcpInfoEntity{" +
                "url='" + url + '\'' +
                "urlList='" + urlList + '\'' +
                '}';
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }
}
