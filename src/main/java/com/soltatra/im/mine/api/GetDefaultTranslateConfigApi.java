package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.ApiRequest;
import unnamed.BodyTypeProvider;

/**
 * Reads the user's default translation settings. The only parameter is userUid, which stays null
 * until set.
 */
public class GetDefaultTranslateConfigApi  implements BodyTypeProvider, ApiRequest {

    private String userUid;


    public GetDefaultTranslateConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.getUserTranslateDefault;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
