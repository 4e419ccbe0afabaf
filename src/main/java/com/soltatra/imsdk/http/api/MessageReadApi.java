/*
 * Describes a JSON request to the read-message endpoint. Chained setters fill the server message
 * id, chat type, group id and the two account ids, and each setter returns the same instance, so a
 * call site can build the whole request in one expression.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class MessageReadApi implements IRequestApi, IRequestType {
    private String smsgId;
    /**
     * chatType is a free-form string; nothing in this class checks its value or ties it to
     * groupId.
     */
    private String chatType;

    private String groupId;

    /**
     * 当前登录账号
     */
    private String userUid;
    /**
     * 被操作账号
     */
    private String sendMsgUserUid;

    public MessageReadApi setSendMsgUserUid(String sendMsgUserUid) {
        this.sendMsgUserUid = sendMsgUserUid;
        return this;
    }

    public MessageReadApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public MessageReadApi setSmsgId(String smsgId) {
        this.smsgId = smsgId;
        return this;
    }

    @Override
    @NonNull
    public String getApi() {
        return "/biz/message/readMessage";
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public MessageReadApi setChatType(String chatType) {
        this.chatType = chatType;
        return this;
    }


    public MessageReadApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

}
