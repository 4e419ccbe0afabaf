package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.ApiRequest;
import unnamed.BodyTypeRequest;

/**
 * 获取团队主页信息
 */
public class TeamHomeInfoApi implements BodyTypeRequest, ApiRequest {

    /**
     * The only field sent. Null if setUserUid is never called.
     */
    private String userUid;

    public TeamHomeInfoApi setUserUid(String userUid) {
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
        return Api.teamHomeInfo;
    }
}
