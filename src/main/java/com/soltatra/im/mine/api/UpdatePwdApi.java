/*
 * Describes a request, with a JSON body, to the ApiPath.updatePwd endpoint, carrying userUid,
 * password and encryptKey. Each setter returns this, so the three can be chained in any order.
 */
package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class UpdatePwdApi implements IRequestApi, IRequestType {

    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.updatePwd;
    }

    /**
     * password and encryptKey are stored separately, exactly as given; nothing here combines or
     * checks them, so any link between the two is the caller's job.
     */
    private String password;

    private String encryptKey;

    public UpdatePwdApi setPassword(String password) {
        this.password = password;
        return this;
    }

    public UpdatePwdApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public UpdatePwdApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
