/*
 * Fetches one app's details through Api.quickWebGetDetail, with a uuid and a password and a JSON
 * body type; each setter returns this, so both values can be set in one chain.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

/**
 * 获取应用详情
 */

public class QuickWebGetDetailApi implements IRequestApi, IRequestType {

    private String qaUuid;//应用uuid
    /**
     * Left null when setQaPwd is never called.
     */
    private String qaPwd;//应用密码

    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebGetDetail;
    }

    public QuickWebGetDetailApi setQaPwd(String qaPwd) {
        this.qaPwd = qaPwd;
        return this;
    }

    public QuickWebGetDetailApi setQaUuid(String qaUuid) {
        this.qaUuid = qaUuid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
