/*
 * Describes a JSON request to the dialog set-read-tag endpoint. Chained setters fill the latest
 * server message id, the peer, the read tag value, the dialog type and the user id, each returning
 * the same instance.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class SetReadTagApi implements IRequestApi, IRequestType {
    private String latestSMsgId;
    private String peerUid;

    /**
     * readTag and dialogType are primitive ints that default to 0, and no range is enforced in
     * this class.
     */
    private int readTag;
    private String userUid;
    private int dialogType;

    public SetReadTagApi setLatestSMsgId(String latestSMsgId) {
        this.latestSMsgId = latestSMsgId;
        return this;
    }



    public SetReadTagApi setPeerUid(String peerUid) {
        this.peerUid = peerUid;
        return this;
    }

    @Override
    @NonNull
    public String getApi() {
        return "/biz/dialogs/setReadTag";
    }

    public SetReadTagApi setReadTag(int readTag) {
        this.readTag = readTag;
        return this;
    }

    public SetReadTagApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public SetReadTagApi setDialogType(int dialogType) {
        this.dialogType = dialogType;
        return this;
    }


}
