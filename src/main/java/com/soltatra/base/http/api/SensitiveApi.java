/*
 * Requests a page of sensitive words. The caller sets an updateTime string and the paging fields
 * through chained setters, and getApi and getBodyType give the path constant and a JSON body type.
 * The nested SensitiveResult pairs its own updateTime with a PageBean, which holds the
 * SensitiveWordEntity records and the page counters. The class stores nothing between calls, so
 * any updateTime to send must be passed in again through setUpdateTime.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;
import com.soltatra.base.db.model.SensitiveWordEntity;

import java.io.Serializable;
import java.util.List;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

/**
 * 获取敏感词
 */
public class SensitiveApi implements IRequestApi, IRequestType {
    /**
     * A plain string passed through as given; nothing here parses it or checks its format.
     */
    private String updateTime;


    /**
     * pageNumber, pageStart and pageSize are independent of each other and stay 0 unless their
     * setters are called.
     */
    private int pageNumber;

    public SensitiveApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    private int pageStart;

    private int pageSize;

    public SensitiveApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public SensitiveApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.sensitiveApi;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SensitiveApi setUpdateTime(String updateTime) {

        this.updateTime = updateTime;
        return this;
    }

    /**
     * Not Serializable itself, unlike its nested PageBean. Its two fields are set and read only
     * through the setters and getters shown.
     */
    public static class SensitiveResult {
        private String updateTime;

        public String getUpdateTime() {
            return updateTime;
        }

        public PageBean getPage() {
            return page;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        private PageBean page;

        /**
         * Holds total, size, current and pages next to the records, plus the searchCount and
         * hitCount flags. None of these is derived from another, so pages is 0 unless setPages is
         * called, and records is null rather than empty when never set.
         */
        public static class PageBean implements Serializable {

            private boolean searchCount;

            private int total;
            private int size;
            private int current;

            public void setPages(int pages) {
                this.pages = pages;
            }

            public int getCurrent() {
                return current;
            }

            public boolean isHitCount() {
                return hitCount;
            }

            public boolean isSearchCount() {
                return searchCount;
            }


            public List<SensitiveWordEntity> getRecords() {
                return records;
            }

            public void setCurrent(int current) {
                this.current = current;
            }

            public void setRecords(List<SensitiveWordEntity> records) {
                this.records = records;
            }

            public void setSize(int size) {
                this.size = size;
            }

            private int pages;

            private boolean hitCount;

            private List<SensitiveWordEntity> records;

            public int getPages() {
                return pages;
            }

            public int getTotal() {
                return total;
            }

            public int getSize() {
                return size;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setSearchCount(boolean searchCount) {
                this.searchCount = searchCount;
            }

            public void setHitCount(boolean hitCount) {
                this.hitCount = hitCount;
            }


        }

    }


}
