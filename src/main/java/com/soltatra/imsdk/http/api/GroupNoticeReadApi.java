/*
 * Describes the request sent to the group notice read endpoint for one notice in a group. groupId,
 * noticeId and userUid are set through chained setters, and the class reports a fixed path and a
 * JSON body type.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

/**
 * It has the same three string fields as the get-info and delete requests; only the path tells
 * them apart.
 */
public class GroupNoticeReadApi implements IRequestApi, IRequestType {
    private String userUid;
    private String groupId;
    private String noticeId;

    public GroupNoticeReadApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupNoticeReadApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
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
        return "/biz/group/groupNoticeRead";
    }

    public GroupNoticeReadApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

}
