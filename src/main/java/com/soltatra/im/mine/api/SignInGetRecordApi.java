/*
 * Describes a request, with a JSON body, to the ApiPath.signInGetRecords endpoint, carrying
 * userUid, year and month. It also holds two nested types for record data: Response wraps a total
 * and a list of RecordEntity items. A caller builds the request by chaining setUserUid, setYear
 * and setMonth, which may come in any order because each one returns the same instance.
 */
package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class SignInGetRecordApi implements IRequestApi, IRequestType {

    private String userUid;

    /**
     * Year and month are kept as strings, so any formatting, such as zero padding, is up to the
     * caller; a field that is never set stays null.
     */
    private String year;
    private String month;

    public SignInGetRecordApi setYear(String year) {
        this.year = year;
        return this;
    }

    public SignInGetRecordApi setMonth(String month) {
        this.month = month;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.signInGetRecords;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SignInGetRecordApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    /**
     * Holds a totalLoyalty string and a signInRecords list; the list stays null until
     * setSignInRecords is called, so a caller of getSignInRecords must handle null.
     */
    public static class Response {

        private String totalLoyalty;
        private List<RecordEntity> signInRecords;

        public void setTotalLoyalty(String totalLoyalty) {
            this.totalLoyalty = totalLoyalty;
        }

        public List<RecordEntity> getSignInRecords() {
            return signInRecords;
        }

        public String getTotalLoyalty() {
            return totalLoyalty;
        }

        public void setSignInRecords(List<RecordEntity> signInRecords) {
            this.signInRecords = signInRecords;
        }

        /**
         * Labels totalLoyalty as pointTotal and the list as items, not by their field names; a
         * null list prints as items=null.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "pointTotal='" + totalLoyalty + '\'' +
                    ", items=" + signInRecords +
                    '}';
        }
    }

    public static class RecordEntity {
        /**
         * createTime is a primitive long, so an entity whose createTime was never set reports 0
         * rather than null.
         */
        private long createTime;
        private String signMoneyDay;
        private String signMoneyAway;
        private String money;

        public void setSignMoneyDay(String signMoneyDay) {
            this.signMoneyDay = signMoneyDay;
        }

        public void setSignMoneyAway(String signMoneyAway) {
            this.signMoneyAway = signMoneyAway;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getSignMoneyAway() {
            return signMoneyAway;
        }

        public String getSignMoneyDay() {
            return signMoneyDay;
        }

        public String getMoney() {
            return money;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * The output labels differ from the field names: createTime prints as date, signMoneyDay
         * as pointToday, signMoneyAway as pointBonus and money as pointTodayTotal. For example, a
         * fresh entity prints RecordEntity{date=0, pointToday='null', pointBonus='null',
         * pointTodayTotal='null'}.
         */
        @Override
        public String toString() {
            return "RecordEntity{" +
                    "date=" + createTime +
                    ", pointToday='" + signMoneyDay + '\'' +
                    ", pointBonus='" + signMoneyAway + '\'' +
                    ", pointTodayTotal='" + money + '\'' +
                    '}';
        }
    }

}
