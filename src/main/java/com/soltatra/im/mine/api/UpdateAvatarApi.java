/*
 * Describes a request, with a JSON body, to the ApiPath.updateAvatar endpoint, carrying userUid
 * and avatar. Both setters return this, so new UpdateAvatarApi().setUserUid(uid).setAvatar(value)
 * builds it in one expression; any field left unset stays null.
 */
package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class UpdateAvatarApi implements IRequestApi, IRequestType {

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
