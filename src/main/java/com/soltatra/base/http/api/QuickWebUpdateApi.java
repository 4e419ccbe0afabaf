/*
 * Holds the fields for updating one quick-web entry, identified by qaUuid, with its name, URL,
 * picture and password settings. Each field is filled through a setter that returns this, so calls
 * can be chained. getApi and getBodyType supply the path constant and a JSON body type. The class
 * has no getters and does no checks.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

/**
 * 更新快捷网页
 */
public class QuickWebUpdateApi implements IRequestApi, IRequestType {
    private String qaUuid;

    private String qaName;
    private String qaAppUrl;
    private String qaAppPic;

    private String qaPwd;

    public QuickWebUpdateApi setQaPwd(String qaPwd) {
        this.qaPwd = qaPwd;
        return this;
    }

    /**
     * An int rather than a boolean, so it stays 0 unless setQaPwdOpen is called; the class gives
     * no meaning to other values.
     */
    private int qaPwdOpen;

    public QuickWebUpdateApi setQaName(String qaName) {
        this.qaName = qaName;
        return this;
    }

    public QuickWebUpdateApi setQaUuid(String qaUuid) {
        this.qaUuid = qaUuid;
        return this;
    }

    public QuickWebUpdateApi setQaPwdOpen(int qaPwdOpen) {
        this.qaPwdOpen = qaPwdOpen;
        return this;
    }

    public QuickWebUpdateApi setQaPwdBefore(String qaPwdBefore) {
        this.qaPwdBefore = qaPwdBefore;
        return this;
    }

    /**
     * A second password string kept next to qaPwd. Both are set only through their own setters and
     * stay null otherwise.
     */
    private String qaPwdBefore;

    public QuickWebUpdateApi setQaAppUrl(String qaAppUrl) {
        this.qaAppUrl = qaAppUrl;
        return this;
    }

    public QuickWebUpdateApi setQaAppPic(String qaAppPic) {
        this.qaAppPic = qaAppPic;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebUpdate;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
