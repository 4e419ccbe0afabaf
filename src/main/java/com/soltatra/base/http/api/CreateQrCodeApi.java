/*
 * Builds a JSON request to Api.createQrCode from an int type, a content string and the user's uid,
 * all set through chained setters. It also defines Result, the reply, which holds the encoded
 * content together with creation and expiry times stored as longs.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.io.Serializable;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

/**
 * 二维码编码API
 */
public class CreateQrCodeApi implements IRequestApi, IRequestType {
    /**
     * 编码类型
     */
    private int type;
    private String content;
    private String userUid;//用户id


    public CreateQrCodeApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.createQrCode;
    }

    /**
     * type accepts any int and defaults to 0 if never set. This file defines no named values for
     * it.
     */
    public CreateQrCodeApi setType(int type) {
        this.type = type;
        return this;
    }

    public CreateQrCodeApi setContent(String content) {
        this.content = content;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Result is Serializable, and its fields are only longs and a String, so Java serialization
     * can write it without further types.
     */
    public static class Result implements Serializable {
        // 创建时间
        private long createTime;

        // 内容
        private String content;

        // 有效期
        private long expireTime;


        public String getContent() {
            return content;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns the expiry exactly as stored. This class never compares it with createTime or
         * the clock, so deciding whether a code has expired is left to the caller.
         */
        public long getExpireTime() {
            return expireTime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public long getCreateTime() {
            return createTime;
        }
    }

}
