/*
 * Builds the JSON request for "/biz/group/dissolutionGroup". It carries the group ID and the
 * current user's ID, both filled by setters that return this for chaining.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class GroupDelApi implements IRequestApi, IRequestType {
    private String groupId;

    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/dissolutionGroup";
    }

    public GroupDelApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Without this call groupId stays null in the request.
     */
    public GroupDelApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }
}
