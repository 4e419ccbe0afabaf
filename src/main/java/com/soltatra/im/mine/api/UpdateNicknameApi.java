/*
 * Describes a request, with a JSON body, to the ApiPath.updateNickname endpoint, carrying userUid
 * and nickname. Each setter returns this so the two can be chained in either order; any field left
 * unset stays null.
 */
package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class UpdateNicknameApi implements IRequestApi, IRequestType {

    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.updateNickname;
    }

    private String nickname;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public UpdateNicknameApi setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public UpdateNicknameApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
