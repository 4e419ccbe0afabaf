/*
 * Request for unbinding an account on ApiPath.characterAccountUnBind; it carries userUid and
 * account set through chained setters, and getBodyType declares a JSON body.
 */
package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class CharacterAccountUnBindApi  implements IRequestType, IRequestApi {
    private String userUid;
    /**
     * Unlike the bind and register requests, no password is carried, only the account.
     */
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
