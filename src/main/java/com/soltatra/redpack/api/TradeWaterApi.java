/*
 * Describes a paged query of a user's trade records, filtered by year and month, and the page it
 * returns. The caller fills the uid, income flag, year, month, paging values and the searchCount
 * flag through chained setters, and the request goes as JSON to ApiPath.tradeWater. Result carries
 * the paging counters and a list of RecordsDTO entries, each holding one record with its amounts
 * as strings and its time as a long.
 */
package com.soltatra.redpack.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.io.Serializable;
import java.util.List;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class TradeWaterApi implements IRequestApi, IRequestType {
    /**
     * The request fields have setters but no getters, and each keeps its Java default (null, 0 or
     * false) until set.
     */
    private String userUid;
    /**
     * A String rather than a boolean, so the caller picks the exact text; it is not checked here.
     */
    private String isIncoming;//是否是收入
    /**
     * month and year default to 0 and have no range check, so for example month 13 is stored as
     * given.
     */
    private int month;
    private int year;
    private int pageNumber;//页码
    private int pageSize;//每页条数
    /**
     * pageStart is separate from pageNumber and nothing here derives one from the other; setting
     * pageNumber to 2, for example, leaves pageStart at 0.
     */
    private int pageStart;

    /**
     * Defaults to false when setSearchCount is never called.
     */
    private boolean searchCount;//是否查询总条数

    @Override
    public @NonNull
    BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Every setter returns this, so a request can be built in one chained expression.
     */
    public TradeWaterApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public TradeWaterApi setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
        return this;
    }

    @Override
    public @NonNull String getApi() {
        return ApiPath.tradeWater;
    }

    public TradeWaterApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public TradeWaterApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public TradeWaterApi setIsIncoming(String isIncoming) {
        this.isIncoming = isIncoming;
        return this;
    }

    public TradeWaterApi setMonth(int month) {
        this.month = month;
        return this;
    }


    public TradeWaterApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public TradeWaterApi setYear(int year) {
        this.year = year;
        return this;
    }

    /**
     * Reply holder with no logic; getters and setters exist for all eight fields, and the lists
     * are null until set.
     */
    public static class Result {

        /**
         * total and pages are stored as given and are not checked against size or records.
         */
        private int total;
        private int size;
        private int current;
        /**
         * hitCount and searchCount are separate flags; neither one is set from the other here.
         */
        private boolean hitCount;
        private boolean searchCount;
        private int pages;
        /**
         * Typed List<?>, so its elements can only be read as Object.
         */
        private List<?> orders;
        private List<RecordsDTO> records;

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotal() {
            return total;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public int getCurrent() {
            return current;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public int getSize() {
            return size;
        }

        public boolean isHitCount() {
            return hitCount;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getPages() {
            return pages;
        }

        public void setRecords(List<RecordsDTO> records) {
            this.records = records;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public List<?> getOrders() {
            return orders;
        }


        /**
         * Only the record type is Serializable, not Result itself. All its fields are Strings and
         * primitives, so default serialization covers them. It declares no serialVersionUID, so
         * the JVM derives one from the class structure, and adding or removing fields makes
         * earlier serialized forms unreadable.
         */
        public static class RecordsDTO implements Serializable {

            private String bizId;
            private int bizType;//业务类型
            /**
             * money and newBalance are strings, so no rounding or parsing happens here.
             */
            private String money;//变动金额
            private String newBalance; //新的余额

            private String orderId;
            /**
             * sourceOrderId is kept separately from orderId, and neither one is derived from the
             * other.
             */
            private String sourceOrderId;
            /**
             * status, bizType and targetType are raw ints with no constants or checks in this
             * class.
             */
            private int status;
            /**
             * Held as a raw long and not converted here.
             */
            private long tradeTime;
            private String targetId;
            private int targetType;
            private String targetNick;
            private String targetAvatar;

            public void setMoney(String money) {
                this.money = money;
            }

            public void setBizType(int bizType) {
                this.bizType = bizType;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setSourceOrderId(String sourceOrderId) {
                this.sourceOrderId = sourceOrderId;
            }

            public int getTargetType() {
                return targetType;
            }

            public long getTradeTime() {
                return tradeTime;
            }

            public String getTargetId() {
                return targetId;
            }

            public int getStatus() {
                return status;
            }


            public void setNewBalance(String newBalance) {
                this.newBalance = newBalance;
            }

            public void setTradeTime(long tradeTime) {
                this.tradeTime = tradeTime;
            }

            public void setTargetAvatar(String targetAvatar) {
                this.targetAvatar = targetAvatar;
            }

            public String getBizId() {
                return bizId;
            }

            public void setBizId(String bizId) {
                this.bizId = bizId;
            }

            public void setTargetType(int targetType) {
                this.targetType = targetType;
            }

            public int getBizType() {
                return bizType;
            }

            public String getTargetNick() {
                return targetNick;
            }

            public String getNewBalance() {
                return newBalance;
            }

            public String getTargetAvatar() {
                return targetAvatar;
            }

            public String getMoney() {
                return money;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setTargetNick(String targetNick) {
                this.targetNick = targetNick;
            }

            public String getSourceOrderId() {
                return sourceOrderId;
            }

            public void setTargetId(String targetId) {
                this.targetId = targetId;
            }
        }
    }
}
