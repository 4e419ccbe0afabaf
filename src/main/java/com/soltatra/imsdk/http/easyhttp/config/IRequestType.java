package com.soltatra.imsdk.http.easyhttp.config;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

/**
 * How the parameters of a POST go out: as a form or as JSON.
 */
public interface IRequestType {

    @NonNull
    BodyType getBodyType();
}
