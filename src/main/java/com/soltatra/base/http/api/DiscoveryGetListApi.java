package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * Has no fields, so the request carries no parameters from this object.
 */
public class DiscoveryGetListApi implements RequestApi, RequestType {


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.discoveryGetList;
    }

}
