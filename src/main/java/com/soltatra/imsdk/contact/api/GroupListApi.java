/*
 * Describes the request for the group chat list at ApiPath.GROUP_LIST, sent with a JSON body. It
 * mirrors ContactListApi field for field, with an owner uid, page size, page start, page number
 * and a Long lastSyncTime, so both requests are built the same way. Its GroupResult reply holds
 * one page of GroupEntity rows with total, current and pages.
 */
package com.soltatra.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;
import com.soltatra.imsdk.contact.model.GroupEntity;

import java.io.Serializable;
import java.util.List;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

/**
 * 群聊列表
 * 按lastSyncTime增量拉取
 */
public class GroupListApi implements IRequestApi, IRequestType {

    /**
     * Unset paging ints are sent as 0, and the getters return them unchanged.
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
        return ApiPath.GROUP_LIST;
    }

    public GroupListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public GroupListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public String getUserUid() {
        return userUid;
    }

    /**
     * A boxed Long, so null can be passed and differs from 0. The value is stored as given, and
     * only this setter is offered for it.
     */
    public GroupListApi setLastSyncTime(Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageStart() {
        return pageStart;
    }

    public GroupListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * One page of the group reply. The ints read 0 when unset, and rows stays null until setRows
     * runs, so a caller should check getRows before looping over it.
     */
    public static class GroupResult implements Serializable {

        private int total;
        private int current;
        private int pages;
        private List<GroupEntity> rows;

        public int getTotal() {
            return total;
        }

        public List<GroupEntity> getRows() {
            return rows;
        }

        public int getPages()
        {
            return  pages;
        }
        /**
         * Prints all four fields. rows is rendered through the List's own toString, so the output
         * grows with the page size and depends on GroupEntity's toString.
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

        public void setTotal(int total) {
            this.total = total;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRows(List<GroupEntity> rows) {
            this.rows = rows;
        }

    }
}
