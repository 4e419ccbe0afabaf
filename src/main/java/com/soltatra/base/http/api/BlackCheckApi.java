/*
 * Builds a JSON request to Api.BLACK_CHECK from two uids, the user's own and the other user's,
 * both set through chained setters.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

/**
 * 查询用户与目标用户之间的黑名单关系
 */
public class BlackCheckApi implements IRequestApi, IRequestType {

    /**
     * Both uids stay null until their setters run. Nothing in this class checks that they were set
     * before the request is used.
     */
    private String userUid;

    private String friendUserUid;

    public BlackCheckApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public BlackCheckApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.BLACK_CHECK;
    }
}
