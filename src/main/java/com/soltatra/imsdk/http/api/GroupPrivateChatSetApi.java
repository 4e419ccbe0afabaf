/*
 * Describes the request that saves a group's private chat status, holding groupId, userUid and an
 * int status set through chained setters, with a fixed path and JSON body type.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

/**
 * Each setter returns this for chaining.
 */
public class GroupPrivateChatSetApi implements IRequestApi, IRequestType {


    /**
     * groupId : 群id
     * status : 1表示群主開啟了私聊，0表示沒開啟私聊
     */

    private String userUid;
    private String groupId;
    /**
     * status starts at Java's default of 0, so if setStatus is never called, the request holds 0,
     * the value the comment above gives for private chat not enabled.
     */
    private int status;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupPrivateChatSetApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupPrivateChatSetApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupPrivateChatSetApi setStatus(int status) {
        this.status = status;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupPrivateChatStatus";
    }
}
