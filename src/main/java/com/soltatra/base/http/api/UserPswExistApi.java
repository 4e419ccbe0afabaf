/*
 * Builds a JSON request that checks a login identifier. The caller chains the login info, area
 * code and login type. Response returns two flags, userExit and pwdExit, and has a toString for
 * logging.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class UserPswExistApi implements IRequestType, IRequestApi {
    private String loginInfo;
    private String areaCode;
    /**
     * Keeps Java's default 0 when setLoginType is never called, and no value is checked here.
     */
    private int loginType;

    public UserPswExistApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public UserPswExistApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public UserPswExistApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.userPswExist;
    }

    public static class Response {

        /**
         * Both flags default to false, so a Response whose setters were never called reads false
         * through isUserExit and isPwdExit.
         */
        private boolean userExit;
        private boolean pwdExit;

        public boolean isPwdExit() {
            return pwdExit;
        }

        public boolean isUserExit() {
            return userExit;
        }

        public void setUserExit(boolean userExit) {
            this.userExit = userExit;
        }

        @Override
        public String toString() {
            return "Response{" +
                "userExit=" + userExit +
                ", pwdExit=" + pwdExit +
                '}';
        }

        public void setPwdExit(boolean pwdExit) {
            this.pwdExit = pwdExit;
        }
    }
}
