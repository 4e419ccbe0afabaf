/*
 * Describes a request that removes one chat link, picked by tagId, together with user, dialog and
 * tag type; setters return this for chaining, getApi gives ApiPath.deleteChatLink and getBodyType
 * JSON.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class ChatLinkDeleteApi implements IRequestApi, IRequestType {

    private String userUid;
    /**
     * Deletion carries a tag id instead of a name and URL; a value such as
     * ChatLinkGetListApi.ChatLinkDTO.getTagId returns fits here.
     */
    private String tagId;
    private int tagType;

    private String dialog;

    public ChatLinkDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ChatLinkDeleteApi setTagId(String tagId) {
        this.tagId = tagId;
        return this;
    }

    public ChatLinkDeleteApi setTagType(int tagType) {
        this.tagType = tagType;
        return this;
    }

    public ChatLinkDeleteApi setDialog(String dialog) {
        this.dialog = dialog;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.deleteChatLink;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


}
