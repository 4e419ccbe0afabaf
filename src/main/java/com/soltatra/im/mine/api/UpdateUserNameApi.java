/*
 * Describes a request, with a JSON body, to the ApiPath.updateUserName endpoint, carrying userUid
 * and userName. Each setter returns this so the two can be chained in either order; any field left
 * unset stays null.
 */
package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class UpdateUserNameApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.updateUserName;
    }


    private String userUid;

    private String userName;

    public UpdateUserNameApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public UpdateUserNameApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
