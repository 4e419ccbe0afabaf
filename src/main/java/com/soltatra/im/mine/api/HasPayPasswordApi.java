package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.ApiRequest;
import unnamed.BodyTypeProvider;

/**
 * Asks whether userUid has a pay password set.
 */
public class HasPayPasswordApi  implements ApiRequest, BodyTypeProvider {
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
     * The only constructor requires the uid, so there is no no-argument form. setUserUid can still
     * replace it afterwards.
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
