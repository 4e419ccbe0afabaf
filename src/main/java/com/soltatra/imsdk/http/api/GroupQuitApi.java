/*
 * Describes the request to the quitGroup endpoint. It holds only groupId and userUid, set through
 * chained setters, with a fixed path and JSON body type.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

/**
 * Neither field has an initial value, so both stay null until their setters run.
 */
public class GroupQuitApi implements IRequestApi, IRequestType {
    private String groupId;
    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupQuitApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupQuitApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/quitGroup";
    }
}
