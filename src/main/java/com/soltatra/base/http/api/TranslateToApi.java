/*
 * Builds a JSON request that translates one piece of text. The caller chains the channel, target
 * language, user uid and content, and may override the app language captured at construction.
 * Response carries the translated content back.
 */
package com.soltatra.base.http.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import unnamed.LanguageManager;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class TranslateToApi implements IRequestType, IRequestApi {
    /**
     * Defaults to the language that is current when the object is built. setCurrentLang replaces
     * it, and passing null stores null.
     */
    private String currentLang = LanguageManager.getInstance().getCurrentLanguage();
    private String channelCode;// 翻译通道
    private String content;// 翻译内容
    private String userUid;
    private String to;// 翻译语言

    public TranslateToApi setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public TranslateToApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.translateTo;
    }

    public TranslateToApi setTo(String to) {
        this.to = to;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public TranslateToApi setCurrentLang(String currentLang) {
        this.currentLang = currentLang;
        return this;
    }

    public TranslateToApi setContent(String content) {
        // Null or empty input becomes the empty string, and anything else is trimmed. For example,
        // "  hi " is stored as "hi", and "   " passes the empty check but trims to "".
        this.content = TextUtils.isEmpty(content) ? "" : content.trim();
        return this;
    }

    public static class Response {

        private String content;

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        @Override
        public String toString() {
            return "Response{" +
                "content='" + content + '\'' +
                '}';
        }
    }
}
