/*
 * Builds a request to "/biz/group/groupMemberApplyJoin" with a JSON body type, describing a member
 * joining a group. Chainable setters fill the group, user, inviter, notice status, description,
 * top status and invite type. inviteType starts at 4, so an instance that never calls
 * setInviteType keeps that value.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class JoinGroupApi implements IRequestApi, IRequestType {

    private String groupId;
    private String userUid;
    private int inviteType = 4;//申请入群
    private String inviteUserId;
    /**
     * Left unset this stays 0, the value the note beside it lists for no notification.
     */
    private int adviceStatus;//0=不通知，1=邀请入群，2=申请回复
    private String applyDesc;
    private int topStatus;

    public JoinGroupApi() {
    }

    public JoinGroupApi setTopStatus(int topStatus) {
        this.topStatus = topStatus;
        return this;
    }

    public JoinGroupApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public JoinGroupApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public JoinGroupApi setInviteUserId(String inviteUserId) {
        this.inviteUserId = inviteUserId;
        return this;
    }

    public JoinGroupApi setAdviceStatus(int adviceStatus) {
        this.adviceStatus = adviceStatus;
        return this;
    }

    public JoinGroupApi setApplyDesc(String applyDesc) {
        this.applyDesc = applyDesc;
        return this;
    }

    /**
     * Replaces the default of 4; any int is accepted without checks.
     */
    public JoinGroupApi setInviteType(int inviteType) {
        this.inviteType = inviteType;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupMemberApplyJoin";
    }


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
