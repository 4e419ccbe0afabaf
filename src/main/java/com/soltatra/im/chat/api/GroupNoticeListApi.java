/*
 * Describes a paged JSON request for the notices of one group, keyed by group id and user uid, and
 * the page that comes back. Parameters are set through chained setters. Each row of the Result is
 * a GroupEntity.GroupNoticeDTO, so the row type comes from the greendao entity class and is not
 * declared here. Result implements Serializable, as GroupApplyListApi.Result does.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;
import com.soltatra.imsdk.db.greendao.GroupEntity;

import java.io.Serializable;
import java.util.List;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class GroupNoticeListApi implements IRequestApi, IRequestType {
    private String groupId;
    /**
     * Primitive ints, so page number and size stay 0 unless their setters are called.
     */
    private int pageNumber;
    private int pageSize;
    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupNoticeListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupNoticeListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupNoticeList;
    }

    public GroupNoticeListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupNoticeListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    /**
     * The list is held under rows, not records as in GroupApplyListApi.Result, so code that reads
     * both pages cannot use one getter name.
     */
    public static class Result implements java.io.Serializable {

        private int total;
        /**
         * Null until setRows is called. getRows returns this same reference.
         */
        private List<GroupEntity.GroupNoticeDTO> rows;
        private int pages;
        private int size;
        private boolean searchCount;

        /**
         * Reads hitCount, which is declared at the end of the class; Java allows a field to be
         * used in a method before its declaration.
         */
        public boolean isHitCount() {
            return hitCount;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotal() {
            return total;
        }

        public void setRows(List<GroupEntity.GroupNoticeDTO> rows) {
            this.rows = rows;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public int getPages() {
            return pages;
        }

        public int getSize() {
            return size;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public int getCurrent() {
            return current;
        }

        public List<GroupEntity.GroupNoticeDTO> getRows() {
            return rows;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        /**
         * Declared after the methods that use them; they behave the same as the fields above.
         */
        private boolean hitCount;
        private int current;

    }


}
