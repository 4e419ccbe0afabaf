/*
 * Builds an add-friend request naming the target user by uid and name, plus the sender's uid, with
 * chained setters and plain getters over the same fields. getApi returns a fixed literal path and
 * getBodyType a JSON body type. The class implements Serializable and holds only String and int
 * fields, so the whole request object can go through Java serialization.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.io.Serializable;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class SendApplyApi implements IRequestApi, IRequestType, Serializable {

    private String friendUserUid;

    private String friendUserName;

    private String userUid;

    /**
     * Starts at 1 and keeps that value unless setFriendAddType replaces it, so callers that never
     * set it still carry 1.
     */
    private int friendAddType= 1;

    public SendApplyApi setFriendAddType(int friendAddType) {
        this.friendAddType = friendAddType;
        return this;
    }

    public String getFriendUserName() {
        return friendUserName;
    }

    public String getUserUid() {
        return userUid;
    }

    public SendApplyApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }


    public int getFriendAddType() {
        return friendAddType;
    }

    public SendApplyApi setFriendUserName(String friendUserName) {
        this.friendUserName = friendUserName;
        return this;
    }

    public String getFriendUserUid() {
        return friendUserUid;
    }

    public SendApplyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/addFriend";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
