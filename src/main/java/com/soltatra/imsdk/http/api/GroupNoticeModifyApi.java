/*
 * Describes the request that edits an existing group notice. It carries the same notice fields as
 * creation, plus noticeId to name the notice, all filled through chained setters. The endpoint
 * path and JSON body type come from the interface methods. The nested Response mirrors the
 * created-notice shape with seven fields, plain accessors and a toString.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

/**
 * Adds noticeId to the fields of the create request. No setter checks its value, so an id that is
 * never set stays null and the two int flags stay 0.
 */
public class GroupNoticeModifyApi implements IRequestApi, IRequestType {
    private String userUid;
    private String groupId;
    private String noticeId;
    private String noticeContent;
    /**
     * Each flag holds whatever int was last given: calling setIsTop(1) and then setIsTop(0) leaves
     * 0.
     */
    private int isTop;
    private int isSendMsg;
    private String translateContent;


    /**
     * Each setter overwrites its field and returns this, so when a field is set twice in a chain,
     * the last call wins.
     */
    public GroupNoticeModifyApi setTranslateContent(String translateContent) {
        this.translateContent = translateContent;
        return this;
    }

    public GroupNoticeModifyApi setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
        return this;
    }

    public GroupNoticeModifyApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }

    public GroupNoticeModifyApi setIsSendMsg(int isSendMsg) {
        this.isSendMsg = isSendMsg;
        return this;
    }

    public GroupNoticeModifyApi setIsTop(int isTop) {
        this.isTop = isTop;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupNoticeModifyApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }


    /**
     * The path differs from the create request only in its verb. Both requests use the JSON body
     * type.
     */
    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/updateGroupNotice";
    }

    public GroupNoticeModifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Holds the notice returned after editing. Besides the four fields named in the comment above,
     * it also keeps noticeCreateNickName, createTime and status.
     */
    public static class Response {


        /**
         * content :
         * groupId : 群id
         * noticeId : 群公告id
         * topStatus : 是否置頂公告
         */

        private String content;
        private String groupId;
        private String noticeCreateNickName;
        private String noticeId;
        /**
         * A long, so large time values fit. It stays 0L if never set.
         */
        private long createTime;
        private int status;
        private int topStatus;

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }

        public String getNoticeId() {
            return noticeId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setNoticeCreateNickName(String noticeCreateNickName) {
            this.noticeCreateNickName = noticeCreateNickName;
        }


        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getContent() {
            return content;
        }

        public int getTopStatus() {
            return topStatus;
        }

        public void setContent(String content) {
            this.content = content;
        }



        public void setTopStatus(int topStatus) {
            this.topStatus = topStatus;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Each string field is quoted, so a null nickname prints as noticeCreateNickName='null'
         * rather than being left out.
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

        public long getCreateTime() {
            return createTime;
        }

        public String getNoticeCreateNickName() {
            return noticeCreateNickName;
        }

        public int getStatus() {
            return status;
        }
    }


}
