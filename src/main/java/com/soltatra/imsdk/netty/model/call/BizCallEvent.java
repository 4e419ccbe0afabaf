/*
 * Holds the data of one call event as a mutable bean: identifiers, numeric codes and two lists of
 * call members. It can travel by Java serialization or by an Android Parcel. For the Parcel route,
 * writeToParcel fixes the order of the fields, and both the Parcel constructor and readFromParcel
 * read them back in that same order, so all three must change together. Android rebuilds instances
 * through CREATOR, and the two member lists are rebuilt with CallMemberDTO.CREATOR.
 */
package com.soltatra.imsdk.netty.model.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * ICallEvent declares no fields and is not Serializable, so default Java serialization covers
 * every field declared here. On deserialization it relies on ICallEvent's implicit no-argument
 * constructor.
 */
public class BizCallEvent extends ICallEvent implements Serializable, Parcelable {

    /**
     * 主叫人
     */
    private String        initiatorId;
    /**
     * 已进入房间的人员
     */
    private List<CallMemberDTO> roomUsers;
    /**
     * 操作人 user_id
     */
    private String                operatorId;
    private String                chatId;
    private String                callId;
    private String                roomId;
    private String                token;
    private int                   status;
    /**
     * isVideo reads this field and treats only the value 2 as video.
     */
    private int                   callType;
    /**
     * 通话时长
     */
    private int                   duration;
    private int                   timeout;
    private int                   chatType;
    /**
     * 已进入房间或操作人的信息
     */
    private List<CallMemberDTO> operatedUsers;

    public String getInitiatorId() {
        return initiatorId;
    }

    public void setInitiatorId(String initiatorId) {
        this.initiatorId = initiatorId;
    }

    public List<CallMemberDTO> getRoomUsers() {
        return roomUsers;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through here
     * and in the parcel written afterwards.
     */
    public void setRoomUsers(List<CallMemberDTO> roomUsers) {
        this.roomUsers = roomUsers;
    }

    public List<CallMemberDTO> getOperatedUsers() {
        return operatedUsers;
    }

    public void setOperatedUsers(List<CallMemberDTO> operatedUsers) {
        this.operatedUsers = operatedUsers;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    /**
     * Only callType 2 returns true; 1, 0 (the default before any set) and any other value return
     * false.
     */
    public boolean isVideo() {
        return callType == 2;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // In log output operatorId appears under the key inviterId and operatedUsers under
        // operationUsers, so search logs by those keys.
        return "BizCallEvent{" +
                "initiatorId='" + initiatorId + '\'' +
                ", inviterId='" + operatorId + '\'' +
                ", chatId='" + chatId + '\'' +
                ", callId='" + callId + '\'' +
                ", roomId='" + roomId + '\'' +
                ", token='" + token + '\'' +
                ", status=" + status +
                ", callType=" + callType +
                ", duration=" + duration +
                ", timeout=" + timeout +
                ", chatType=" + chatType +
                ", roomUsers=" + roomUsers +
                ", operationUsers=" + operatedUsers +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Leaves references null and ints at 0, so isVideo stays false until callType is set.
     */
    public BizCallEvent() {
    }

    /**
     * Reads the six strings and then the five ints in the order writeToParcel wrote them. If a
     * member list was written as null, createTypedArrayList returns null rather than an empty
     * list.
     */
    public BizCallEvent(Parcel in) {
        this.initiatorId = in.readString();
        this.operatorId = in.readString();
        this.chatId = in.readString();
        this.callId = in.readString();
        this.roomId = in.readString();
        this.token = in.readString();
        this.status = in.readInt();
        this.callType = in.readInt();
        this.duration = in.readInt();
        this.timeout = in.readInt();
        this.chatType = in.readInt();
        this.roomUsers = in.createTypedArrayList(CallMemberDTO.CREATOR);
        this.operatedUsers = in.createTypedArrayList(CallMemberDTO.CREATOR);
    }

    /**
     * Not part of the Parcelable interface; it refills an existing object with the same sequence
     * as the constructor, so the two must stay identical.
     */
    public void readFromParcel(Parcel in) {
        this.initiatorId = in.readString();
        this.operatorId = in.readString();
        this.chatId = in.readString();
        this.callId = in.readString();
        this.roomId = in.readString();
        this.token = in.readString();
        this.status = in.readInt();
        this.callType = in.readInt();
        this.duration = in.readInt();
        this.timeout = in.readInt();
        this.chatType = in.readInt();
        this.roomUsers = in.createTypedArrayList(CallMemberDTO.CREATOR);
        this.operatedUsers = in.createTypedArrayList(CallMemberDTO.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire layout: initiatorId, operatorId, chatId, callId, roomId,
        // token, then status, callType, duration, timeout, chatType, then the two lists.
        dest.writeString(this.initiatorId);
        dest.writeString(this.operatorId);
        dest.writeString(this.chatId);
        dest.writeString(this.callId);
        dest.writeString(this.roomId);
        dest.writeString(this.token);
        dest.writeInt(this.status);
        dest.writeInt(this.callType);
        dest.writeInt(this.duration);
        dest.writeInt(this.timeout);
        dest.writeInt(this.chatType);
        // writeTypedList writes a length of -1 for a null list, which the reader turns back into
        // null; an empty list comes back as an empty ArrayList.
        dest.writeTypedList(this.roomUsers);
        dest.writeTypedList(this.operatedUsers);
    }

    /**
     * Android finds this field by the exact name CREATOR when unparceling, so it must stay public
     * static final.
     */
    public static final Creator<BizCallEvent> CREATOR = new Creator<BizCallEvent>() {
        @Override
        public BizCallEvent[] newArray(int size) {
            // Used by Parcel when reading arrays of this type; the slots start out null.
            return new BizCallEvent[size];
        }

        @Override
        public BizCallEvent createFromParcel(Parcel source) {
            return new BizCallEvent(source);
        }
    };

}
