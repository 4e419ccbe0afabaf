/*
 * Builds a JSON request for the languages of one translation channel. The caller chains setUserUid
 * and setChannelCode, and the current app language is read from LanguageManager when the object is
 * constructed.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import unnamed.LanguageManager;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

/**
 * desc   : 获取翻译对应语言列表
 */
public class TranslateGetLanguageListApi implements IRequestType, IRequestApi {
    private String currentLang = LanguageManager.getInstance().getCurrentLanguage();

    public TranslateGetLanguageListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * These fields are declared after the methods but still start as null, and only the chained
     * setters fill them.
     */
    private String userUid;
    private String channelCode;// 翻译通道

    public TranslateGetLanguageListApi setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.translateGetLanguageList;
    }

    public static class Response {

        private String slug;
        private String name;

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public String getSlug() {
            return slug;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Both values are quoted, so an unset name shows as name='null' in log output.
         */
        @Override
        public String toString() {
            return "Response{" +
                "slug='" + slug + '\'' +
                ", name='" + name + '\'' +
                '}';
        }
    }

}
