/*
 * Describes a form-encoded request to /biz/stickers/findList that looks up stickers by name for a
 * user, paged by pageNumber, pageSize and pageStart. The setters return the same object, so a
 * query is built in one chain and then passed to the HTTP layer, which reads the path and body
 * type from getApi and getBodyType. The nested Response carries one page of StickersBean records
 * plus total, size, current and pages counters.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;
import com.soltatra.im.chat.bean.StickersBean;

import java.util.List;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

public class StickersSearchListApi implements IRequestApi, IRequestType {
    /**
     * The paging ints default to 0, and name and userUid default to null, when their setters are
     * not called.
     */
    private int pageSize;
    private int pageNumber ;
    private int pageStart ;
    private String name ;
    private String userUid ;

    public StickersSearchListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickers/findList";
    }

    public StickersSearchListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public StickersSearchListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public StickersSearchListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public StickersSearchListApi setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * The mall list response keeps its items in rows, but this page keeps them in records, so code
     * handling both kinds of page must call getRecords here.
     */
    public static class Response {

        private int total;
        private int size;
        private int current;
        private int pages;
        private List<StickersBean> records;

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }


        public void setRecords(List<StickersBean> records) {
            this.records = records;
        }

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getSize() {
            return size;
        }

        @Override
        public String toString() {
            // toString prints records under the label items, the same layout the mall response
            // uses, so both kinds of page log in the same shape.
            return "Response{" +
                    "items=" + records +
                    ", totalCount=" + total +
                    ", currentPage=" + current +
                    ", pageSize=" + size +
                    ", pages=" + pages +
                    '}';
        }

        public List<StickersBean> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }



    }
}
