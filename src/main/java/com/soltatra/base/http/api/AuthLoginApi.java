/*
 * Builds the JSON request to Api.authLogin from a key, the user's uid, a device uuid and a step
 * number. Each value is set by a setter that returns this, so all four can be chained in one
 * expression.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class AuthLoginApi implements IRequestApi, IRequestType {

    private String ewmKey;
    /**
     * 用户uid
     */
    private String userUid;

    private String deviceUuid;

    /**
     * step is a primitive and stays 0 unless setStep is called. Unlike the three String fields, it
     * can never be null.
     */
    private int step;


    public AuthLoginApi setEwmKey(String ewmKey) {
        this.ewmKey = ewmKey;
        return this;
    }

    public AuthLoginApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public AuthLoginApi setStep(int step) {
        this.step = step;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.authLogin;
    }

    public AuthLoginApi setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
