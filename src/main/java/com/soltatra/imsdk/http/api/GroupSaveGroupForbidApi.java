/*
 * Describes the request to the group forbid endpoint, carrying groupId, userUid and an int
 * operationType set through chained setters, with a fixed path and JSON body type.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class GroupSaveGroupForbidApi implements IRequestApi, IRequestType {


    /**
     * getApi comes before the field declarations here; member order has no effect in Java.
     */
    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupForbidSendMsg";
    }
    private String groupId;
    private String userUid;
    /**
     * operationType starts at 0, and its setter stores any int given without a check.
     */
    private int operationType;

    public GroupSaveGroupForbidApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupSaveGroupForbidApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupSaveGroupForbidApi setOperationType(int operationType) {
        this.operationType = operationType;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
