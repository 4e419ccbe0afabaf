/*
 * Sends a JSON request to the groupSendDelete path that names a task by taskId, together with a
 * user uid. Both values come from chained setters, and no reply type is declared here.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class GroupSendDeleteApi implements IRequestType, IRequestApi {
    /**
     * Neither field is read by this class.
     */
    private String taskId;
    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupSendDeleteApi setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupSendDelete;
    }

    public GroupSendDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

}
