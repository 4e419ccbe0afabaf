/*
 * Builds the JSON request for "/biz/group/updateGroupMessageInformStatus". Chained setters, each
 * returning this, fill the group ID, the current user ID and a status flag, while getApi and
 * getBodyType tell the HTTP layer where to send them and in what form.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

/**
 * 关闭或开启群服务消息通知
 */
public class GroupCloseServerMsgNotifySetApi implements IRequestApi, IRequestType {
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

    /**
     * No range check is made here; a request built without this call sends status 0, the off
     * value.
     */
    public GroupCloseServerMsgNotifySetApi setStatus(int status) {
        this.status = status;
        return this;
    }

    public GroupCloseServerMsgNotifySetApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/updateGroupMessageInformStatus";
    }

    public GroupCloseServerMsgNotifySetApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }
}
