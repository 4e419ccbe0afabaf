/*
 * Plain data holder for one red packet record, with a getter and a setter for each of its sixteen
 * fields and no other logic. The accessors are not grouped by field, so look up each pair by name.
 * Every field keeps its Java default (0 or null) until it is set.
 */
package com.soltatra.redpack.api;

public class RedPackReturnRecordBean {
    /**
     * Ids here are ints, while RedPackInfoApi.Result and RedPacketReceiveListBean hold ids as
     * strings, so values from one must be converted before they can be compared with the other.
     */
    private int id;
    private int targetId;
    private int targetType;
    private String targetName;
    private int packetCount;
    /**
     * totalAmount is an int, while RedPackInfoApi.Result.amount is a String, so the two cannot be
     * exchanged without conversion.
     */
    private int totalAmount;
    private int packetType;
    /**
     * exclusiveUserId and exclusiveUserName are 0 and null when unset; nothing in this class ties
     * them to packetType.
     */
    private int exclusiveUserId;
    private String exclusiveUserName;
    private String packetDesc;
    private int senderUserId;
    private String senderUserName;
    private int createdBy;
    /**
     * status, targetType and packetType are raw ints with no constants or range checks here.
     */
    private int status;
    /**
     * Timestamps are kept as strings and are not parsed, unlike the long times in SignInGetInfoApi
     * and TradeWaterApi.
     */
    private String createdTime;
    private String updatedTime;

    public String getTargetName() {
        return targetName;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setPacketDesc(String packetDesc) {
        this.packetDesc = packetDesc;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPacketCount() {
        return packetCount;
    }

    public int getSenderUserId() {
        return senderUserId;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public void setPacketType(int packetType) {
        this.packetType = packetType;
    }

    public void setSenderUserName(String senderUserName) {
        this.senderUserName = senderUserName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public int getPacketType() {
        return packetType;
    }

    public int getStatus() {
        return status;
    }

    public int getExclusiveUserId() {
        return exclusiveUserId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSenderUserId(int senderUserId) {
        this.senderUserId = senderUserId;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public int getId() {
        return id;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public String getPacketDesc() {
        return packetDesc;
    }

    public String getSenderUserName() {
        return senderUserName;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public void setExclusiveUserId(int exclusiveUserId) {
        this.exclusiveUserId = exclusiveUserId;
    }

    public void setExclusiveUserName(String exclusiveUserName) {
        this.exclusiveUserName = exclusiveUserName;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getExclusiveUserName() {
        return exclusiveUserName;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setPacketCount(int packetCount) {
        this.packetCount = packetCount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }
}
