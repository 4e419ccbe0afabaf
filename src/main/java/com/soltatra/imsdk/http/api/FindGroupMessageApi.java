/*
 * Builds a paged JSON query for a group's message history, sent to the find-group-message path.
 * Callers chain setters for the user, the group, the page number, start and size, and the server
 * message ids that bound the range. The fields are declared between the setters and are only
 * written here, never read.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class FindGroupMessageApi implements IRequestApi, IRequestType {


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/findGroupMessage";
    }

    public FindGroupMessageApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public FindGroupMessageApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public FindGroupMessageApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public FindGroupMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * The paging ints stay 0 when their setters are not called, and the message-id strings stay
     * null.
     */
    private int pageNumber;
    private String groupId;
    private int pageSize;
    private String userUid;
    private String endSMsgId;
    private String sMsgId;

    public FindGroupMessageApi setEndSMsgId(String endSMsgId) {
        this.endSMsgId = endSMsgId;
        return this;
    }

    /**
     * Named setsMsgId to follow the field name sMsgId.
     */
    public FindGroupMessageApi setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
        return this;
    }

    public FindGroupMessageApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public FindGroupMessageApi setIsThanMsgId(String isThanMsgId) {
        this.isThanMsgId = isThanMsgId;
        return this;
    }

    private int pageStart;

    private String isThanMsgId;

}
