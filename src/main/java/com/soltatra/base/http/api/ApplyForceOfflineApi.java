/*
 * Builds a JSON request to Api.applyUnban that carries a code and a ban type. Both are set through
 * setters that return the same object, so they can be chained.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class ApplyForceOfflineApi implements IRequestApi, IRequestType {

    private String code;
    /**
     * banType is a primitive int, so it stays 0 when setBanType is never called.
     */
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
