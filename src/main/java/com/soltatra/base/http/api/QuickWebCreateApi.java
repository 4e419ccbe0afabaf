/*
 * Creates a quick web app through the path in Api.quickWebCreate. The body type is JSON, and the
 * request carries name, picture, link, password and a password switch, each set through a
 * chainable setter.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

/**
 * 快应用创建
 */

public class QuickWebCreateApi implements IRequestApi, IRequestType {

    private String qaPwd;//创建密码
    private String qaAppPic;//应用头像
    private String qaName;//应用名称
    private String qaAppUrl;//应用链接
    /**
     * An int flag, 0 for off and 1 for on per its note; unset it is 0, and no setter checks that
     * qaPwd and this flag agree, e.g. a password can be set while the flag stays 0.
     */
    private int qaPwdOpen;//是否开启应用密码 0否 1是

    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebCreate;
    }

    public QuickWebCreateApi setQaName(String qaName) {
        this.qaName = qaName;
        return this;
    }

    public QuickWebCreateApi setQaAppPic(String qaAppPic) {
        this.qaAppPic = qaAppPic;
        return this;
    }

    public QuickWebCreateApi setQaPwd(String qaPwd) {
        this.qaPwd = qaPwd;
        return this;
    }

    public QuickWebCreateApi setQaAppUrl(String qaAppUrl) {
        this.qaAppUrl = qaAppUrl;
        return this;
    }

    public QuickWebCreateApi setQaPwdOpen(int qaPwdOpen) {
        this.qaPwdOpen = qaPwdOpen;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
