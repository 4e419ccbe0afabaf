/*
 * Fetches a page of a user's collected stickers and models the reply. Callers chain setters for
 * the user uid, paging values and lastUpdateTime, and the request goes form-encoded to the fixed
 * path. The reply maps into Response, whose rows are StickersBean items.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;
import com.soltatra.im.chat.bean.StickersBean;

import java.util.List;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

public class StickersCollectGetListApi implements IRequestApi, IRequestType {

    /**
     * lastUpdateTime is a long stored as given, and it stays 0 if left unset.
     */
    private long lastUpdateTime;
    /**
     * The paging values are independent, and none is derived from another or bounds-checked.
     */
    private int pageNumber;
    private int pageStart;
    private int pageSize;
    private String userUid;

    public StickersCollectGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public StickersCollectGetListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public StickersCollectGetListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }



    public StickersCollectGetListApi setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    public StickersCollectGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersCollect/findList";
    }

    /**
     * Reply page: rows may be null if absent, and total, pages and current are kept as received,
     * never recomputed from rows.
     */
    public static class Response {
        private int current;
        private int pages;
        private List<StickersBean> rows;
        private int total;

        public int getPages() {
            return pages;
        }

        public List<StickersBean> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public void setRows(List<StickersBean> rows) {
            this.rows = rows;
        }

        @Override
        public String toString() {
            // The printed labels differ from the field names: rows prints as items, total as
            // totalCount and current as currentPage. Log output will therefore not match the
            // getter names.
            return "Response{" +
                    "items=" + rows +
                    ", totalCount=" + total +
                    ", currentPage=" + current +
                    ", pages=" + pages +
                    '}';
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getCurrent() {
            return current;
        }
    }
}
