/*
 * Requests the user's sign-in status from ApiPath.signInGetInfo, with userUid set by a chained
 * setter and a JSON body declared, and defines Response for the returned values. Response mixes
 * types: the day counts and loyalty totals are Strings, isSignIn is a boolean, signTime a long and
 * signModel an int, so the counts must be parsed before any arithmetic.
 */
package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class SignInGetInfoApi  implements IRequestType, IRequestApi {

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Response {
        private String signTotalDay;
        private String continuityDay;
        private String signTotalLoyalty;
        private String loyalty;
        private String monthTotalDay;
        /**
         * The field is named isSignIn but its accessors are isSignIn() and setSignIn(), the
         * JavaBean form for a boolean, so tools that go through accessors see a property named
         * signIn while tools that read fields see isSignIn.
         */
        private boolean isSignIn;
        /**
         * Defaults to 0 when never set; this class does not fix its unit.
         */
        private long signTime;
        /**
         * Named signModel here, while SignInConfigApi.Response uses signMode; the two names differ
         * by one letter.
         */
        private int signModel;

        public void setLoyalty(String loyalty) {
            this.loyalty = loyalty;
        }

        public void setSignIn(boolean signIn) {
            isSignIn = signIn;
        }

        public long getSignTime() {
            return signTime;
        }

        public boolean isSignIn() {
            return isSignIn;
        }

        public String getMonthTotalDay() {
            return monthTotalDay;
        }

        public String getSignTotalLoyalty() {
            return signTotalLoyalty;
        }

        public int getSignModel() {
            return signModel;
        }

        public String getSignTotalDay() {
            return signTotalDay;
        }

        public void setSignTime(long signTime) {
            this.signTime = signTime;
        }

        public void setSignModel(int signModel) {
            this.signModel = signModel;
        }

        public String getLoyalty() {
            return loyalty;
        }

        public void setSignTotalLoyalty(String signTotalLoyalty) {
            this.signTotalLoyalty = signTotalLoyalty;
        }

        public void setContinuityDay(String continuityDay) {
            this.continuityDay = continuityDay;
        }

        /**
         * Quotes the String fields but not the boolean, long and int ones. Example: signTotalDay
         * "3" and isSignIn true with the rest unset gives Response{signTotalDay='3',
         * continuityDay='null', signTotalLoyalty='null', loyalty='null', monthTotalDay='null',
         * isSignIn=true, signTime=0, signModel=0}.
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

        public void setSignTotalDay(String signTotalDay) {
            this.signTotalDay = signTotalDay;
        }

        public String getContinuityDay() {
            return continuityDay;
        }

        public void setMonthTotalDay(String monthTotalDay) {
            this.monthTotalDay = monthTotalDay;
        }
    }

    /**
     * Declared after Response; it is the outer request's only field.
     */
    private String userUid;


    public SignInGetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.signInGetInfo;
    }
}
