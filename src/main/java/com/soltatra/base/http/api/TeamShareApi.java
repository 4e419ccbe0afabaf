package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.UserRequestApi;

/**
 * Carries only teamId, which stays null if setTeamId is never called.
 */
public class TeamShareApi implements RequestApi,UserRequestApi {

    private String teamId;
    @NonNull
    @Override
    public String getApi() {
        return Api.teamShare;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public TeamShareApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

}
