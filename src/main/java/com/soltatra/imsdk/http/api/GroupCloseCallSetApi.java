/*
 * Builds the JSON request for "/biz/group/updateGroupNetCallStatus". It carries a group ID, the
 * current user ID and a status flag, each set through a chained setter that returns this.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

/**
 * 群关闭或开启组呼
 **/
public class GroupCloseCallSetApi implements IRequestApi, IRequestType {
    // 0 关闭 1 开启
    private int status;
    private String groupId;
    // 当前用户ID
    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public GroupCloseCallSetApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/updateGroupNetCallStatus";
    }


    public GroupCloseCallSetApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * The int is stored as given, with no check against 0 or 1, so other values pass through; a
     * request built without this call sends status 0.
     */
    public GroupCloseCallSetApi setStatus(int status) {
        this.status = status;
        return this;
    }
}
