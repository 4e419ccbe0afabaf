/*
 * Describes a request that creates a chat link: the caller chains the setters, each of which
 * stores one value and returns the same object, while getApi names the endpoint path and
 * getBodyType asks for a JSON body.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class ChatLinkCreateApi implements IRequestApi, IRequestType {

    private String userUid;
    private String tagName;
    private String tagUrl;
    /**
     * Left at 0 when setTagType is never called, since an unset int field defaults to zero.
     */
    private int tagType;

    private String dialog;

    public ChatLinkCreateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ChatLinkCreateApi setTagName(String tagName) {
        this.tagName = tagName;
        return this;
    }

    public ChatLinkCreateApi setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
        return this;
    }

    public ChatLinkCreateApi setTagType(int tagType) {
        this.tagType = tagType;
        return this;
    }

    public ChatLinkCreateApi setDialog(String dialog) {
        this.dialog=dialog;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.createChatLink;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
