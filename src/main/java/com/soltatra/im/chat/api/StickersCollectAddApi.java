/*
 * Adds one sticker to a user's collection. Callers chain setters for the content and thumbnail
 * urls, width, height, size, sticker key and user uid. The object then goes as JSON to the fixed
 * path. No value is checked here, so unset numbers stay 0 and unset strings stay null.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

public class StickersCollectAddApi implements IRequestApi, IRequestType {

    private String contentUrl;
    /**
     * height and width are ints and size is a long, and the setters store them without checking
     * sign or range.
     */
    private int height;
    private long size;
    private String stickersKey;
    private String thumbUrl;
    private String userUid;
    private int width;

    public StickersCollectAddApi setWidth(int width) {
        this.width = width;
        return this;
    }

    public StickersCollectAddApi setStickersKey(String stickersKey) {
        this.stickersKey = stickersKey;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public StickersCollectAddApi setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersCollect/add";
    }

    public StickersCollectAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public StickersCollectAddApi setHeight(int height) {
        this.height = height;
        return this;
    }

    public StickersCollectAddApi setSize(long size) {
        this.size = size;
        return this;
    }

    public StickersCollectAddApi setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
        return this;
    }
}
