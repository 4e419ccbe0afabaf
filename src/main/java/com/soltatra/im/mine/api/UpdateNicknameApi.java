package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestBodyType;

/**
 * Sends userUid and nickname. The field name nickname is the JSON key, so renaming it changes the
 * request.
 */
public class UpdateNicknameApi implements RequestApi, RequestBodyType {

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
