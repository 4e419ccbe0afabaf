/*
 * Describes a request, with a JSON body, to the ApiPath.updateSystemSetting endpoint, carrying
 * userUid and three notice flags. Each setter returns this, so the flags can be chained in any
 * order.
 */
package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class UpdateSystemSettingApi implements IRequestApi, IRequestType {

    private String userUid;
    /**
     * The flags are strings, not booleans, so the caller decides the exact string that is stored;
     * any flag left unset stays null.
     */
    private String isShakeNotice;
    private String isVoiceNotice;
    private String isNewMsgNotify;


    /**
     * The setter names drop the "is" prefix of the fields: setNewMsgNotify writes isNewMsgNotify,
     * setVoiceNotice writes isVoiceNotice and setShakeNotice writes isShakeNotice.
     */
    public UpdateSystemSettingApi setNewMsgNotify(String isNewMsgNotify) {
        this.isNewMsgNotify = isNewMsgNotify;
        return this;
    }

    public UpdateSystemSettingApi setVoiceNotice(String isVoiceNotice) {
        this.isVoiceNotice = isVoiceNotice;
        return this;
    }

    public UpdateSystemSettingApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public UpdateSystemSettingApi setShakeNotice(String isShakeNotice) {
        this.isShakeNotice = isShakeNotice;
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
        return ApiPath.updateSystemSetting;
    }
}
