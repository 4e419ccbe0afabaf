/*
 * Describes the request that deletes one group notice, named by groupId and noticeId for userUid.
 * It has chained setters, a fixed endpoint path and a JSON body type, and it declares no response
 * type.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

/**
 * Each setter overwrites its field and returns this. Fields that are never set stay null.
 */
public class GroupNoticeDeleteApi implements IRequestApi, IRequestType {
    private String userUid;
    private String groupId;
    private String noticeId;

    public GroupNoticeDeleteApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }

    public GroupNoticeDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupNoticeDeleteApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }



    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/delGroupNotice";
    }
}
