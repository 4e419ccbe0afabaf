/*
 * Describes a request, with a JSON body, to the ApiPath.signInToday endpoint; its one payload
 * field is userUid, which stays null unless setUserUid, which returns this, is called.
 */
package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class SignInTodayApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.signInToday;
    }

    private String userUid;

    public SignInTodayApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
