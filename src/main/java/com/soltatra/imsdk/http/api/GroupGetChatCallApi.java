/*
 * Requests call information for a chat from "/phone/group/getChatCall" and sends one chat ID as
 * JSON. The reply maps to Response, which keeps snake_case field names such as user_id and
 * chat_id, along with action, hash, mode and a participants list.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

public class GroupGetChatCallApi implements IRequestApi, IRequestType {
    private String chat_id;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Writes to chat_id; a request built without this call carries a null chat_id.
     */
    public GroupGetChatCallApi setChatId(String chat_id) {
        this.chat_id = chat_id;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/phone/group/getChatCall";
    }

    /**
     * Accessors keep the snake_case names of their fields, such as getUser_id and setChat_id, so
     * field and method names match one to one.
     */
    public static class Response {

        private String action;
        private String hash;
        private int mode;
        private String user_id;
        private String chat_id;
        /**
         * participants is a list of strings, held by reference and null until set.
         */
        private List<String> participants;


        public void setChat_id(String chat_id) {
            this.chat_id = chat_id;
        }

        public String getAction() {
            return action;
        }

        public String getHash() {
            return hash;
        }

        public int getMode() {
            return mode;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getChat_id() {
            return chat_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public void setParticipants(List<String> participants) {
            this.participants = participants;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public List<String> getParticipants() {
            return participants;
        }

        public void setAction(String action) {
            this.action = action;
        }
    }
}
