package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestBodyType;

/**
 * Sends userUid and avatar as the JSON body. Neither setter checks for null or empty values.
 */
public class UpdateAvatarApi implements RequestApi, RequestBodyType {

    private String userUid;

    private String avatar;

    public UpdateAvatarApi setAvatar(String avatar) {
        this.avatar = avatar;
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
        return ApiPath.updateAvatar;
    }

    public UpdateAvatarApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

}
