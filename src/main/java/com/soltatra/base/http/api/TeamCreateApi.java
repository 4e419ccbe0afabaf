/*
 * Collects a team name, an invite code and a default-team flag through chained setters. getApi and
 * getBodyType supply the path constant and a JSON body type.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

/**
 * 创建团队
 */
public class TeamCreateApi implements IRequestType, IRequestApi {
    private String teamName;

    private String inviteCode;

    /**
     * Explicitly 0, the same as the int default, and kept unless setIsDefaultTeam changes it.
     */
    private int isDefaultTeam = 0;

    public TeamCreateApi setTeamName(String teamName) {
        this.teamName = teamName;
        return this;
    }

    public TeamCreateApi setIsDefaultTeam(int isDefaultTeam) {
        this.isDefaultTeam = isDefaultTeam;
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
        return Api.createTeam;
    }


    public TeamCreateApi setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        return this;
    }
}
