/*
 * Builds a JSON request to Api.collectAdd, whose path is /biz/collect/save. It names a message id,
 * a user uid and a chat type, all set by chained setters.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class CollectAddApi implements IRequestApi, IRequestType {

    private String smsgId;
    private String userUid;
    private String chatType;

    /**
     * Each setter returns this, so the three values can be set in any order within one chained
     * expression.
     */
    public CollectAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public CollectAddApi setChatType(String chatType) {
        this.chatType = chatType;
        return this;
    }

    public CollectAddApi setSmsgId(String smsgId) {
        this.smsgId = smsgId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.collectAdd;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
