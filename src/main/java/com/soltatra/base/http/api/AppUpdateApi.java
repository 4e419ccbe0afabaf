/*
 * Describes the request that asks for the latest app version, together with the shape of its
 * reply. The constructor fills in the language from LanguageManager, platform starts at 1, and
 * setVersion adds the caller's version. getApi points at Api.update, and the body is sent as JSON.
 * UpdateResult holds the reply, and its getStoreUrl turns a relative store path into a full one
 * using the configured base URL.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.io.Serializable;

import unnamed.AppSettings;
import unnamed.LanguageManager;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class AppUpdateApi implements IRequestApi, IRequestType {

    /**
     * 语言
     */
    private String language;
    /**
     * 平台
     */
    private int platform = 1;
    private String version;

    /**
     * The language code is read once, at construction. A request built before the app language
     * changes keeps the old code.
     */
    public AppUpdateApi() {
        this.language = LanguageManager.getInstance().getLanguageCode();
    }

    public AppUpdateApi setVersion(String version) {
        this.version = version;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.update;
    }

    /**
     * Every field is a String, boolean or int, so Java serialization can write the whole result
     * without needing further Serializable types.
     */
    public static class UpdateResult implements Serializable {
        /**
         * 商店地址
         */
        private String storeUrl;
        /**
         * 是否强制更新
         */
        private boolean forceUpdate;

        /**
         * 更新内容
         */
        private String updateDescription;
        /**
         * 版本号
         */
        private String versionNumber;
        private int reminderType;

        public void setStoreUrl(String storeUrl) {
            this.storeUrl = storeUrl;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }

        public String getUpdateDescription() {
            return updateDescription;
        }

        public int getReminderType() {
            return reminderType;
        }

        public String getVersionNumber() {
            return versionNumber;
        }


        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public String getStoreUrl() {
            // Any non-null value that does not begin with http is treated as relative and prefixed
            // with the base URL. For example, "/store/app" becomes baseUrl + "/store/app", while
            // an https value is left alone because it also begins with http. A null value stays
            // null. The result is written back to the field, so a later call adds no second
            // prefix, but only when the base URL itself begins with http.
            if (storeUrl != null && !storeUrl.startsWith("http")) {
                storeUrl = AppSettings.getInstance().getBaseUrl() + storeUrl;
            }

            return storeUrl;
        }

        public void setReminderType(int reminderType) {
            this.reminderType = reminderType;
        }

        public void setUpdateDescription(String updateDescription) {
            this.updateDescription = updateDescription;
        }
    }
}
