/*
 * Builds the JSON request for "/biz/group/updateGroupAvatar". The three setters fill avatar,
 * userUid and groupId and return this for chaining, and getBodyType sends the fields as a JSON
 * body.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class GroupAvatarModifyApi implements IRequestApi, IRequestType {
    private String avatar;
    // 当前用户ID
    private String userUid;
    private String groupId;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public GroupAvatarModifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupAvatarModifyApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/updateGroupAvatar";
    }

    /**
     * The method name differs from the field it fills, which is avatar; without this call avatar
     * stays null.
     */
    public GroupAvatarModifyApi setGroupAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }
}
