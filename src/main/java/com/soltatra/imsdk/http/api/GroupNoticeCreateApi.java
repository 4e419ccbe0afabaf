/*
 * Describes the request that creates a group notice. The caller fills the notice fields through
 * chained setters, and the object reports its endpoint path and JSON body type through the two
 * interface methods. The nested Response is a plain holder for the created notice, with accessors
 * and a toString covering its seven fields.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

/**
 * No field has a getter, so the setters are the only way to give the fields values. Any field left
 * unset stays null, or 0 for the two int flags.
 */
public class GroupNoticeCreateApi implements IRequestApi, IRequestType {
    private String userUid;
    private String groupId;
    private String noticeContent;
    /**
     * isTop and isSendMsg are plain ints, not booleans. Any int given to their setters is stored
     * as is, with no range check.
     */
    private int isTop;
    private int isSendMsg;
    private String translateContent;

    /**
     * Like every setter here, this returns this, so new
     * GroupNoticeCreateApi().setGroupId(g).setNoticeContent(c) builds the request in one
     * expression.
     */
    public GroupNoticeCreateApi setTranslateContent(String translateContent) {
        this.translateContent = translateContent;
        return this;
    }

    /**
     * Fixed to BodyType.JSON, and the same value is returned on every call.
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupNoticeCreateApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupNoticeCreateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupNoticeCreateApi setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
        return this;
    }


    /**
     * The path has no query part, and nothing from the fields is placed into it.
     */
    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/createGroupNotice";
    }

    public GroupNoticeCreateApi setIsTop(int isTop) {
        this.isTop = isTop;
        return this;
    }

    public GroupNoticeCreateApi setIsSendMsg(int isSendMsg) {
        this.isSendMsg = isSendMsg;
        return this;
    }


    /**
     * Holds the created notice with no validation, so a field that is never set keeps null for
     * strings and 0 for numbers.
     */
    public static class Response {

        /**
         * content :
         * groupId : 2
         * noticeId : 6Gcm7ufRLNupiF10
         * createTime : 1584418123734
         * status : 1
         * topStatus : 0
         */

        private String content;
        private String groupId;
        private String noticeCreateNickName;
        private String noticeId;
        /**
         * createTime is a long, so a 13-digit value like the sample in the comment above fits; an
         * int tops out at 2147483647, which is only 10 digits.
         */
        private long createTime;
        private int status;
        private int topStatus;


        public int getTopStatus() {
            return topStatus;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getNoticeId() {
            return noticeId;
        }

        public void setTopStatus(int topStatus) {
            this.topStatus = topStatus;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getNoticeCreateNickName() {
            return noticeCreateNickName;
        }

        /**
         * Strings are printed inside quotes, so a null string shows as content='null' rather than
         * being left out.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "content='" + content + '\'' +
                    ", groupId='" + groupId + '\'' +
                    ", noticeCreateNickName='" + noticeCreateNickName + '\'' +
                    ", noticeId='" + noticeId + '\'' +
                    ", createTime=" + createTime +
                    ", status=" + status +
                    ", topStatus=" + topStatus +
                    '}';
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }

        public void setNoticeCreateNickName(String noticeCreateNickName) {
            this.noticeCreateNickName = noticeCreateNickName;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }
    }


}
