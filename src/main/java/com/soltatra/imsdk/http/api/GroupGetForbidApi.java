/*
 * Asks "/biz/group/groupForbid" for a group's mute state for the current user, sending both IDs as
 * JSON through chained setters. Response carries the mute window twice, as millisecond longs and
 * as strings, plus two int flags, isGroupChat and isGroupForbid.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

/**
 * 获取群禁言状态
 */
public class GroupGetForbidApi implements IRequestApi, IRequestType {
    private String groupId;
    // 当前用户ID
    private String userUid;


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupGetForbidApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupGetForbidApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupForbid";
    }

    /**
     * The long and string forms of each time are separate fields with separate setters, so nothing
     * here keeps endTimeMilli and endTime in step; a reader should use one form consistently.
     */
    public static class Response {

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getIsGroupChat() {
            return isGroupChat;
        }

        /**
         * Both millisecond times default to 0 when unset, which cannot be told apart from a real
         * epoch value of 0.
         */
        public void setEndTimeMilli(long endTimeMilli) {
            this.endTimeMilli = endTimeMilli;
        }

        public void setStartTimeMilli(long startTimeMilli) {
            this.startTimeMilli = startTimeMilli;
        }

        /**
         * Lists the millisecond times first, then the strings, then both flags; strings are quoted
         * and numbers are bare.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "endTimeMilli=" + endTimeMilli +
                    ", startTimeMilli=" + startTimeMilli +
                    ", endTime='" + endTime + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", isGroupChat=" + isGroupChat +
                    ", isGroupForbid=" + isGroupForbid +
                    '}';
        }

        /**
         * 群禁言结束时间
         */
        private long endTimeMilli;
        /**
         * 群禁言开始时间
         */
        private long startTimeMilli;
        /**
         * 群禁言结束时间
         */
        private String endTime;
        /**
         * 群禁言开始时间
         */
        private String startTime;
        /**
         * 对象的群是否禁言
         */
        private int isGroupChat;
        /**
         * 整个用户是否禁言
         */
        private int isGroupForbid;

        /**
         * isGroupForbid and isGroupChat are ints with no defined values here; an unset flag reads
         * as 0.
         */
        public int getIsGroupForbid() {
            return isGroupForbid;
        }

        public void setIsGroupChat(int isGroupChat) {
            this.isGroupChat = isGroupChat;
        }

        public String getStartTime() {
            return startTime;
        }

        public long getStartTimeMilli() {
            return startTimeMilli;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setIsGroupForbid(int isGroupForbid) {
            this.isGroupForbid = isGroupForbid;
        }

        public long getEndTimeMilli() {
            return endTimeMilli;
        }
    }
}
