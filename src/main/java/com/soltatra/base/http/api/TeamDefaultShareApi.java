/*
 * Carries one user id, with the path constant from getApi and a JSON body type from getBodyType;
 * userUid stays null if setUserUid is never called.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

/**
 * 获取默认分享信息
 */
public class TeamDefaultShareApi implements IRequestType, IRequestApi {
    @NonNull
    @Override
    public String getApi() {
        return Api.defaultTeamShare;
    }

    public TeamDefaultShareApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

}
