/*
 * Builds a JSON request for the endpoint in Api.teamShare. It carries only a team id, which is set
 * through the chained setTeamId and is otherwise null.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class TeamShareApi implements IRequestApi,IRequestType {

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
