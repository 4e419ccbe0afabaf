/*
 * Builds a JSON request that pins or unpins a one-to-one conversation with a friend, sent to the
 * single message-top path. Each setter stores one field and returns this for chaining, while
 * getApi and getBodyType give the HTTP layer the path and the JSON body type.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class ConversationTopSingleApi implements IRequestApi, IRequestType {
    // 当前用户,用于区分用户信息置顶
    private String userUid;
    //    要置顶的好友
    private String friendUserUid;
    //    状态
    private int status;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ConversationTopSingleApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ConversationTopSingleApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }


    public ConversationTopSingleApi setStatus(int status) {
        this.status = status;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/singleMessageTop";
    }
}
