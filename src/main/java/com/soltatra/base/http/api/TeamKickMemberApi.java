/*
 * Names a team and a member through chained setters. Both ids stay null if skipped, and nothing
 * here checks that the member belongs to the team.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

/**
 * 移出团队成员
 */
public class TeamKickMemberApi implements IRequestType, IRequestApi {

    private String memberId;

    private String teamId;

    public TeamKickMemberApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }


    public TeamKickMemberApi setMemberId(String memberId) {
        this.memberId = memberId;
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
        return Api.teamKickMember;
    }


}
