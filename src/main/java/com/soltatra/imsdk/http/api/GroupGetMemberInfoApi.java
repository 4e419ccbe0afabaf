/*
 * Describes a member lookup request keyed by a group id and a user uid. Both are set through
 * setters that return this, and the request is sent as a JSON body to a fixed path. No reply type
 * is declared in this class.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

/**
 * Unset fields stay null. Each setter replaces only its own field.
 */
public class GroupGetMemberInfoApi implements IRequestApi, IRequestType {
    private String groupId;
    private String userUid;

    public GroupGetMemberInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupGetMemberInfoApi setGroupId(String groupId) {
        this.groupId = groupId;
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
        return "/biz/groupMember/getMemberByGidUid";
    }
}
