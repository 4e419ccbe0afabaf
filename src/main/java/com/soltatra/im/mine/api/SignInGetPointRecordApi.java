/*
 * Requests one month's point records from ApiPath.signInGetPointRecords: callers chain setYear,
 * setMonth and setUserUid, and getBodyType declares a JSON body. It defines RecordEntity for one
 * record and Response, which holds the gained and used totals as Strings plus a list of
 * RecordEntity items.
 */
package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class SignInGetPointRecordApi  implements IRequestType, IRequestApi {

    public static class RecordEntity {
        private long createTime;
        private int opeType;
        private String remark;
        /**
         * Kept as a String, so amounts are text; toString labels it pointTodayTotal instead of
         * money.
         */
        private String money;

        public String getMoney() {
            return money;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public long getCreateTime() {
            return createTime;
        }

        /**
         * Uses labels that differ from the field names: createTime prints as date and money as
         * pointTodayTotal, and the int opeType is printed inside quotes. Example: createTime 0,
         * opeType 1, remark null, money "5" gives RecordEntity{date=0, opeType='1', remark='null',
         * pointTodayTotal='5'}.
         */
        @Override
        public String toString() {
            return "RecordEntity{" +
                    "date=" + createTime +
                    ", opeType='" + opeType + '\'' +
                    ", remark='" + remark + '\'' +
                    ", pointTodayTotal='" + money + '\'' +
                    '}';
        }

        public int getOpeType() {
            return opeType;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setOpeType(int opeType) {
            this.opeType = opeType;
        }
    }

    public static class Response {
        private String gainIntegral;
        private String useIntegral;
        /**
         * getIntegralRecordVos returns this same reference, so changes made through the returned
         * list change this Response; it stays null until set.
         */
        private List<RecordEntity> integralRecordVos;

        public List<RecordEntity> getIntegralRecordVos() {
            return integralRecordVos;
        }

        public void setUseIntegral(String useIntegral) {
            this.useIntegral = useIntegral;
        }

        public void setGainIntegral(String gainIntegral) {
            this.gainIntegral = gainIntegral;
        }

        public String getGainIntegral() {
            return gainIntegral;
        }

        public void setIntegralRecordVos(List<RecordEntity> integralRecordVos) {
            this.integralRecordVos = integralRecordVos;
        }

        public String getUseIntegral() {
            return useIntegral;
        }

        /**
         * The first two parts have no separator between them, so the output reads like
         * Response{useIntegral='3'gainIntegral='5', items=[...]}, and the list prints through each
         * RecordEntity's toString.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "useIntegral='" + useIntegral + '\'' +
                    "gainIntegral='" + gainIntegral + '\'' +
                    ", items=" + integralRecordVos +
                    '}';
        }


    }

    /**
     * month and year are Strings, so their format, such as "3" versus "03", is whatever the caller
     * passes to setMonth and setYear.
     */
    private String month;
    private String year;
    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SignInGetPointRecordApi setMonth(String month) {
        this.month = month;
        return this;
    }

    public SignInGetPointRecordApi setYear(String year) {
        this.year = year;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.signInGetPointRecords;
    }

    public SignInGetPointRecordApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
