/*
 * Describes a request to Api.discoveryGetList that takes no parameters. It supplies only the path
 * and the JSON body type, so every instance is identical.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class DiscoveryGetListApi implements IRequestApi, IRequestType {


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
