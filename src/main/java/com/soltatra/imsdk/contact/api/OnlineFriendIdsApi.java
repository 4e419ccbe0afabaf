/*
 * Describes the request for the ids of online friends at ApiPath.ONLINE_FRIEND_IDS, sent as JSON.
 * Its request fields match GroupListApi, but it offers only setters for them and no getters. The
 * reply, OnlineResult, holds the ids as plain strings in rows, together with total, current and
 * pages.
 */
package com.soltatra.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.io.Serializable;
import java.util.List;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

/**
 * 在线好友 ID 列表
 * 按lastSyncTime增量拉取
 */
public class OnlineFriendIdsApi implements IRequestApi, IRequestType {

    /**
     * The paging ints stay 0, and userUid stays null, until they are set.
     */
    private int pageSize;
    private int pageStart;
    private int pageNumber;
    private String userUid;

    /**
     * 上次同步时间戳
     */
    private Long lastSyncTime;

    @Override
    @NonNull
    public String getApi() {
        return ApiPath.ONLINE_FRIEND_IDS;
    }

    public OnlineFriendIdsApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public OnlineFriendIdsApi setPageSize(int pageSize)
    {
        this.pageSize = pageSize;
        return this;
    }
    /**
     * A boxed Long, so null is allowed and differs from 0. The value is stored as given.
     */
    public OnlineFriendIdsApi setLastSyncTime(Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public OnlineFriendIdsApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public OnlineFriendIdsApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Here rows holds id strings rather than entity objects. It stays null until setRows runs, and
     * the ints read 0 when unset.
     */
    public static class OnlineResult implements Serializable {

        private int total;

        private int current;
        private int pages;
        private List<String> rows;

        public void setTotal(int total) {
            this.total = total;
        }

        public int getCurrent() {
            return current;
        }

        public void setRows(List<String> rows) {
            this.rows = rows;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Prints all four fields, with the id list rendered through List.toString.
         */
        @Override
        public String toString() {
            return "GroupResult{" +
                    "total=" + total +
                    ", pages=" + pages +
                    ", current=" + current +
                    ", rows=" + rows +
                    '}';
        }

        public List<String> getRows() {
            return rows;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getPages() {
            return pages;
        }
    }
}
