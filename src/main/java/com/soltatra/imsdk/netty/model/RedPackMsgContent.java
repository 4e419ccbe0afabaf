/*
 * Holds a red packet message as plain fields mirrored into a RedPacketMessage proto. The
 * seven-argument constructor and from(RedPacketMessage) both build a fresh proto from the fields.
 * The byte constructor parses a proto and copies its seven fields out. The setters change only the
 * plain fields, so after any setter the proto keeps its old values until setRedPacketMessage
 * replaces it.
 */
package com.soltatra.imsdk.netty.model;

import com.google.protobuf.InvalidProtocolBufferException;
import com.soltatra.imsdk.proto.message.RedPacketMessage;

public class RedPackMsgContent extends MsgContent {


    /**
     * 红包类型
     */
    private int type;

    /**
     * 红包id
     */
    private String redId;

    /**
     * 专属红包用户ID
     */
    private String exclusiveUserId;

    /**
     * 专属红包用户名称
     */
    private String exclusiveUserName;

    /**
     * 发送人用户ID
     */
    private String sendUserId;

    /**
     * 发送人名称
     */
    private String sendUserName;

    /**
     * 红包祝福语/钱包备注
     */
    private String  remark;


    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRedPacketMessage(RedPacketMessage redPacketMessage) {
        this.redPacketMessage = redPacketMessage;
    }

    public void setExclusiveUserId(String exclusiveUserId) {
        this.exclusiveUserId = exclusiveUserId;
    }

    /**
     * Protobuf string setters throw NullPointerException on null, so every String argument here
     * must be non-null; pass empty strings instead.
     */
    public RedPackMsgContent(int type, String redId, String exclusiveUserId, String exclusiveUserName, String sendUserId, String sendUserName, String remark) {
        this.type = type;
        this.redId = redId;
        this.exclusiveUserId = exclusiveUserId;
        this.exclusiveUserName = exclusiveUserName;
        this.sendUserId = sendUserId;
        this.sendUserName = sendUserName;
        this.remark = remark;

        this.redPacketMessage = RedPacketMessage.newBuilder().setType(this.type)//
                .setRedPacketId(this.redId)//
                .setExclusiveUserId(this.exclusiveUserId)//
                .setExclusiveUserName(this.exclusiveUserName)//
                .setSendUserId(this.sendUserId)//
                .setSendUserName(this.sendUserName)//
                .setRedPacketRemark(this.remark)//
                .build();
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }



    public String getExclusiveUserId() {
        return exclusiveUserId;
    }

    public RedPacketMessage getRedPacketMessage() {
        return redPacketMessage;
    }

    /**
     * Proto form of this red packet. It is set by every constructor and by setRedPacketMessage.
     */
    private RedPacketMessage redPacketMessage;


    /**
     * Copies the seven values out and rebuilds them through the constructor, so
     * getRedPacketMessage returns a new proto built from them rather than the one passed in.
     */
    public static RedPackMsgContent from(RedPacketMessage redPacketMessage){
        return new RedPackMsgContent(redPacketMessage.getType(),
                redPacketMessage.getRedPacketId(),
                redPacketMessage.getExclusiveUserId(),
                redPacketMessage.getExclusiveUserName(),
                redPacketMessage.getSendUserId(),
                redPacketMessage.getSendUserName(),
                redPacketMessage.getRedPacketRemark());
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The constructor's rule applies here too: no String argument may be null.
     */
    public static  RedPackMsgContent obtain(int type, String redId, String exclusiveUserId, String exclusiveUserName, String sendUserId, String sendUserName, String remark){
        return new RedPackMsgContent(type,redId,exclusiveUserId,exclusiveUserName,sendUserId,sendUserName,remark);
    }

    public String getExclusiveUserName() {
        return exclusiveUserName;
    }

    /**
     * Unlike the byte constructors of the other content classes, this one rethrows a parse failure
     * as an unchecked exception. A bad payload therefore ends construction instead of leaving
     * empty fields.
     */
    public RedPackMsgContent(byte[] array) {
        try {
            redPacketMessage = RedPacketMessage.parseFrom(array);
            this.type = redPacketMessage.getType();
            this.redId = redPacketMessage.getRedPacketId();
            this.exclusiveUserId = redPacketMessage.getExclusiveUserId();
            this.exclusiveUserName = redPacketMessage.getExclusiveUserName();
            this.sendUserId = redPacketMessage.getSendUserId();
            this.sendUserName = redPacketMessage.getSendUserName();
            this.remark = redPacketMessage.getRedPacketRemark();
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public static RedPackMsgContent from(byte[] array){
        return new RedPackMsgContent(array);
    }

    public String getRedId() {
        return redId;
    }

    public void setExclusiveUserName(String exclusiveUserName) {
        this.exclusiveUserName = exclusiveUserName;
    }

    public void setRedId(String redId) {
        this.redId = redId;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }
}
