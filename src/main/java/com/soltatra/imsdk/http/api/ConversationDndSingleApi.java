/*
 * Single-chat counterpart of ConversationDndGroupApi: it names the other user by friendUserUid
 * instead of a group id and targets ApiPath.conversationDndSingle; status and userUid are set
 * through setters that return this, and getBodyType gives JSON.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class ConversationDndSingleApi implements IRequestApi, IRequestType {

    private String friendUserUid;
    /**
     * The same int status field as the group request, left at 0 when unset.
     */
    private int status;
    private String userUid;

    public ConversationDndSingleApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    public ConversationDndSingleApi setStatus(int status) {
        this.status = status;
        return this;
    }

    public ConversationDndSingleApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.conversationDndSingle;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
