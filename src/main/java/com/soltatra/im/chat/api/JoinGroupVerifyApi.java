/*
 * Sends, for a given group and user, whether joining the group needs verification, as a JSON
 * request to a fixed path. Unlike most requests here, it also exposes getters for its three
 * fields.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class JoinGroupVerifyApi implements IRequestApi, IRequestType {
    private String groupId;
    private String userUid;
    private String status;

    public String getGroupId() {
        return groupId;
    }

    /**
     * Maps the flag to the string that is stored: true becomes "1" and false becomes "0". Until
     * this runs, status is null.
     */
    public JoinGroupVerifyApi setStatus(boolean verification) {
        if (verification) {
            status = "1";
        } else {
            status = "0";
        }
        return this;
    }

    public String getStatus() {
        return status;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/joinGroupStatus";
    }

    public JoinGroupVerifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public JoinGroupVerifyApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public String getUserUid() {
        return userUid;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
