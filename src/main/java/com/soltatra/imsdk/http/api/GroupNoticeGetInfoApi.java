/*
 * Describes the request that fetches a single group notice by groupId and noticeId for userUid.
 * Values go in through chained setters, and the class reports its endpoint path and JSON body
 * type. It declares no nested response type.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

/**
 * All three fields are strings with no initial value, so any field that is not set stays null.
 */
public class GroupNoticeGetInfoApi implements IRequestApi, IRequestType {
    private String userUid;
    private String groupId;
    private String noticeId;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupNoticeGetInfoApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }

    public GroupNoticeGetInfoApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupNoticeOne";
    }

    public GroupNoticeGetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

}
