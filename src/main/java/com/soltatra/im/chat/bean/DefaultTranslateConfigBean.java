/*
 * Holds one user's default translation settings as plain strings. Received messages have a target
 * language and a channel, and sent messages have the same pair, each as a value plus a matching
 * name. All fields start null, and the class adds no checks or derived values, so the receive
 * settings and the send settings change independently. @Keep preserves the field names under
 * shrinking, which matters if the object is mapped to or from JSON by name.
 */
package com.soltatra.im.chat.bean;

import androidx.annotation.Keep;

@Keep
public class DefaultTranslateConfigBean {

    /**
     * userUid has a getter and a setter, but nothing here links it to the other fields; callers
     * set it to say whose settings these are.
     */
    private String userUid;
    private String receiveTargetLang;
    private String receiveTargetLangName;
    private String receiveChannel;
    private String receiveChannelName;
    private String sendTargetLang;
    private String sendTargetLangName;
    private String sendChannel;
    private String sendChannelName;


    public void setReceiveChannel(String receiveChannel) {
        this.receiveChannel = receiveChannel;
    }

    public String getUserUid() {
        return userUid;
    }

    public String getReceiveTargetLang() {
        return receiveTargetLang;
    }

    public void setReceiveTargetLangName(String receiveTargetLangName) {
        this.receiveTargetLangName = receiveTargetLangName;
    }

    public void setReceiveChannelName(String receiveChannelName) {
        this.receiveChannelName = receiveChannelName;
    }

    public void setSendChannel(String sendChannel) {
        this.sendChannel = sendChannel;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public String getSendTargetLangName() {
        return sendTargetLangName;
    }

    public String getSendTargetLang() {
        return sendTargetLang;
    }

    public String getSendChannel() {
        return sendChannel;
    }

    public void setSendTargetLangName(String sendTargetLangName) {
        this.sendTargetLangName = sendTargetLangName;
    }

    public void setSendTargetLang(String sendTargetLang) {
        this.sendTargetLang = sendTargetLang;
    }

    public void setReceiveTargetLang(String receiveTargetLang) {
        this.receiveTargetLang = receiveTargetLang;
    }

    public String getReceiveChannelName() {
        return receiveChannelName;
    }

    public String getSendChannelName() {
        return sendChannelName;
    }

    public void setSendChannelName(String sendChannelName) {
        this.sendChannelName = sendChannelName;
    }

    public String getReceiveChannel() {
        return receiveChannel;
    }

    public String getReceiveTargetLangName() {
        return receiveTargetLangName;
    }
}
