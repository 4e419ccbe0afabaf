/*
 * Carries one user id for the team home request, with the path constant from getApi and a JSON
 * body type from getBodyType; userUid stays null unless set.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

/**
 * 获取团队主页信息
 */
public class TeamHomeInfoApi implements IRequestType, IRequestApi {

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
