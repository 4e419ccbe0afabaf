/*
 * Describes the request for the friend-application sync list, posted as JSON to
 * ApiPath.FRIEND_SYNC_REQLIST. Chained setters fill the owner uid, the three paging values and a
 * lastSyncTime string. The nested ApplyListResult returns one page of FriendApplyEntity records,
 * together with its page count and current page.
 */
package com.soltatra.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;
import com.soltatra.imsdk.contact.model.FriendApplyEntity;

import java.io.Serializable;
import java.util.List;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

/**
 * 好友申请同步列表 API
 */
public class ApplyListSyncApi implements IRequestApi, IRequestType, Serializable {

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.FRIEND_SYNC_REQLIST;
    }

    /**
     * The paging ints default to 0, and userUid defaults to null, until their setters run.
     */
    private int pageSize;
    private int pageStart;
    private int pageNumber;
    private String userUid;
    /** 上次同步时间 */
    private String lastSyncTime;

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ApplyListSyncApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public ApplyListSyncApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ApplyListSyncApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public int getPageStart() {
        return pageStart;
    }

    public ApplyListSyncApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public String getUserUid() {
        return userUid;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getLastSyncTime() {
        return lastSyncTime;
    }

    /**
     * lastSyncTime is a String here, while the contact and group list requests take a Long, so the
     * caller must pass it already formatted as text. It is stored as given, null included.
     */
    public ApplyListSyncApi setLastSyncTime(String lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    /**
     * Has the same shape as the reply of ApplyListApi, but the entries arrive under records and
     * are FriendApplyEntity objects. records stays null until setRecords runs.
     */
    public static class ApplyListResult implements Serializable{

        private int pages;
        private int current;
        private List<FriendApplyEntity> records;

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getCurrent() {
            return current;
        }
        public int getPages() {
            return pages;
        }

        public void setRecords(List<FriendApplyEntity> records) {
            this.records = records;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public List<FriendApplyEntity>  getRecords() {
            return records;
        }

    }
}
