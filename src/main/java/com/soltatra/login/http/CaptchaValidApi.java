/*
 * Describes a request to the captcha check endpoint at ApiPath.captchaValid, with a JSON body.
 * setType, setCode and setDeviceId each store their argument and return the same object, so a
 * single expression can fill all three values.
 */
package com.soltatra.login.http;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

public class CaptchaValidApi implements IRequestApi, IRequestType {

    private String type;
    private String code;

    private String deviceId;

    public CaptchaValidApi setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public CaptchaValidApi setType(String type) {
        this.type = type;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.captchaValid;
    }

    public CaptchaValidApi setCode(String code) {
        this.code = code;
        return this;
    }
}
