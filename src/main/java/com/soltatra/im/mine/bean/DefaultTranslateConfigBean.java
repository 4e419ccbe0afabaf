/*
 * Plain holder for a user's default translation settings. It stores userUid and, for the send side
 * and the receive side, a target language and a channel, each with a display name. Every one of
 * the nine fields has a getter and a void setter, so, unlike the request classes, setters cannot
 * be chained. It has the same field names as UploadTranslateDefaultConfigApi, so values copy
 * across setter for setter.
 */
package com.soltatra.im.mine.bean;

import androidx.annotation.Keep;

@Keep
public class DefaultTranslateConfigBean {

    private String sendChannelName;//发送API名称
    private String receiveChannelName;//接收API名称


    /**
     * All fields start null, since the class declares no constructor and no initial values.
     */
    private String userUid;
    private String sendTargetLang;
    private String receiveTargetLang;
    private String receiveChannel;// 接收语言渠道
    private String sendChannel;
    private String sendTargetLangName;
    private String receiveTargetLangName;

    public String getSendTargetLang() {
        return sendTargetLang;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public void setReceiveTargetLang(String receiveTargetLang) {
        this.receiveTargetLang = receiveTargetLang;
    }

    public String getReceiveTargetLang() {
        return receiveTargetLang;
    }

    public String getSendChannelName() {
        return sendChannelName;
    }

    public String getReceiveChannelName() {
        return receiveChannelName;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setReceiveTargetLangName(String receiveTargetLangName) {
        this.receiveTargetLangName = receiveTargetLangName;
    }

    public void setSendChannelName(String sendChannelName) {
        this.sendChannelName = sendChannelName;
    }

    public void setReceiveChannelName(String receiveChannelName) {
        this.receiveChannelName = receiveChannelName;
    }

    public void setSendTargetLangName(String sendTargetLangName) {
        this.sendTargetLangName = sendTargetLangName;
    }

    public String getReceiveChannel() {
        return receiveChannel;
    }

    public String getReceiveTargetLangName() {
        return receiveTargetLangName;
    }

    public void setSendTargetLang(String sendTargetLang) {
        this.sendTargetLang = sendTargetLang;
    }

    public void setSendChannel(String sendChannel) {
        this.sendChannel = sendChannel;
    }

    public String getSendChannel() {
        return sendChannel;
    }

    public String getSendTargetLangName() {
        return sendTargetLangName;
    }

    public void setReceiveChannel(String receiveChannel) {
        this.receiveChannel = receiveChannel;
    }
}
