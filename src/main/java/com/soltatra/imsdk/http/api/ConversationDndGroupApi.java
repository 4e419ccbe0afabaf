/*
 * Describes a request that sets a group conversation's status for a user, with groupId picking the
 * group; setters chain by returning this, getApi gives ApiPath.conversationDndGroup and
 * getBodyType JSON.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class ConversationDndGroupApi implements IRequestApi, IRequestType {
    private String userUid;
    private String groupId;
    /**
     * Stored as given with no range check here, and left at 0 when setStatus is not called.
     */
    private int status;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ConversationDndGroupApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ConversationDndGroupApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;

    }

    public ConversationDndGroupApi setStatus(int status) {
        this.status = status;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.conversationDndGroup;
    }
}
