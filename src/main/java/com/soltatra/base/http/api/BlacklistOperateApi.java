/*
 * Builds a JSON request to Api.BLACKLIST_OPERATE from two uids and a status string. Chained
 * setters fill in the uids, and setStatus turns a boolean into the status text.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

/**
 * 加入或者移出黑名单
 */
public class BlacklistOperateApi implements IRequestApi, IRequestType {
    private String userUid;
    private String friendUserUid;
    private String status = "1"; // 1=加入黑名单 0=移出黑名单

    public BlacklistOperateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.BLACKLIST_OPERATE;
    }

    public BlacklistOperateApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Turns the flag into the status string: true gives "1" and false gives "0". If this is never
     * called, the field keeps its initial "1", so a request meant to remove someone must call
     * setStatus(false).
     */
    public BlacklistOperateApi setStatus(boolean add) {
        this.status = add ? "1" : "0";
        return this;
    }
}
