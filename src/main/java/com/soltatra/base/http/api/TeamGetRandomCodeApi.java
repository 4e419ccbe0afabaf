/*
 * Has no fields, so each instance carries only its path constant and a JSON body type, and all
 * instances are interchangeable.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

/**
 * 获取团队随机码
 */
public class TeamGetRandomCodeApi implements IRequestType, IRequestApi {
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.getTeamRandomCode;
    }


}
