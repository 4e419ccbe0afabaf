package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.ApiRequest;
import unnamed.BodyTypeProvider;

/**
 * Unbinds the named translate account from userUid. Unlike the bind and register requests, it
 * carries no password.
 */
public class CharacterAccountUnBindApi  implements BodyTypeProvider, ApiRequest {
    private String userUid;
    private String account;

    public CharacterAccountUnBindApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public CharacterAccountUnBindApi setAccount(String account) {
        this.account = account;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.characterAccountUnBind;
    }
}
