/*
 * Holds one group-call update: identifiers, a numeric stage, an action with string arguments, the
 * call mode, the participant list, SFU connection parameters, an end reason and a duration in
 * seconds. It crosses component boundaries by Java serialization or by Parcel. For the Parcel
 * route, writeToParcel fixes the field order, and the Parcel constructor and readFromParcel read
 * in exactly that order. Nested data is delegated: participants go through CallMemberDTO.CREATOR
 * and connection through ConnectionDTO's own Parcelable methods.
 */
package com.soltatra.imsdk.netty.model.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupCallEvent extends ICallEvent implements Serializable, Parcelable {

    private String                 hash;
    private String                 chat_id;
    /**
     * 通话状态
     * 100：Idle--初始状态，无任何通话
     * 110：Prepare--用户已执行的操作：
     * 01：不在通话中可发起群呼，发送群呼请求通过（接下来进入Calling状态）。
     * 02：已被群呼，可以执行接受（接下来进入Connected状态）或取消（接下来进入Idle状态）。
     * 130：Calling--已可进行音视频通话，由于被邀请后，首阶段进入Prepare状态，第二阶段进入Calling状态。
     * 200：Connected--已可进行音视频通话，由于发起群呼成功后，直接进入Connected状态。
     */
    private int                    stage;
    private String                 action;
    /**
     * Written with writeStringList, so a null list arrives as null and an empty list as an empty
     * list.
     */
    private List<String>           args;
    /**
     * 通话模式
     * 1：语音通话
     * 2：视频通话
     */
    private int                    mode;
    /**
     * 会议成员列表
     */
    private ArrayList<CallMemberDTO> participants;
    /**
     * Livekit-SFU连接参数
     */
    private ConnectionDTO          connection;
    /**
     * 结束原因 所有人取消： canceled_by_caller或者所有人挂断： hangup
     */
    private String                 reason;
    /**
     * 通话时长(秒)
     */
    private int                    duration;

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getChat_id() {
        return chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<String> getArgs() {
        return args;
    }

    public void setArgs(List<String> args) {
        this.args = args;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this event directly.
     */
    public ArrayList<CallMemberDTO> getParticipants() {
        return participants;
    }

    public void setParticipants(ArrayList<CallMemberDTO> participants) {
        this.participants = participants;
    }

    public ConnectionDTO getConnection() {
        return connection;
    }

    public void setConnection(ConnectionDTO connection) {
        this.connection = connection;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Android looks this field up by the exact name CREATOR when unparceling a GroupCallEvent.
     */
    public static final Creator<GroupCallEvent> CREATOR = new Creator<GroupCallEvent>() {
        @Override
        public GroupCallEvent createFromParcel(Parcel source) {
            return new GroupCallEvent(source);
        }

        @Override
        public GroupCallEvent[] newArray(int size) {
            return new GroupCallEvent[size];
        }
    };

    /**
     * stage and mode start at 0, which is none of the documented stage codes (100, 110, 130, 200)
     * and neither mode value (1 or 2). Both must be set before the event is meaningful.
     */
    public GroupCallEvent() {
    }

    @Override
    public String toString() {
        return "GroupCallEvent{" +
                "hash='" + hash + '\'' +
                ", chat_id='" + chat_id + '\'' +
                ", stage=" + stage +
                ", action='" + action + '\'' +
                ", args=" + args +
                ", mode=" + mode +
                ", participants=" + participants +
                ", connection=" + connection +
                ", reason='" + reason + '\'' +
                ", duration=" + duration +
                '}';
    }

    /**
     * Reads in write order: hash, chat_id, stage, action, args, mode, participants, connection,
     * reason, duration. A mismatch would shift every later field.
     */
    public GroupCallEvent(Parcel in) {
        this.hash = in.readString();
        this.chat_id = in.readString();
        this.stage = in.readInt();
        this.action = in.readString();
        this.args = in.createStringArrayList();
        this.mode = in.readInt();
        // createTypedArrayList returns an ArrayList, which matches this field's declared type
        // directly; it returns null when the writer had a null list.
        this.participants = in.createTypedArrayList(CallMemberDTO.CREATOR);
        // readParcelable needs ConnectionDTO's class loader to resolve the class name stored in
        // the parcel. It returns null if a null connection was written.
        this.connection = in.readParcelable(ConnectionDTO.class.getClassLoader());
        this.reason = in.readString();
        this.duration = in.readInt();
    }

    /**
     * Duplicates the constructor's read sequence for an existing object; keep the two in step with
     * writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        this.hash = in.readString();
        this.chat_id = in.readString();
        this.stage = in.readInt();
        this.action = in.readString();
        this.args = in.createStringArrayList();
        this.mode = in.readInt();
        this.participants = in.createTypedArrayList(CallMemberDTO.CREATOR);
        this.connection = in.readParcelable(ConnectionDTO.class.getClassLoader());
        this.reason = in.readString();
        this.duration = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout; stage, mode and duration are ints, so they must be
        // read back with readInt.
        dest.writeString(this.hash);
        dest.writeString(this.chat_id);
        dest.writeInt(this.stage);
        dest.writeString(this.action);
        dest.writeStringList(this.args);
        dest.writeInt(this.mode);
        dest.writeTypedList(this.participants);
        // writeParcelable stores ConnectionDTO's class name, then delegates to its writeToParcel
        // with the same flags; a null connection is written as a null marker.
        dest.writeParcelable(this.connection, flags);
        dest.writeString(this.reason);
        dest.writeInt(this.duration);
    }
}
