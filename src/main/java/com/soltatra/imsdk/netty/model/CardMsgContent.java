/*
 * Holds a contact card shared in a message. The byte constructor parses a CardMessage protobuf and
 * copies its user id, head picture URL and nickname into fields. The no-argument constructor and
 * the setters let a card be assembled by hand. Once built, the fields and the stored CardMessage
 * are independent, so the setters never change mCardMessage.
 */
package com.soltatra.imsdk.netty.model;

import com.google.protobuf.InvalidProtocolBufferException;
import com.soltatra.imsdk.proto.message.CardMessage;

public class CardMsgContent {
    private String id;
    private String avatar;
    private String nickName;
    private CardMessage mCardMessage;


    public String getNickName() {
        return nickName;
    }

    public String getId() {
        return id;
    }

    public CardMessage getmCardMessage() {
        return mCardMessage;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public CardMsgContent() {
    }

    public void setmCardMessage(CardMessage mCardMessage) {
        this.mCardMessage = mCardMessage;
    }

    /**
     * When the bytes are malformed, the exception is printed and every field stays null instead of
     * an exception reaching the caller.
     */
    public CardMsgContent(byte[] content) {
        try {
            mCardMessage = CardMessage.parseFrom(content);
            id = mCardMessage.getUserId();
            avatar = mCardMessage.getHeadPicUrl();
            nickName = mCardMessage.getNickName();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public String getAvatar() {
        return avatar;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Never returns null; a failed parse shows up as null fields.
     */
    public static CardMsgContent from(byte[] data) {
        return new CardMsgContent(data);
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public String toString() {
        return "CardMsgContent{" +
                "id='" + id + '\'' +
                ", avatar='" + avatar + '\'' +
                ", nickName='" + nickName + '\'' +
                ", mCardMessage=" + mCardMessage +
                '}';
    }
}
