package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * JSON unban request. code stays null and banType stays 0 unless their chained setters are called.
 */
public class ApplyForceOfflineApi implements RequestApi, RequestType {

    private String code;
    private int banType;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.applyUnban;
    }

    public ApplyForceOfflineApi setCode(String code) {
        this.code = code;
        return  this;
    }


    public ApplyForceOfflineApi setBanType(int banType) {
        this.banType = banType;
        return  this;
    }
}
