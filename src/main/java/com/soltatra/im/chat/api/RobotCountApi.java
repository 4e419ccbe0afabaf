/*
 * Asks for the robot count of one group. The group id is set through the chained setter and sent
 * form-encoded, not as JSON, to the fixed path.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

/**
 * 多机器人
 */

public class RobotCountApi implements IRequestApi, IRequestType {

    private String groupId;

    public RobotCountApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }
    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.FORM;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/robots/count";
    }
}
