/*
 * Builds a JSON request that sets a user's pinned state for a group conversation, sent to the
 * group message-top path. The setters return this, so the user, group and status can be filled in
 * one chain, and nothing in this class reads the fields back.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class ConversationTopGroupApi implements IRequestApi, IRequestType {

    private String userUid;
    private String groupId;
    /**
     * If setStatus is never called, status stays at the int default of 0.
     */
    private int status;

    public ConversationTopGroupApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }


    public ConversationTopGroupApi setStatus(int status) {
        this.status = status;
        return this;
    }

    public ConversationTopGroupApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/groupMsgTop";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }



}
