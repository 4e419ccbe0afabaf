/*
 * Asks whether the user has a pay password, on ApiPath.hasPayPassword with a JSON body.
 */
package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class HasPayPasswordApi  implements IRequestApi, IRequestType {
    @NonNull
    @Override
    public String getApi() {
        return ApiPath.hasPayPassword;
    }

    public HasPayPasswordApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Being the only constructor, it means an instance cannot be made without userUid; setUserUid
     * can still replace the value afterwards.
     */
    public HasPayPasswordApi(String userUid) {
        this.userUid = userUid;
    }

    private String userUid;


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
