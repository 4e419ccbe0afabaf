package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GetConfigApi implements IRequestApi, IRequestType {
    private String projectId = "";

    @NonNull
    @Override
    public String getApi() {
        // The path comes from the shared Api constants, and the body type is JSON.
        return Api.getConfig;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

}
