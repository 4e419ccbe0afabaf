/*
 * Request for registering an account on ApiPath.characterAccountRegister: it carries userUid,
 * account and password, each set through a setter that returns this so calls can be chained, and
 * getBodyType declares a JSON body.
 */
package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class CharacterAccountRegisterApi  implements IRequestType, IRequestApi {
    private String userUid;
    private String account;
    /**
     * Carries the same three fields as CharacterAccountBindApi; only the path returned by getApi
     * differs between the two.
     */
    private String password;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.characterAccountRegister;
    }

    public CharacterAccountRegisterApi setPassword(String password) {
        this.password = password;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public CharacterAccountRegisterApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public CharacterAccountRegisterApi setAccount(String account) {
        this.account = account;
        return this;
    }
}
