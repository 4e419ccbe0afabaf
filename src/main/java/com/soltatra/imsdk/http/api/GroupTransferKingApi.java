/*
 * Describes the request to the groupTransferOwner endpoint. groupId, the acting userUid and
 * ownerUid are set through chained setters, and the class reports its path and JSON body type.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class GroupTransferKingApi implements IRequestApi, IRequestType {
    private String groupId;
    private String userUid;
    /**
     * ownerUid is a separate field from userUid, and nothing here checks that the two differ.
     */
    private String ownerUid;

    public GroupTransferKingApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupTransferKingApi setGroupId(String groupId) {
        this.groupId = groupId;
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
        return "/biz/group/groupTransferOwner";
    }

    public GroupTransferKingApi setOwnerUid(String ownerUid) {
        this.ownerUid = ownerUid;
        return this;
    }
}
