/*
 * Describes a JSON request to the friend-recommendation endpoint and models its reply. The caller
 * sets userUid, friendUserId and a list of Request entries through chained setters. Each Request
 * names a receiver and turns a Boolean group flag into the chatType string "GROUP_CHAT" or
 * "SINGLE_CHAT"; isGroup reads that string back. Response returns sendUserInfo, userCardInfo and a
 * list of ReceiveUserMsgInfosDTO entries, each with a chat type, target id, name, picture, two
 * message ids and a status flag.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

public class RecommendFriendApi implements IRequestApi, IRequestType {

    /**
     * setReceiveUsers stores the list reference as given, not a copy.
     */
    private List<Request> receiveUsers;

    private String friendUserId;
    /**
     * Like the other fields, userUid stays null unless its setter is called.
     */
    private String userUid;

    public RecommendFriendApi setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
        return this;
    }

    public RecommendFriendApi setReceiveUsers(List<Request> receiveUsers) {
        this.receiveUsers = receiveUsers;
        return this;
    }

    public RecommendFriendApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Override
    @NonNull
    public String getApi() {
        // Relative path only; no host is included in this class.
        return "/biz/friend/recommentFriend";
    }


    /**
     * One recipient entry. The two-argument constructor sets chatType to one of two literals, but
     * setChatType and the no-argument constructor accept any string or none.
     */
    public static final class Request {
        /**
         * chatType : string
         * friendIdOrGroupId : string
         */

        private String chatType;
        /**
         * Holds either a user id or a group id; only chatType tells which.
         */
        private String friendIdOrGroupId;

        @Override
        public String toString() {
            // Both fields are wrapped in single quotes, e.g. Request{chatType='GROUP_CHAT',
            // friendIdOrGroupId='g1'}.
            return "Request{" +
                    "chatType='" + chatType + '\'' +
                    ", friendIdOrGroupId='" + friendIdOrGroupId + '\'' +
                    '}';
        }

        public String getChatType() {
            return chatType;
        }

        public void setChatType(String chatType) {
            this.chatType = chatType;
        }


        /**
         * The Boolean is auto-unboxed in the ternary, so passing null throws NullPointerException.
         * Example: new Request("42", true) sets chatType to "GROUP_CHAT"; new Request("42", false)
         * sets "SINGLE_CHAT".
         */
        public Request(String friendIdOrGroupId, Boolean group) {
            this.friendIdOrGroupId = friendIdOrGroupId;
            this.chatType = group ? "GROUP_CHAT" : "SINGLE_CHAT";
        }

        /**
         * Calling equals on the literal makes a null chatType return false instead of throwing.
         * Any value other than exactly "GROUP_CHAT", including "SINGLE_CHAT" or a lowercase
         * spelling, also gives false.
         */
        public boolean isGroup() {
            return "GROUP_CHAT".equals(chatType);
        }

        public String getFriendIdOrGroupId() {
            return friendIdOrGroupId;
        }

        /**
         * Leaves both fields null, so isGroup returns false until setChatType is called.
         */
        public Request() {
        }


        public void setFriendIdOrGroupId(String friendIdOrGroupId) {
            this.friendIdOrGroupId = friendIdOrGroupId;
        }
    }

    /**
     * Three parts, each null until its setter is called. toString nests each part's own toString,
     * and the list prints through List.toString, e.g. [ReceiveUserMsgInfosDTO{...}].
     */
    public static final class Response {
        /**
         * sendUserInfo : {"userId":"string","nickName":"string","userName":"string"}
         * userCardInfo : {"userId":"string","nickName":"string","userName":"string","headPicUrl":"string"}
         * receiveUserMsgInfos : [{"chatType":"string","userIdOrGroupId":"string","name":"string","headPicUrl":"string","smsgId":"string","msgId":"string","status":true}]
         */

        private SendUserInfoDTO sendUserInfo;
        private UserCardInfoDTO userCardInfo;
        /**
         * Stored and returned by reference, so changes made through the list from
         * getReceiveUserMsgInfos affect this object.
         */
        private List<ReceiveUserMsgInfosDTO> receiveUserMsgInfos;

        public void setUserCardInfo(UserCardInfoDTO userCardInfo) {
            this.userCardInfo = userCardInfo;
        }

        public SendUserInfoDTO getSendUserInfo() {
            return sendUserInfo;
        }

        public List<ReceiveUserMsgInfosDTO> getReceiveUserMsgInfos() {
            return receiveUserMsgInfos;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "sendUserInfo=" + sendUserInfo +
                    ", userCardInfo=" + userCardInfo +
                    ", receiveUserMsgInfos=" + receiveUserMsgInfos +
                    '}';
        }

        public void setReceiveUserMsgInfos(List<ReceiveUserMsgInfosDTO> receiveUserMsgInfos) {
            this.receiveUserMsgInfos = receiveUserMsgInfos;
        }

        public UserCardInfoDTO getUserCardInfo() {
            return userCardInfo;
        }

        public void setSendUserInfo(SendUserInfoDTO sendUserInfo) {
            this.sendUserInfo = sendUserInfo;
        }

        /**
         * Holds ids and names as strings, with plain setters that return nothing.
         */
        public static class SendUserInfoDTO {
            /**
             * userId : string
             * nickName : string
             * userName : string
             */

            private String userId;
            private String nickName;
            private String userName;

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getUserId() {
                return userId;
            }

            @Override
            public String toString() {
                return "SendUserInfoDTO{" +
                        "userId='" + userId + '\'' +
                        ", nickName='" + nickName + '\'' +
                        ", userName='" + userName + '\'' +
                        '}';
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }
        }

        /**
         * Has the three fields of SendUserInfoDTO plus headPicUrl. They are separate classes, so
         * changing one does not change the other.
         */
        public static class UserCardInfoDTO {
            /**
             * userId : string
             * nickName : string
             * userName : string
             * headPicUrl : string
             */

            private String userId;
            private String nickName;
            private String userName;
            private String headPicUrl;

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setHeadPicUrl(String headPicUrl) {
                this.headPicUrl = headPicUrl;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            @Override
            public String toString() {
                return "UserCardInfoDTO{" +
                        "userId='" + userId + '\'' +
                        ", nickName='" + nickName + '\'' +
                        ", userName='" + userName + '\'' +
                        ", headPicUrl='" + headPicUrl + '\'' +
                        '}';
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getHeadPicUrl() {
                return headPicUrl;
            }

            public String getNickName() {
                return nickName;
            }



        }

        /**
         * status is a primitive boolean, so an unset value reads as false. Its accessor uses the
         * boolean form isStatus rather than getStatus.
         */
        public static class ReceiveUserMsgInfosDTO {
            /**
             * chatType : string
             * userIdOrGroupId : string
             * name : string
             * headPicUrl : string
             * smsgId : string
             * msgId : string
             * status : true
             */

            private String chatType;
            private String userIdOrGroupId;
            private String name;
            private String headPicUrl;
            /**
             * smsgId and msgId are two distinct ids held side by side. The spelling smsgId differs
             * from the sMsgId used in the other request classes.
             */
            private String smsgId;
            private String msgId;
            private boolean status;

            public void setMsgId(String msgId) {
                this.msgId = msgId;
            }

            @Override
            public String toString() {
                return "ReceiveUserMsgInfosDTO{" +
                        "chatType='" + chatType + '\'' +
                        ", userIdOrGroupId='" + userIdOrGroupId + '\'' +
                        ", name='" + name + '\'' +
                        ", headPicUrl='" + headPicUrl + '\'' +
                        ", smsgId='" + smsgId + '\'' +
                        ", msgId='" + msgId + '\'' +
                        ", status=" + status +
                        '}';
            }

            public String getName() {
                return name;
            }

            public void setUserIdOrGroupId(String userIdOrGroupId) {
                this.userIdOrGroupId = userIdOrGroupId;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }

            public String getHeadPicUrl() {
                return headPicUrl;
            }

            public String getSmsgId() {
                return smsgId;
            }



            public boolean isStatus() {
                return status;
            }

            public String getMsgId() {
                return msgId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setHeadPicUrl(String headPicUrl) {
                this.headPicUrl = headPicUrl;
            }

            public String getUserIdOrGroupId() {
                return userIdOrGroupId;
            }

            public void setChatType(String chatType) {
                this.chatType = chatType;
            }

            public void setSmsgId(String smsgId) {
                this.smsgId = smsgId;
            }

            public String getChatType() {
                return chatType;
            }


        }
    }
}
