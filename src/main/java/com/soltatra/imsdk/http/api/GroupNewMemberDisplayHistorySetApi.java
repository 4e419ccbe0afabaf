/*
 * Describes a request that sets a group's history-display status from groupId, userUid and an int
 * status. The values are set through chained setters and sent as JSON to a fixed path.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class GroupNewMemberDisplayHistorySetApi implements IRequestApi, IRequestType {
    private String groupId;
    private String userUid;
    /**
     * An int that starts at 0, so a request built without setStatus carries 0, not a missing
     * value. setStatus accepts any int unchanged.
     */
    private int status;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/isShowHistory";
    }

    public GroupNewMemberDisplayHistorySetApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupNewMemberDisplayHistorySetApi setStatus(int status) {
        this.status = status;
        return this;
    }

    public GroupNewMemberDisplayHistorySetApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
