/*
 * Describes one request that sets a friend's remark and descriptive remark: chained setters fill
 * both texts plus the current user's uid and the friend's uid, and getApi and getBodyType give the
 * endpoint path and a JSON body type.
 */
package com.soltatra.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

public class UpdateRemarkApi implements IRequestApi, IRequestType {
    /**
     * All four fields start null, and a setter left uncalled leaves its field null in the request
     * object.
     */
    private String descRemark;
    private String userUid;
    private String friendUserUid;
    private String remark;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public UpdateRemarkApi setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/friendRemarkDesc";
    }

    public UpdateRemarkApi setDescRemark(String descRemark) {
        this.descRemark = descRemark;
        return this;
    }

    public UpdateRemarkApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    public UpdateRemarkApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
