/*
 * Request descriptor whose path comes from the shared Api constants and whose body type is JSON;
 * it holds one projectId field, which starts as an empty string and has no setter.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class GetConfigApi implements IRequestApi, IRequestType {
    private String projectId = "";

    @NonNull
    @Override
    public String getApi() {
        return Api.getConfig;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

}
