/*
 * Describes a request that removes members from a group. The caller sets the acting userUid, the
 * groupId, the uids to remove and a flag for deleting the removed members' messages through
 * chained setters. The request is sent as JSON to a fixed path.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

public class GroupKickOutPersonApi implements IRequestApi, IRequestType {
    private String groupId;
    private String userUid;
    /**
     * Keeps the caller's list reference. It is null until setGroupMemberUidList runs.
     */
    private List<String> groupMemberUidList;
    /**
     * A primitive boolean, so it stays false unless setDelMemberMsg(true) is called.
     */
    private boolean delMemberMsg;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/kickGroupMember";
    }

    public GroupKickOutPersonApi setDelMemberMsg(boolean delMemberMsg) {
        this.delMemberMsg = delMemberMsg;
        return this;
    }

    public GroupKickOutPersonApi setGroupMemberUidList(List<String> groupMemberUidList) {
        this.groupMemberUidList = groupMemberUidList;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupKickOutPersonApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupKickOutPersonApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
