/*
 * Holds a single url and a urlList, set and read through plain accessors with nothing linking the
 * two. toString prints both under the label TcpInfoEntity.
 */
package com.dradario.network.entity;

import androidx.annotation.NonNull;

import java.util.List;

public class RaceTcpResultEntity {

    private String url;

    private List<String> urlList;//集群化域名

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public String getUrl() {
        return url;
    }

    @NonNull
    @Override
    public String toString() {
        return "TcpInfoEntity{" +
                "url='" + url + '\'' +
                "urlList='" + urlList + '\'' +
                '}';
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
