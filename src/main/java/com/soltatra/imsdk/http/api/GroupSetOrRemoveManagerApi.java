/*
 * Describes the request to the group admin member endpoint. For groupId and the acting userUid, it
 * carries a list of member uids and an int operationType, set through chained setters, and reports
 * a fixed path and JSON body type.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

public class GroupSetOrRemoveManagerApi implements IRequestApi, IRequestType {
    private String groupId;
    private String userUid;
    /**
     * Declared as List, so any List implementation is accepted, unlike the ArrayList that the
     * member-forbid request requires.
     */
    private List<String> groupMemberUidList;
    private int operationType;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupAdminMember";
    }

    public GroupSetOrRemoveManagerApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Stores the caller's list by reference, so the request sees later changes to that list. A
     * null argument is stored as null.
     */
    public GroupSetOrRemoveManagerApi setGroupMemberUidList(List<String> groupMemberUidList) {
        this.groupMemberUidList = groupMemberUidList;
        return this;
    }

    public GroupSetOrRemoveManagerApi setOperationType(int operationType) {
        this.operationType = operationType;
        return this;
    }

    public GroupSetOrRemoveManagerApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
