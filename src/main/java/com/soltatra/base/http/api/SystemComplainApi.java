/*
 * Collects the fields of a complaint through setters that each return this for chaining: the
 * sender, the targeted user or group, the comment, the images and a content group. getApi returns
 * the shared complaint path as is, and getBodyType a JSON body type. ServerComplainApi holds the
 * same fields but strips "/biz" from that path and supplies its own client.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

/**
 * 系统投诉
 */
public class SystemComplainApi implements IRequestApi,IRequestType {

    private String userUid;

    private String ufbToType;

    private String ufbComment;

    public SystemComplainApi setUfbContentGroup(int ufbContentGroup) {
        this.ufbContentGroup = ufbContentGroup;
        return this;
    }

    private String ufbUserEmail;

    private String nickname;

    /**
     * A single String; the class does no splitting or joining of it.
     */
    private String ufbImages;

    /**
     * An int that stays 0 unless setUfbContentGroup is called, while the String fields around it
     * stay null.
     */
    private int ufbContentGroup;

    private String ufbToGroupId;
    private String ufbToUserId;

    private String ufbTo;

    public SystemComplainApi setUfbUserEmail(String ufbUserEmail) {
        this.ufbUserEmail = ufbUserEmail;
        return this;
    }


    public SystemComplainApi setUfbToGroupId(String ufbToGroupId) {
        this.ufbToGroupId = ufbToGroupId;
        return this;
    }

    public SystemComplainApi setUfbToType(String ufbToType) {
        this.ufbToType = ufbToType;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SystemComplainApi setUfbImages(String ufbImages) {
        this.ufbImages = ufbImages;
        return this;
    }

    public SystemComplainApi setUfbToUserId(String ufbToUserId) {
        this.ufbToUserId = ufbToUserId;
        return this;
    }

    public SystemComplainApi setUfbTo(String ufbTo) {
        this.ufbTo = ufbTo;
        return this;
    }

    public SystemComplainApi setUfbComment(String ufbComment) {
        this.ufbComment = ufbComment;
        return this;
    }

    public SystemComplainApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public SystemComplainApi setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.systemComplain;
    }
}
