/*
 * Describes a request, with a JSON body, that uploads a user's default translation settings. It
 * carries userUid and, for both the send side and the receive side, a target language and a
 * channel, each with a display name. All setters return this, so a caller builds the request in
 * one chained expression in any order. The field names match those of DefaultTranslateConfigBean
 * one for one.
 */
package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class UploadTranslateDefaultConfigApi implements IRequestApi, IRequestType {
    /**
     * Nine string fields: userUid plus four per side (target language, channel and a name for
     * each). Any field left unset stays null.
     */
    private String userUid;
    private String sendTargetLang;
    private String sendChannel;
    private String receiveTargetLang;
    private String receiveChannel;
    private String receiveTargetLangName;
    private String receiveChannelName;
    private String sendChannelName;
    private String sendTargetLangName;

    public UploadTranslateDefaultConfigApi setSendChannel(String sendChannel) {
        this.sendChannel = sendChannel;
        return this;
    }

    public UploadTranslateDefaultConfigApi setSendTargetLangName(String sendTargetLangName) {
        this.sendTargetLangName = sendTargetLangName;
        return this;
    }

    public UploadTranslateDefaultConfigApi setReceiveTargetLang(String receiveTargetLang) {
        this.receiveTargetLang = receiveTargetLang;
        return this;
    }

    public UploadTranslateDefaultConfigApi setReceiveChannelName(String receiveChannelName) {
        this.receiveChannelName = receiveChannelName;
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
        // Unlike the other requests here, this path is a string literal rather than an ApiPath
        // constant, so changing the endpoint means editing this line.
        return "/biz/userTranslateDefault/upload";
    }

    public UploadTranslateDefaultConfigApi setSendTargetLang(String sendTargetLang) {
        this.sendTargetLang = sendTargetLang;
        return this;
    }

    public UploadTranslateDefaultConfigApi setReceiveChannel(String receiveChannel) {
        this.receiveChannel = receiveChannel;
        return this;
    }

    public UploadTranslateDefaultConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public UploadTranslateDefaultConfigApi setReceiveTargetLangName(String receiveTargetLangName) {
        this.receiveTargetLangName = receiveTargetLangName;
        return this;
    }

    public UploadTranslateDefaultConfigApi setSendChannelName(String sendChannelName) {
        this.sendChannelName = sendChannelName;
        return this;
    }
}
