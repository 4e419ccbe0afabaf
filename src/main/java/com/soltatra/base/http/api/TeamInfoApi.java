package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.ApiRequest;
import unnamed.BodyTypeRequest;

/**
 * 获取团队详情
 */
public class TeamInfoApi implements BodyTypeRequest, ApiRequest {
    /**
     * The only body field. The setter stores it as given, with no null check.
     */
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
