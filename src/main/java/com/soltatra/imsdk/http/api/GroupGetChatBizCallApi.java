/*
 * Looks up call information for a group at "/biz/call/getGroupNetCallInfo". The request carries
 * only a group ID, set through a setter that returns this, and is sent as JSON. Response holds a
 * call ID, a call type and a list of ReceiveUserDTO entries, each with an avatar, a nickname and a
 * user ID.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

public class GroupGetChatBizCallApi implements IRequestApi, IRequestType {
    private String groupId;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/call/getGroupNetCallInfo";
    }

    public GroupGetChatBizCallApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public static class Response {
        private String callId;
        /**
         * callType is an int whose values are not defined here; an absent value reads as 0.
         */
        private int callType;

        /**
         * The list is returned by reference and is null if never set, so check it before
         * iterating.
         */
        private List<ReceiveUserDTO> receiveUserInfo;

        public List<ReceiveUserDTO> getReceiveUserInfo() {
            return receiveUserInfo;
        }

        public void setCallType(int callType) {
            this.callType = callType;
        }

        public int getCallType() {
            return callType;
        }

        public void setCallId(String callId) {
            this.callId = callId;
        }

        public void setReceiveUserInfo(List<ReceiveUserDTO> receiveUserInfo) {
            this.receiveUserInfo = receiveUserInfo;
        }

        public String getCallId() {
            return callId;
        }

        /**
         * A plain holder with only the implicit constructor, so all three strings start null until
         * their setters run.
         */
        public static class ReceiveUserDTO {

            private String avatar;
            private String nickname;
            private String userUid;

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getUserUid() {
                return userUid;
            }
        }
    }
}
