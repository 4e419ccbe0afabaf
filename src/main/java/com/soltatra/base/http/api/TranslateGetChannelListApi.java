/*
 * Describes a JSON request for the list of translation channels and the reply type. Each Response
 * pairs a channel code with a channel name.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import unnamed.LanguageManager;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

/**
 * 获取通道
 */
public class TranslateGetChannelListApi implements IRequestType, IRequestApi {
    /**
     * Captured from the LanguageManager singleton at construction and never reassigned in this
     * class. Build a new request after the app language changes.
     */
    private String currentLang = LanguageManager.getInstance().getCurrentLanguage();
    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.translateGetChannelList;
    }

    public TranslateGetChannelListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public static class Response {

        private String channelCode;
        private String channelName;

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public String getChannelName() {
            return channelName;
        }

        /**
         * Both fields print inside single quotes, and a null field prints as the text null, for
         * example Response{channelCode='a', channelName='null'}.
         */
        @Override
        public String toString() {
            return "Response{" +
                "channelCode='" + channelCode + '\'' +
                ", channelName='" + channelName + '\'' +
                '}';
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }
    }
}
