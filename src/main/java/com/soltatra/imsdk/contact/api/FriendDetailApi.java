package com.soltatra.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.BodyTypeProvider;
import unnamed.RequestApi;

/**
 * Requests one friend's detail. Both ids are set only through chained setters and have no getters.
 * An id that is never set stays null.
 */
public class FriendDetailApi implements RequestApi ,BodyTypeProvider{
    @NonNull
    @Override
    public String getApi() {
        return ApiPath.FRIEND_DETAIL;
    }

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
