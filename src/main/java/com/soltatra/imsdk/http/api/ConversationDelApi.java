/*
 * Describes a request to delete one conversation, named by userUid, peerUid and dialogType;
 * setters store one field each and return this, getApi gives ApiPath.conversationDel and
 * getBodyType JSON.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class ConversationDelApi implements IRequestApi, IRequestType {

    private String userUid;
    private String peerUid;
    /**
     * dialogType stays 0 if its setter is never called.
     */
    private int dialogType;

    public ConversationDelApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ConversationDelApi setPeerUid(String peerUid) {
        this.peerUid = peerUid;
        return this;
    }

    public ConversationDelApi setDialogType(int dialogType) {
        this.dialogType = dialogType;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.conversationDel;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
