/*
 * Request for the user's default translation settings: it takes userUid through a chained setter
 * and reports the path ApiPath.getUserTranslateDefault and a JSON body.
 */
package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class GetDefaultTranslateConfigApi  implements IRequestType, IRequestApi {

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
