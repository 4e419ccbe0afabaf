/*
 * Requests one page of teams. setPageNumber and setPageSize fill the paging fields, and getApi and
 * getBodyType give the path constant and a JSON body type. The nested TeamListResult holds that
 * page of TeamInfoModel records with its counters.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;
import com.soltatra.base.http.model.TeamInfoModel;

import java.io.Serializable;
import java.util.List;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

/**
 * 获取团队列表
 */
public class TeamListApi implements IRequestType, IRequestApi {
    /**
     * Both stay 0 unless set. Unlike the quick-web and sensitive-word requests, this class has no
     * pageStart field.
     */
    private int pageNumber;
    private int pageSize;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public TeamListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }


    public TeamListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.teamList;
    }

    /**
     * Holds the records plus total, size, current, pages, searchCount, hitCount and orders. None
     * is derived from another, so pages stays 0 unless setPages is called, even when total 45 and
     * size 20 would give 3.
     */
    public static class TeamListResult implements Serializable {
        private boolean searchCount;


        public boolean isSearchCount() {
            return searchCount;
        }

        public List<TeamInfoModel> getRecords() {
            return records;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        private int current;


        private int total;

        public int getCurrent() {
            return current;
        }

        public int getTotal() {
            return total;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRecords(List<TeamInfoModel> records) {
            this.records = records;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        private int size;
        private int pages;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }


        public boolean isHitCount() {
            return hitCount;
        }

        private List<TeamInfoModel> records;


        /**
         * Typed as List<?>, so its elements can be read only as Object; no element type is assumed
         * here.
         */
        private List<?> orders;

        public List<?> getOrders() {
            return orders;
        }

        private boolean hitCount;


        public int getPages() {
            return pages;
        }

    }
}
