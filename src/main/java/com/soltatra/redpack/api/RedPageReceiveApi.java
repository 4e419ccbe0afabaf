/*
 * Describes a paged query for the entries of one red packet and the page it returns. The caller
 * sets the packet id, page number and page size through chained setters, and the request goes as
 * JSON to ApiPath.pageReceive. Result carries the paging counters along with a list of
 * RedPacketReceiveListBean items.
 */
package com.soltatra.redpack.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class RedPageReceiveApi implements IRequestApi, IRequestType {
    private String redPacketId;
    /**
     * pageNumber and pageSize start at 0 when their setters are not called, and nothing here
     * rejects 0 or negative values, so set both explicitly.
     */
    private int pageNumber;
    private int pageSize;

    @Override
    public @NonNull String getApi() {
        return ApiPath.pageReceive;
    }


    @Override
    public @NonNull
    BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Each setter returns this, so the three can be chained in any order.
     */
    public RedPageReceiveApi setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
        return this;
    }

    public RedPageReceiveApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public RedPageReceiveApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * Reply holder with no logic; items is null, not empty, when it was never set.
     */
    public static class Result {

        private int pageSize;
        private int totalCount;
        private int currentPage;
        /**
         * pages is stored as given and is not recomputed here from totalCount and pageSize.
         */
        private int pages;
        private List<RedPacketReceiveListBean> items;

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setItems(List<RedPacketReceiveListBean> items) {
            this.items = items;
        }

        public int getPages() {
            return pages;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public List<RedPacketReceiveListBean> getItems() {
            return items;
        }

    }
}
