/*
 * Asks whether a user has a pay password. The user uid comes from the constructor or the chained
 * setter, and the request goes as JSON to the fixed path.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

public class HasPayPasswordApi implements IRequestType, IRequestApi {
    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public HasPayPasswordApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/user/hasPayPassword";
    }


    /**
     * This is the only constructor, so every instance is created with a uid argument, possibly
     * null, that setUserUid can later replace.
     */
    public HasPayPasswordApi(String userUid) {
        this.userUid = userUid;
    }

}
