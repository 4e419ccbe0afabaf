/*
 * Describes a request for the latest group messages of several conversations at once: peerUidList
 * names them and limit is carried beside it; setters return this, getApi gives
 * ApiPath.conversationGetGroupMsg and getBodyType JSON.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

public class ConversationGetGroupMessageApi implements IRequestApi, IRequestType {
    private String userUid;
    private List<String> peerUidList;
    private int limit;

    public ConversationGetGroupMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Keeps the caller's list object, not a copy, so changing that list after this call changes
     * what the request holds.
     */
    public ConversationGetGroupMessageApi setPeerUidList(List<String> peerUidList) {
        this.peerUidList = peerUidList;
        return this;
    }

    public ConversationGetGroupMessageApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.conversationGetGroupMsg;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
