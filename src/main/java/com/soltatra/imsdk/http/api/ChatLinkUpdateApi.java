/*
 * Describes a request that edits an existing chat link: tagId picks the link and tagName, tagUrl
 * and tagType carry the new values, alongside userUid and dialog. Setters chain by returning this;
 * getApi gives ApiPath.updateChatLink and getBodyType JSON.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class ChatLinkUpdateApi implements IRequestApi, IRequestType {

    private String userUid;
    /**
     * Combines the delete request's tagId with the create request's name and URL fields, so a
     * single request both identifies the link and holds its new values.
     */
    private String tagId;
    private String tagName;
    private String tagUrl;
    private int tagType;

    private String dialog;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.updateChatLink;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ChatLinkUpdateApi setTagName(String tagName) {
        this.tagName = tagName;
        return this;
    }

    public ChatLinkUpdateApi setDialog(String dialog) {
        this.dialog = dialog;
        return this;
    }

    public ChatLinkUpdateApi setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
        return this;
    }

    public ChatLinkUpdateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ChatLinkUpdateApi setTagId(String tagId) {
        this.tagId = tagId;
        return this;
    }

    public ChatLinkUpdateApi setTagType(int tagType) {
        this.tagType = tagType;
        return this;
    }
}
