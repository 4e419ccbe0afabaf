package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.ApiRequest;
import unnamed.BodyTypeRequest;

/**
 * 获取团队随机码
 */
public class TeamGetRandomCodeApi implements BodyTypeRequest, ApiRequest {
    /**
     * The class has no fields, so the JSON body carries no parameters.
     */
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
