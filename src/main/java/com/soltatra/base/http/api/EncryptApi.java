package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

public class EncryptApi implements RequestApi, RequestType {

    @NonNull
    @Override
    public BodyType getBodyType() {
        // FORM encoding, unlike the JSON requests beside it. The class has no fields to fill the
        // form.
        return BodyType.FORM;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.getEncryptKey;
    }
}
