/*
 * Describes the request for one friend's details at ApiPath.FRIEND_DETAIL, sent with a JSON body.
 * The caller sets its own uid and the friend's uid through chained setters, and neither value has
 * a getter.
 */
package com.soltatra.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

public class FriendDetailApi implements IRequestApi ,IRequestType{
    @NonNull
    @Override
    public String getApi() {
        return ApiPath.FRIEND_DETAIL;
    }

    /**
     * Stays null until setUserUid runs, and friendUserUid likewise until its own setter runs.
     */
    private String userUid;

    public FriendDetailApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    private String friendUserUid;

    public FriendDetailApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

}
