/*
 * Describes a request to Api.getEncryptKey that takes no parameters. It is the only request in
 * this package that declares a FORM body instead of JSON.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class EncryptApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.getEncryptKey;
    }
}
