/*
 * Carries one team id, set through a chained setter and left null if skipped, with the path
 * constant and a JSON body type.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

/**
 * 获取团队详情
 */
public class TeamInfoApi implements IRequestType, IRequestApi {
    private String teamId;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public TeamInfoApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.teamDetailInfo;
    }
}
