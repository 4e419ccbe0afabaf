/*
 * Describes the request that saves mute settings for a list of group members. The groupId, the
 * acting userUid, the target uid list, an operationType and an expireTime are filled through
 * chained setters, and the object reports its V2 endpoint path and JSON body type. The nested
 * Response carries the mute window both as millisecond values and as formatted strings, plus the
 * group-chat and group-forbid flags.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.ArrayList;

/**
 * setForbidUidList keeps the caller's ArrayList by reference, not a copy, so any change the caller
 * makes to that list afterwards shows in this request.
 */
public class GroupSaveMemberForbidApi implements IRequestApi, IRequestType {

    private String groupId;
    private String userUid;

    /**
     * 被禁言者uid列表
     */
    private ArrayList<String> forbidUidList;
    /**
     * Both ints are set to 0 explicitly, which matches Java's default, so a request built without
     * the two setters holds 0 for each.
     */
    private int operationType = 0;
    /**
     * The setter stores any int, including a negative one, without a check.
     */
    private int expireTime = 0;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/saveGroupMemberForbidV2";
    }

    public GroupSaveMemberForbidApi setExpireTime(int expireTime) {
        this.expireTime = expireTime;
        return this;
    }

    public GroupSaveMemberForbidApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * The parameter is an ArrayList, not a List, so a List from elsewhere must be wrapped, for
     * example as new ArrayList<>(list), before it can be passed.
     */
    public GroupSaveMemberForbidApi setForbidUidList(ArrayList<String> forbidUidList) {
        this.forbidUidList = forbidUidList;
        return this;
    }

    public GroupSaveMemberForbidApi setOperationType(int operationType) {
        this.operationType = operationType;
        return this;
    }

    public GroupSaveMemberForbidApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Each field has a getter and a setter. Nothing links the millisecond and string forms, so
     * setting one leaves the other unchanged.
     */
    public static class Response {


        /**
         * endTimeMilli : 禁言结束时间的毫秒
         * startTimeMilli : 禁言开始时间的毫秒
         * endTime : 禁言结束时间 yyyy-MM-dd HH:mm:ss
         * startTime : 禁言开始时间 yyyy-MM-dd HH:mm:ss
         * isGroupChat : 群聊功能开关：1打开，0关闭
         * isGroupForbid : 是否群禁言：1禁言的，0正常
         */

        private long endTimeMilli;
        /**
         * The two millisecond fields are long because an int overflows past 2147483647, which is
         * only about 24.8 days in milliseconds.
         */
        private long startTimeMilli;
        private String endTime;
        private String startTime;
        private int isGroupChat;
        private int isGroupForbid;

        /**
         * Strings are quoted and numbers are not, so a response with nothing set prints
         * endTimeMilli=0 and endTime='null'.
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

        public String getEndTime() {
            return endTime;
        }

        public long getStartTimeMilli() {
            return startTimeMilli;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setIsGroupForbid(int isGroupForbid) {
            this.isGroupForbid = isGroupForbid;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStartTimeMilli(long startTimeMilli) {
            this.startTimeMilli = startTimeMilli;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setIsGroupChat(int isGroupChat) {
            this.isGroupChat = isGroupChat;
        }

        public long getEndTimeMilli() {
            return endTimeMilli;
        }

        public void setEndTimeMilli(long endTimeMilli) {
            this.endTimeMilli = endTimeMilli;
        }

        public int getIsGroupChat() {
            return isGroupChat;
        }

        public int getIsGroupForbid() {
            return isGroupForbid;
        }
    }
}
