/*
 * Builds a JSON request to Api.createTextVerCode for a login name and a code type. The type is
 * meant to come from the five VERCODE_TYPE constants, which run from 0 to 4.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class CreateTextVerCodeApi implements IRequestApi, IRequestType {

    public static final int VERCODE_TYPE_USER = 0;
    public static final int VERCODE_TYPE_REGIST = 1;
    public static final int VERCODE_TYPE_LOGIN = 2;
    public static final int VERCODE_TYPE_FORGET = 3;
    public static final int VERCODE_TYPE_PAY_FORGET = 4;
    private String loginName;
    private int type;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public CreateTextVerCodeApi setLoginName(String loginName) {
        this.loginName = loginName;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.createTextVerCode;
    }

    /**
     * No check is made on the value, so only the constants above keep it within 0 to 4. A type
     * that is never set stays 0, the same value as VERCODE_TYPE_USER.
     */
    public CreateTextVerCodeApi setType(int type) {
        this.type = type;
        return this;
    }
}
