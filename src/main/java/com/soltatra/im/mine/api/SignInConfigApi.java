/*
 * Requests the sign-in configuration from ApiPath.signInConfig for the user set with setUserUid,
 * declaring a JSON body, and defines Response, a holder for the returned settings. Response stores
 * signMode, signInSwitch and the money amounts as ints, and the random rule, continue rule and
 * continue reward as Strings, so any structure inside those strings is left for callers to parse.
 */
package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class SignInConfigApi  implements IRequestType, IRequestApi {

    private String userUid;


    public SignInConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.signInConfig;
    }

    /**
     * Plain getter and setter holder: int fields default to 0 and String fields to null when never
     * set, so a missing amount reads as 0 rather than as absent.
     */
    public static class Response {
        private int signMode;
        private int signInSwitch;
        /**
         * The class sets no relation between signMinMoney and signMaxMoney; each setter stores its
         * value as given.
         */
        private int signMaxMoney;
        private int signMinMoney;
        private String signRandomRule;
        private String signContinueRule;
        private String signContinueReward;
        /**
         * An int like the two limits above, so it holds whole amounts only.
         */
        private int signDayMoney;


        public int getSignMode() {
            return signMode;
        }

        public void setSignMaxMoney(int signMaxMoney) {
            this.signMaxMoney = signMaxMoney;
        }

        public int getSignInSwitch() {
            return signInSwitch;
        }

        public void setSignInSwitch(int signInSwitch) {
            this.signInSwitch = signInSwitch;
        }

        public String getSignRandomRule() {
            return signRandomRule;
        }

        public int getSignMaxMoney() {
            return signMaxMoney;
        }

        public int getSignMinMoney() {
            return signMinMoney;
        }

        public void setSignMode(int signMode) {
            this.signMode = signMode;
        }

        public String getSignContinueRule() {
            return signContinueRule;
        }

        public int getSignDayMoney() {
            return signDayMoney;
        }

        public void setSignRandomRule(String signRandomRule) {
            this.signRandomRule = signRandomRule;
        }

        public void setSignContinueRule(String signContinueRule) {
            this.signContinueRule = signContinueRule;
        }

        public String getSignContinueReward() {
            return signContinueReward;
        }

        public void setSignDayMoney(int signDayMoney) {
            this.signDayMoney = signDayMoney;
        }

        public void setSignContinueReward(String signContinueReward) {
            this.signContinueReward = signContinueReward;
        }

        public void setSignMinMoney(int signMinMoney) {
            this.signMinMoney = signMinMoney;
        }
    }
}
