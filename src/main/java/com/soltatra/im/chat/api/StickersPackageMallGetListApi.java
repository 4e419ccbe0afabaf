/*
 * Describes a form-encoded request to /biz/stickersSet/findNotUseList and the paged result that
 * comes back. Callers chain the setters, each of which returns the same object, to fill in the
 * user uid and paging values. The object is then handed to the HTTP layer, which takes the path
 * from getApi and the encoding from getBodyType. Response holds one page of StickersPackageBean
 * rows together with total, current, size and pages counters.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;
import com.soltatra.im.chat.bean.StickersPackageBean;

import java.util.List;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

public class StickersPackageMallGetListApi implements IRequestApi, IRequestType {
    /**
     * The request fields have setters only; nothing in this class reads them, so their values
     * reach the server only through code that reads the object itself.
     */
    private String userUid;
    @NonNull
    @Override
    public BodyType getBodyType() {
        // FORM sends the parameters as form fields, while the add and remove requests for used
        // sticker sets send a JSON body instead.
        return BodyType.FORM;
    }

    /**
     * All three paging ints default to 0 when their setter is not called.
     */
    private int pageNumber;
    private int pageSize;

    private int pageStart;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersSet/findNotUseList";
    }

    public StickersPackageMallGetListApi setPageNumber(int page) {
        this.pageNumber = page;
        return this;
    }

    public StickersPackageMallGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public StickersPackageMallGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public StickersPackageMallGetListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    /**
     * Response is filled through setters, and rows stays null until setRows is called. getRows
     * returns that same list object, not a copy.
     */
    public static class Response {

        private List<StickersPackageBean> rows;
        private int total;
        private int current;
        private int size;
        private int pages;

        public void setSize(int size) {
            this.size = size;
        }

        public int getPages() {
            return pages;
        }

        @Override
        public String toString() {
            // toString prints rows under the label items and the counters as totalCount,
            // currentPage and pageSize, so log output does not match the field names.
            return "Response{" +
                    "items=" + rows +
                    ", totalCount=" + total +
                    ", currentPage=" + current +
                    ", pageSize=" + size +
                    ", pages=" + pages +
                    '}';
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getTotal() {
            return total;
        }

        public int getSize() {
            return size;
        }

        public List<StickersPackageBean> getRows() {
            return rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getCurrent() {
            return current;
        }

        public void setRows(List<StickersPackageBean> rows) {
            this.rows = rows;
        }
    }
}
