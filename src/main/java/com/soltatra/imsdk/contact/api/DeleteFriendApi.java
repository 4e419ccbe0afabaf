/*
 * Describes the request to delete a friend, posted as JSON to ApiPath.DELETE_FRIEND. Chained
 * setters fill the acting user's uid, the friend's uid and name, and friendAddType, and each value
 * has a getter.
 */
package com.soltatra.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.io.Serializable;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

/**
 * 删除好友
 */
public class DeleteFriendApi implements IRequestApi, IRequestType, Serializable {

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.DELETE_FRIEND;
    }

    /**
     * Starts at 1 rather than 0, so a caller who never calls setFriendAddType still sends 1.
     * PassApplyApi uses the same default.
     */
    private int friendAddType = 1;
    public DeleteFriendApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    public DeleteFriendApi setFriendAddType(int friendAddType) {
        this.friendAddType = friendAddType;
        return this;
    }

    private String userUid;

    public DeleteFriendApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * friendUserUid and friendUserName stay null until they are set. They are declared below the
     * methods that use them, which Java allows for fields.
     */
    private String friendUserUid;

    public String getFriendUserUid() {
        return friendUserUid;
    }

    public String getUserUid() {
        return userUid;
    }
    public DeleteFriendApi setFriendUserName(String friendUserName) {
        this.friendUserName = friendUserName;
        return this;
    }

    public int getFriendAddType() {
        return friendAddType;
    }

    private String friendUserName;

    public String getFriendUserName() {
        return friendUserName;
    }


}
