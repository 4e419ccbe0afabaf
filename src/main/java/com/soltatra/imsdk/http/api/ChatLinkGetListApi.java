/*
 * Requests the chat link list for a user, dialog and tag type, and declares the shape of the
 * reply. Setters chain by returning this; getApi gives ApiPath.getChatLinkList and getBodyType
 * JSON. Response holds a groupNotice flag and a list of ChatLinkDTO entries, each with id, name,
 * URL, icon, owner and index. ChatLinkDTO compares by tagId alone, so a set or a list lookup
 * treats two entries with the same id as one link even when their other fields differ.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;
import java.util.Objects;

public class ChatLinkGetListApi implements IRequestApi, IRequestType {
    private String userUid;

    private String dialog;
    private int tagType;

    public ChatLinkGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ChatLinkGetListApi setTagType(int tagType) {
        this.tagType = tagType;
        return this;
    }

    public ChatLinkGetListApi setDialog(String dialog) {
        this.dialog = dialog;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.getChatLinkList;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Fields start as false and null; getConversationTagVos returns the stored list itself, not a
     * copy, so changes made to it show in this Response.
     */
    public static class Response {


        private boolean groupNotice;


        public void setGroupNotice(boolean groupNotice) {
            this.groupNotice = groupNotice;
        }

        public boolean isGroupNotice() {
            return groupNotice;
        }

        private List<ChatLinkDTO> conversationTagVos;


        public void setConversationTagVos(List<ChatLinkDTO> conversationTagVos) {
            this.conversationTagVos = conversationTagVos;
        }

        public List<ChatLinkDTO> getConversationTagVos() {
            return conversationTagVos;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "conversationTagVos=" + conversationTagVos +
                    ", groupNotice=" + groupNotice +
                    '}';
        }
    }

    public static class ChatLinkDTO {

        @Override
        public String toString() {
            return "ChatLinkDTO{" +
                    "tagId='" + tagId + '\'' +
                    ", tagName='" + tagName + '\'' +
                    ", tagUrl='" + tagUrl + '\'' +
                    ", tagIcon='" + tagIcon + '\'' +
                    ", ownerUId='" + ownerUId + '\'' +
                    ", index=" + index +
                    '}';
        }

        private String tagId;
        private String tagName;
        private String tagUrl;


        public long getIndex() {
            return index;
        }

        public void setIndex(long index) {
            this.index = index;
        }

        private String tagIcon;

        private String ownerUId;

        /**
         * Stored as a long; it plays no part in equals or hashCode.
         */
        private long index;

        public void setTagUrl(String tagUrl) {
            this.tagUrl = tagUrl;
        }

        public void setOwnerUId(String ownerUId) {
            this.ownerUId = ownerUId;
        }

        public void setTagIcon(String tagIcon) {
            this.tagIcon = tagIcon;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getTagUrl() {
            return tagUrl;
        }

        public String getOwnerUId() {
            return ownerUId;
        }

        public String getTagIcon() {
            return tagIcon;
        }

        public String getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }


        // Two links are the same when their tag ids match
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            // Uses getClass rather than instanceof, so a subclass instance is never equal to a
            // plain ChatLinkDTO and equals stays symmetric.
            if (obj == null || getClass() != obj.getClass()) return false;
            ChatLinkDTO that = (ChatLinkDTO) obj;
            // Objects.equals treats two null ids as equal: tagId "a" against "a" with different
            // names gives true, "a" against null gives false, and null against null gives true.
            return Objects.equals(tagId, that.tagId);
        }

        @Override
        public int hashCode() {
            // Hashes tagId only, matching equals; a null tagId gives Objects.hash(null), which is
            // 31*1+0 = 31.
            return Objects.hash(tagId);
        }
    }
}
