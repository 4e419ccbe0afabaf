/*
 * Builds a JSON request for the update-team-info endpoint. Callers chain setTeamId, setTeamName
 * and setIsDefaultTeam, and any field left unset stays null.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class TeamUpdateApi implements IRequestApi,IRequestType {
    private String teamId;
    private String teamName;
    /**
     * Held as a String rather than a boolean, so whatever text the caller passes is kept
     * unchanged.
     */
    private String isDefaultTeam;
    @NonNull
    @Override
    public String getApi() {
        return Api.updateTeamInfo;
    }

    public TeamUpdateApi setIsDefaultTeam(String isDefaultTeam) {
        this.isDefaultTeam = isDefaultTeam;
        return this;
    }

    public TeamUpdateApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    public TeamUpdateApi setTeamName(String teamName) {
        this.teamName = teamName;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
