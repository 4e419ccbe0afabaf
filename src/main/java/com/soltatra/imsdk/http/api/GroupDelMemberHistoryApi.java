/*
 * Builds the JSON request for "/biz/group/deleteGroupMemberHistory". It names a group, the calling
 * user, a reason and a list of target user IDs, all set by chained setters that return this.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.ArrayList;

public class GroupDelMemberHistoryApi implements IRequestApi, IRequestType {
    // 要删除的用户ID
    private ArrayList<String> targetUidList;
    // 退群原因
    private String reason;
    // 群号
    private String groupId;
    // 当前用户UID
    private String userUid;

    public GroupDelMemberHistoryApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * The ArrayList is kept by reference, so changes the caller makes to it before the request is
     * sent are included; duplicates and an empty list are not filtered here.
     */
    public GroupDelMemberHistoryApi setTargetUidList(ArrayList<String> targetUidList) {
        this.targetUidList = targetUidList;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/deleteGroupMemberHistory";
    }

    public GroupDelMemberHistoryApi setReason(String reason) {
        this.reason = reason;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupDelMemberHistoryApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
