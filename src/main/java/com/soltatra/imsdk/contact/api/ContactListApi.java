/*
 * Describes the request for the contact list at ApiPath.CONTACT_LIST, sent with a JSON body. A
 * caller chains setUserUid, the three paging setters and setLastSyncTime, and then passes the
 * object to the HTTP layer, which reads getApi and getBodyType. The reply, ContactsResult, carries
 * one page of ContactEntity rows together with its total, pages and current values.
 */
package com.soltatra.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;
import com.soltatra.imsdk.contact.model.ContactEntity;

import java.io.Serializable;
import java.util.List;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

/**
 * 联系人列表
 * 按lastSyncTime增量拉取
 */
public class ContactListApi implements IRequestApi, IRequestType {

    /**
     * Unset paging ints go out as 0, and their getters return them unchanged.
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
        return ApiPath.CONTACT_LIST;
    }

    public ContactListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    public ContactListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public String getUserUid() {
        return userUid;
    }

    public ContactListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }
    public int getPageStart() {
        return pageStart;
    }

    /**
     * lastSyncTime is a boxed Long, so null is a legal value that differs from 0. The class offers
     * no getter for it.
     */
    public ContactListApi setLastSyncTime(Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }
    public ContactListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
    /**
     * Holds the reply's total, page count and current page alongside the rows. The ints default to
     * 0 and rows to null when unset, so check getRows before iterating it.
     */
    public static class ContactsResult implements Serializable {

        private int total;
        private int pages;
        private int current;
        private List<ContactEntity> rows;

        public int getTotal() {
            return total;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setRows(List<ContactEntity> rows) {
            this.rows = rows;
        }

        public List<ContactEntity> getRows() {
            return rows;
        }


    }
}
