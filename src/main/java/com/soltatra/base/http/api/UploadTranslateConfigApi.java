/*
 * Builds a JSON request that uploads a user's translation settings, tied to a dialog id and a
 * settings id. It holds two parallel groups of settings, the plain ones and the receive ones. Each
 * group has a switch, a channel code and name, and a target language code and name. Every field
 * has its own chained setter, and none is read back in this class.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class UploadTranslateConfigApi implements IRequestType, IRequestApi {
    private String userUid;
    /**
     * Starts at 1 rather than Java's default 0, so a request built without setLevel still carries
     * 1. Every other int, and the long id, start at 0.
     */
    private int level = 1;// 默认1
    private String channel;// 翻译通道
    private String channelName;// 翻译通道名称
    /**
     * Both switches are ints, not booleans, and nothing here limits them to particular values.
     */
    private int translateSwitch;// 翻译开关
    private String targetLang;// 翻译语言
    private String targetLangName;// 翻译语言名称
    private int receiveTranslateSwitch;// 接收翻译开关
    private String receiveChannel;// 接收翻译通道
    private String receiveChannelName;// 接收翻译通道名称
    private String receiveTargetLang;// 接收翻译语言
    private String receiveTargetLangName;// 接收翻译语言名称
    private String dialogId;// 聊天对象id
    /**
     * A primitive long, so an unset id is 0, not null, and cannot be told apart from an explicit
     * 0.
     */
    private long id;// 设置id
    public UploadTranslateConfigApi setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public UploadTranslateConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // The path is written as a literal rather than taken from the Api constants, so it must be
        // edited here.
        return "/biz/userTranslate/uploadConfig";
    }

    public UploadTranslateConfigApi setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public UploadTranslateConfigApi setReceiveTargetLang(String receiveTargetLang) {
        this.receiveTargetLang = receiveTargetLang;
        return this;
    }

    public UploadTranslateConfigApi setId(long id) {
        this.id = id;
        return this;
    }

    public UploadTranslateConfigApi setLevel(int level) {
        this.level = level;
        return this;
    }

    public UploadTranslateConfigApi setTargetLangName(String targetLangName) {
        this.targetLangName = targetLangName;
        return this;
    }

    public UploadTranslateConfigApi setReceiveTargetLangName(String receiveTargetLangName) {
        this.receiveTargetLangName = receiveTargetLangName;
        return this;
    }

    public UploadTranslateConfigApi setTranslateSwitch(int translateSwitch) {
        this.translateSwitch = translateSwitch;
        return this;
    }

    public UploadTranslateConfigApi setTargetLang(String targetLang) {
        this.targetLang = targetLang;
        return this;
    }

    public UploadTranslateConfigApi setDialogId(String dialogId) {
        this.dialogId = dialogId;
        return this;
    }

    public UploadTranslateConfigApi setReceiveChannelName(String receiveChannelName) {
        this.receiveChannelName = receiveChannelName;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public UploadTranslateConfigApi setReceiveTranslateSwitch(int receiveTranslateSwitch) {
        this.receiveTranslateSwitch = receiveTranslateSwitch;
        return this;
    }

    public UploadTranslateConfigApi setReceiveChannel(String receiveChannel) {
        this.receiveChannel = receiveChannel;
        return this;
    }
}
