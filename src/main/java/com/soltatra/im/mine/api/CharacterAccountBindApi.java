/*
 * Request for binding an account on ApiPath.characterAccountBind: callers chain setUserUid,
 * setAccount and setPassword, and getBodyType declares a JSON body.
 */
package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class CharacterAccountBindApi  implements IRequestType, IRequestApi {
    private String userUid;
    private String account;
    /**
     * Stored exactly as passed to setPassword; nothing in this class transforms it.
     */
    private String password;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public CharacterAccountBindApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
    public CharacterAccountBindApi setPassword(String password) {
        this.password = password;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.characterAccountBind;
    }

    public CharacterAccountBindApi setAccount(String account) {
        this.account = account;
        return this;
    }
}
