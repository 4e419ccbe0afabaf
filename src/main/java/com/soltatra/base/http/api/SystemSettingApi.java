/*
 * Asks for one user's system settings. setUserUid fills the only request field, getApi returns a
 * fixed literal path and getBodyType a JSON body type. The nested SystemSettingInfo holds three
 * notification flags.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.io.Serializable;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

/**
 * 获取系统设置信息
 */
public class SystemSettingApi implements IRequestApi, IRequestType {


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SystemSettingApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/system/getSystemSetByuId";
    }

    /**
     * The flags are ints rather than booleans, each 0 until set, and the class gives no meaning to
     * other values. It is Serializable and has only int fields, so it can go through Java
     * serialization as is.
     */
    public static class SystemSettingInfo implements Serializable {
        private int isNewMsgNotify;

        public int getIsNewMsgNotify() {
            return isNewMsgNotify;
        }

        public void setIsNewMsgNotify(int isNewMsgNotify) {
            this.isNewMsgNotify = isNewMsgNotify;
        }

        public int getIsShakeNotice() {
            return isShakeNotice;
        }

        public int getIsVoiceNotice() {
            return isVoiceNotice;
        }

        public void setIsShakeNotice(int isShakeNotice) {
            this.isShakeNotice = isShakeNotice;
        }

        public void setIsVoiceNotice(int isVoiceNotice) {
            this.isVoiceNotice = isVoiceNotice;
        }

        private int isShakeNotice;
        private int isVoiceNotice;

    }


    private String userUid;
}
