/*
 * Describes a paged list request for quick-web entries. Three chained setters fill the paging
 * fields, getApi and getBodyType supply the path constant and a JSON body type, and the two cache
 * methods pick the cache policy. The nested Response is a plain bean for the reply, holding the
 * entry list and its paging counters. Nothing in the class checks or derives paging values, so the
 * object carries exactly what the caller set.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;
import com.soltatra.imsdk.http.easyhttp.model.CacheMode;
import com.soltatra.base.quickweb.QuickWebEntity;

import java.util.List;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestCache;

/**
 * 获取快捷网页列表
 */
public class QuickWebGetListApi implements IRequestApi, IRequestType, IRequestCache {


    /**
     * pageNumber, pageSize and pageStart are set independently and none is computed from another.
     * A caller must set each one it needs, and any it skips stays 0.
     */
    private int pageNumber;
    private int pageSize;

    public QuickWebGetListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    private int pageStart;

    public QuickWebGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public QuickWebGetListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebGetList;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Zero is returned alongside the USE_CACHE_AFTER_FAILURE mode below; how the two values
     * combine is left to the HTTP layer that reads them.
     */
    @Override
    public long getCacheTime() {
        return 0;
    }

    @NonNull
    @Override
    public CacheMode getCacheMode() {
        return CacheMode.USE_CACHE_AFTER_FAILURE;
    }

    /**
     * Every field has a setter and a getter, and none is derived. For example, pages stays 0
     * unless setPages is called, even when totalCount 45 and pageSize 20 would imply 3.
     */
    public static class Response {
        private List<QuickWebEntity> items;
        private int totalCount;
        private int currentPage;
        private int pageSize;
        public void setItems(List<QuickWebEntity> items) {
            this.items = items;
        }

        /**
         * Prints all five fields, with items shown through the list's own toString, so a list that
         * was never set prints as null.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "items=" + items +
                    ", totalCount=" + totalCount +
                    ", currentPage=" + currentPage +
                    ", pageSize=" + pageSize +
                    ", pages=" + pages +
                    '}';
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
        public int getTotalCount() {
            return totalCount;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getPages() {
            return pages;
        }

        public List<QuickWebEntity> getItems() {
            return items;
        }

        public int getPageSize() {
            return pageSize;
        }

        private int pages;

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }
    }
}
