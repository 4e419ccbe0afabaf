/*
 * Describes a request to the captcha-creation endpoint: getApi supplies ApiPath.captcha and
 * getBodyType marks the body as JSON. setType and setDeviceId each store their value and return
 * this, so the two calls can be chained.
 */
package com.soltatra.login.http;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

public class CaptchaApi implements IRequestApi, IRequestType {

    private String type;

    private String deviceId;

    public CaptchaApi setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.captcha;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public CaptchaApi setType(String type) {
        this.type = type;
        return this;
    }
}
