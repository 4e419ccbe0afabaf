/*
 * Describes the request to accept a friend application, posted as JSON to ApiPath.PASS_APPLY. It
 * carries the same four values as DeleteFriendApi: the acting uid, the friend's uid, the friend's
 * name, and friendAddType, which defaults to 1. Each value has a chained setter and a getter.
 */
package com.soltatra.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.io.Serializable;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

/**
 * 通过好友申请
 */
public class PassApplyApi implements IRequestApi, IRequestType , Serializable
{


    @NonNull
    @Override
    public String getApi() {
        return ApiPath.PASS_APPLY;
    }

    private String userUid;
    /**
     * Defaults to 1, so the value is sent even when setFriendAddType is never called.
     */
    private int friendAddType = 1;

    public int getFriendAddType() {
        return friendAddType;
    }



    public PassApplyApi setFriendUserName(String friendUserName) {
        this.friendUserName = friendUserName;
        return this;
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public String getFriendUserName() {
        return friendUserName;
    }

    /**
     * Declared below the methods that read it, and null until setFriendUserName runs.
     */
    private String friendUserName;

    public String getFriendUserUid() {
        return friendUserUid;
    }

    private String friendUserUid;

    public PassApplyApi setFriendAddType(int friendAddType) {
        this.friendAddType = friendAddType;
        return this;
    }
    public PassApplyApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    public String getUserUid() {
        return userUid;
    }

    public PassApplyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

}
