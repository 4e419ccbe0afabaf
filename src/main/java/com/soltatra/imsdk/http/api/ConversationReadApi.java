/*
 * Describes a request that marks a conversation as read, sent as JSON to the dialog read-setting
 * path. Callers chain the three setters, each of which returns this, to fill the user, the peer
 * and the dialog type before the object reaches the HTTP layer through getApi and getBodyType.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class ConversationReadApi implements IRequestApi, IRequestType {



    private String userUid;
    private String peerUid;
    /**
     * An int, so a dialog type that is never set stays 0 rather than being absent.
     */
    private int dialogType;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/dialogs/settingReaded";
    }

    public ConversationReadApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ConversationReadApi setPeerUid(String peerUid) {
        this.peerUid = peerUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ConversationReadApi setDialogType(int dialogType) {
        this.dialogType = dialogType;
        return this;
    }

}
