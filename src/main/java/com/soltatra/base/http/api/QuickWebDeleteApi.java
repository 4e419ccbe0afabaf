/*
 * Deletes an app through the path in Api.quickWebDelete, identified by qaUuid together with an
 * appType string. Both are set through chainable setters, and the body type is JSON.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

/**
 * 删除应用
 */

public class QuickWebDeleteApi implements IRequestApi, IRequestType {
    private String qaUuid;
    /**
     * appType is a free String; no constants limit its values here.
     */
    private String appType;

    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebDelete;
    }

    public QuickWebDeleteApi setQaUuid(String qaUuid) {
        this.qaUuid = qaUuid;
        return this;
    }

    public QuickWebDeleteApi setAppType(String appType) {
        this.appType = appType;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
