package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * JSON request for the scan-login endpoint. Every setter returns this for chaining. step is 0 when
 * setStep is never called, and the string fields stay null.
 */
public class AuthLoginApi implements RequestApi, RequestType {

    private String ewmKey;
    /**
     * 用户uid
     */
    private String userUid;

    private String deviceUuid;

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
