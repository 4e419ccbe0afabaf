/*
 * Describes the request for a user's sign-in summary, which carries only the user uid and is sent
 * as JSON to ApiPath.signInGetInfo, together with its reply model Response. Response keeps the day
 * counts and point totals as strings, the sign-in flag as a boolean, the time as a long and the
 * mode as an int. Its toString prints all eight fields.
 */
package com.soltatra.redpack.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class SignInGetInfoApi implements IRequestApi, IRequestType {
    /**
     * The only request field; it stays null until setUserUid is called.
     */
    private String userUid;

    @Override
    public @NonNull
    String getApi() {
        return ApiPath.signInGetInfo;
    }

    public SignInGetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    public @NonNull
    BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Named Response rather than Result as in the other classes here; it holds no logic, and unset
     * fields keep their Java defaults.
     */
    public static class Response {
        private String signTotalDay;//累计签到天数
        private String continuityDay;//持续签到天数
        private String signTotalLoyalty;//累计兑换的积分
        private String loyalty;//兑换的积分
        private String monthTotalDay;//本月签到天数
        /**
         * Field-based mapping uses the name isSignIn, while the bean-style accessors isSignIn and
         * setSignIn expose a property named signIn; keep both names in mind when renaming.
         */
        private boolean isSignIn;//是否已经签到
        /**
         * Held as a raw long and not converted to any date here.
         */
        private long signTime;//签到的时间
        /**
         * A raw int with no constants or range check in this class.
         */
        private int signModel;//签到模式

        public void setMonthTotalDay(String monthTotalDay) {
            this.monthTotalDay = monthTotalDay;
        }

        public String getMonthTotalDay() {
            return monthTotalDay;
        }

        public String getSignTotalLoyalty() {
            return signTotalLoyalty;
        }

        public long getSignTime() {
            return signTime;
        }

        public void setSignTotalDay(String signTotalDay) {
            this.signTotalDay = signTotalDay;
        }

        public int getSignModel() {
            return signModel;
        }

        public String getLoyalty() {
            return loyalty;
        }

        public void setSignIn(boolean signIn) {
            isSignIn = signIn;
        }

        public void setSignModel(int signModel) {
            this.signModel = signModel;
        }

        public boolean isSignIn() {
            return isSignIn;
        }

        public String getContinuityDay() {
            return continuityDay;
        }

        public void setSignTime(long signTime) {
            this.signTime = signTime;
        }

        public void setLoyalty(String loyalty) {
            this.loyalty = loyalty;
        }

        public String getSignTotalDay() {
            return signTotalDay;
        }

        public void setContinuityDay(String continuityDay) {
            this.continuityDay = continuityDay;
        }

        /**
         * Strings appear in single quotes and primitives bare, for example
         * Response{signTotalDay='3', continuityDay='2', ..., isSignIn=true, signTime=0,
         * signModel=1}; a null string prints as 'null'.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "signTotalDay='" + signTotalDay + '\'' +
                    ", continuityDay='" + continuityDay + '\'' +
                    ", signTotalLoyalty='" + signTotalLoyalty + '\'' +
                    ", loyalty='" + loyalty + '\'' +
                    ", monthTotalDay='" + monthTotalDay + '\'' +
                    ", isSignIn=" + isSignIn +
                    ", signTime=" + signTime +
                    ", signModel=" + signModel +
                    '}';
        }

        public void setSignTotalLoyalty(String signTotalLoyalty) {
            this.signTotalLoyalty = signTotalLoyalty;
        }
    }
}
