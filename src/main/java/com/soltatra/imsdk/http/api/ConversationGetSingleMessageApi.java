/*
 * Describes the same request shape as ConversationGetGroupMessageApi, but for single chats:
 * userUid, peerUidList and limit are set through chaining setters, getApi gives
 * ApiPath.conversationGetSingleMsg and getBodyType JSON. Response declares the reply as a map from
 * string keys to lists of FindSingleMessageApi.Response.RowsBean.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;
import java.util.Map;

public class ConversationGetSingleMessageApi implements IRequestApi, IRequestType {

    private String userUid;
    private List<String> peerUidList;
    private int limit;

    public ConversationGetSingleMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Stores the list object itself, so later changes by the caller show up in this request.
     */
    public ConversationGetSingleMessageApi setPeerUidList(List<String> peerUidList) {
        this.peerUidList = peerUidList;
        return this;
    }

    public ConversationGetSingleMessageApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.conversationGetSingleMsg;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * conversation stays null until setConversation runs, and its getter returns the stored map
     * itself, so a reader must check for null before iterating and sees any change made through
     * the map.
     */
    public static final class Response {
        private Map<String, List<FindSingleMessageApi.Response.RowsBean>> conversation;

        public void setConversation(Map<String, List<FindSingleMessageApi.Response.RowsBean>> conversation) {
            this.conversation = conversation;
        }

        public Map<String, List<FindSingleMessageApi.Response.RowsBean>> getConversation() {
            return conversation;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "conversation=" + conversation +
                    '}';
        }
    }
}
