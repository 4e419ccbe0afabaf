/*
 * Describes a JSON request to "/biz/userTranslate/all", narrowed by a user uid and a last sync
 * time that are set through chainable setters. Nested Bean is the per-dialog translation settings
 * record. It pairs a sending side (channel, target language, translateSwitch) with a receiving
 * side (receive channel, receive target language, receiveTranslateSwitch). Each channel and
 * language code sits beside a matching display-name field.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class GetTranslateConfigApi implements IRequestApi, IRequestType {
    private String userUid;
    /**
     * Held as a String rather than a number, so its format is whatever the caller passes; it stays
     * null if setLastSyncTime is never called.
     */
    private String lastSyncTime;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/userTranslate/all";
    }

    /**
     * Returns this, so the two setters chain in either order, e.g. new
     * GetTranslateConfigApi().setUserUid(uid).setLastSyncTime(t).
     */
    public GetTranslateConfigApi setLastSyncTime(String lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public GetTranslateConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    /**
     * Mutable holder in which each of the fourteen fields has both a getter and a setter; nothing
     * validates values, so unset strings read back as null and unset numbers as 0.
     */
    public static  final class Bean{
        /**
         * id is a long, unlike the int ids in the other response classes here, so values beyond
         * the int range fit.
         */
        private long id;
        private String userUid;
        private String dialogId;
        private String channel;
        private String channelName;
        /**
         * Each language code has a parallel Name field that is set on its own, so nothing keeps a
         * code and its display name in step.
         */
        private String targetLang;
        private String targetLangName;
        private String receiveChannel;
        private String receiveChannelName;
        private String receiveTargetLang;
        private String receiveTargetLangName;
        /**
         * level and the two switch fields are plain ints with no range checks.
         */
        private int level;
        /**
         * translateSwitch covers the sending side and receiveTranslateSwitch the receiving side;
         * each is read and written on its own.
         */
        private int translateSwitch;
        private int receiveTranslateSwitch;


        public String getReceiveTargetLangName() {
            return receiveTargetLangName;
        }

        public void setReceiveTargetLang(String receiveTargetLang) {
            this.receiveTargetLang = receiveTargetLang;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getReceiveTargetLang() {
            return receiveTargetLang;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setTargetLang(String targetLang) {
            this.targetLang = targetLang;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setReceiveTargetLangName(String receiveTargetLangName) {
            this.receiveTargetLangName = receiveTargetLangName;
        }

        public String getChannel() {
            return channel;
        }

        public String getTargetLangName() {
            return targetLangName;
        }

        public String getUserUid() {
            return userUid;
        }

        public int getLevel() {
            return level;
        }

        public void setReceiveChannel(String receiveChannel) {
            this.receiveChannel = receiveChannel;
        }

        public long getId() {
            return id;
        }

        public String getReceiveChannel() {
            return receiveChannel;
        }

        public int getReceiveTranslateSwitch() {
            return receiveTranslateSwitch;
        }

        public void setTranslateSwitch(int translateSwitch) {
            this.translateSwitch = translateSwitch;
        }

        public String getTargetLang() {
            return targetLang;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getDialogId() {
            return dialogId;
        }

        public String getReceiveChannelName() {
            return receiveChannelName;
        }

        public int getTranslateSwitch() {
            return translateSwitch;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setReceiveTranslateSwitch(int receiveTranslateSwitch) {
            this.receiveTranslateSwitch = receiveTranslateSwitch;
        }

        public void setTargetLangName(String targetLangName) {
            this.targetLangName = targetLangName;
        }

        public void setReceiveChannelName(String receiveChannelName) {
            this.receiveChannelName = receiveChannelName;
        }

        public void setDialogId(String dialogId) {
            this.dialogId = dialogId;
        }
    }
}
