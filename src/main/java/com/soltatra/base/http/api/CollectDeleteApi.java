/*
 * Builds a JSON request to Api.collectDelete that names a collect id and a message id together
 * with the user's uid, all set by chained setters.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class CollectDeleteApi implements IRequestApi, IRequestType {

    /**
     * Both collectId and msgId can be set, and the class holds whichever were given. It does not
     * choose between them, and any id left unset stays null.
     */
    private String collectId;
    private String msgId;
    private String userUid;

    public CollectDeleteApi setCollectId(String collectId) {
        this.collectId = collectId;
        return this;
    }

    public CollectDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public CollectDeleteApi setMsgId(String msgId) {
        this.msgId = msgId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.collectDelete;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
