/*
 * Wraps a group notice carried as protobuf bytes. The byte constructor copies the notice id and
 * content into plain fields and keeps the parsed GroupNotice itself. After that, the setters
 * change only the plain fields, so mGroupNoticeMessage keeps the values it was parsed or set with.
 */
package com.soltatra.imsdk.netty.model;

import androidx.annotation.Keep;

import com.google.protobuf.InvalidProtocolBufferException;
import com.soltatra.imsdk.proto.message.GroupNotice;

/**
 * Keep stops Android code shrinking from removing or renaming this class.
 */
@Keep
public class GroupNoticeMsgContent {

    private String noticeId;//群公告的id
    private String noticeContent;//群公告的内容

    private GroupNotice mGroupNoticeMessage;


    public static GroupNoticeMsgContent from(byte[] array){
        return new GroupNoticeMsgContent(array);
    }

    @Override
    public String toString() {
        return "GroupNoticeMsgContent{" +
                "noticeId='" + noticeId + '\'' +
                ", noticeContent='" + noticeContent + '\'' +
                ", mGroupNoticeMessage=" + mGroupNoticeMessage +
                '}';
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setmGroupNoticeMessage(GroupNotice mGroupNoticeMessage) {
        this.mGroupNoticeMessage = mGroupNoticeMessage;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    /**
     * If parsing fails, the stack trace is printed and every field stays null, so callers of
     * getmGroupNoticeMessage must expect null.
     */
    public GroupNoticeMsgContent(byte[] array) {
        try {
            mGroupNoticeMessage = GroupNotice.parseFrom(array);
            noticeId = mGroupNoticeMessage.getNoticeId();
            noticeContent = mGroupNoticeMessage.getContent();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public GroupNotice getmGroupNoticeMessage() {
        return mGroupNoticeMessage;
    }

    /**
     * Leaves every field null; values come only through the setters.
     */
    public GroupNoticeMsgContent() {
    }
}
