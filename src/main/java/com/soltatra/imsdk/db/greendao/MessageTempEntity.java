/*
 * Pairs a chat id with an fp string. Create one either with both values or with the empty
 * constructor and then the two setters; no method here checks or combines the values.
 */
package com.soltatra.imsdk.db.greendao;

import androidx.annotation.Keep;

/**
 * 消息临时表
 */
@Keep
public class MessageTempEntity {


    /**
     * 会话id
     */
    private String chatId;

    private String fp;



    public MessageTempEntity(String chatId, String fp) {
        this.chatId = chatId;
        this.fp = fp;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setFp(String fp) {
        this.fp = fp;
    }

    public String getFp() {
        return fp;
    }

    public MessageTempEntity() {

    }

    public String getChatId() {
        return chatId;
    }

}
