/*
 * Carries one-to-one call updates: a state code held as text, the call hash, mode, caller and
 * callee IDs, SFU connection parameters, a discard reason and a duration in seconds. Like the
 * other call events here, it goes through Java serialization or Parcel. writeToParcel sets the
 * order, and the Parcel constructor and readFromParcel read in that same order. Unlike the group
 * events, duration is a long and moves with writeLong and readLong.
 */
package com.soltatra.imsdk.netty.model.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SingleCallEvent extends ICallEvent  implements Serializable, Parcelable {

    /**
     * 通话状态
     * 100：Idle--初始状态，无任何通话
     * 110：Prepare--用户执行的操作后的状态：
     * 01：不在通话中可发起呼叫，发送呼叫请求/同意通过（接下来进入Calling状态）。
     * 02：正在呼叫其他人，可以执行挂断（接下来进入Idle状态）。
     * 03：被呼叫方，可以执行接收（接下来进入Connected状态）或拒接（接下来进入Idle状态）。
     * 04：结束通话未清理前闲置状态，可以再次呼叫别人（接下来进入Calling状态）。
     * 120：Calling--已可进行音频通话。
     * 200：Connected--音视频通信状态，可进行音视频通话、投屏、静音等操作。
     */
    private String      state;
    /**
     * 通话哈希
     */
    private String      hash;
    /**
     * 1：语音通话
     * 2：视频通话
     */
    private int         mode;
    /**
     * 呼叫人ID
     */
    private String      from_id;
    /**
     * 接听人ID
     */
    private String      to_id;
    /**
     * Livekit-SFU连接参数
     */
    private ConnectionDTO connection;
    /**
     * 结束原因
     */
    private String      discard_reason;
    /**
     * 通话时长(秒)
     */
    private long          duration;

    /**
     * state is a String, unlike GroupCallEvent's int stage, so a code such as 200 is stored as the
     * text "200".
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getFrom_id() {
        return from_id;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    public String getTo_id() {
        return to_id;
    }

    public void setTo_id(String to_id) {
        this.to_id = to_id;
    }

    public ConnectionDTO getConnection() {
        return connection;
    }

    public void setConnection(ConnectionDTO connection) {
        this.connection = connection;
    }

    public String getDiscard_reason() {
        return discard_reason;
    }

    public void setDiscard_reason(String discard_reason) {
        this.discard_reason = discard_reason;
    }

    /**
     * Returned as a long; the group events keep duration as an int.
     */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public String toString() {
        // Log lines for this class start with CallEvent rather than SingleCallEvent.
        return "CallEvent{" +
                "state='" + state + '\'' +
                ", hash='" + hash + '\'' +
                ", mode=" + mode +
                ", from_id='" + from_id + '\'' +
                ", to_id='" + to_id + '\'' +
                ", connection=" + connection +
                ", discard_reason='" + discard_reason + '\'' +
                ", duration=" + duration +
                '}';
    }

    /**
     * mode and duration start at 0, and state, IDs and connection start null until set.
     */
    public SingleCallEvent() {
    }

    /**
     * Reads in write order: state, hash, mode, from_id, to_id, connection, discard_reason, then
     * the long duration.
     */
    public SingleCallEvent(Parcel in) {
        this.state = in.readString();
        this.hash = in.readString();
        this.mode = in.readInt();
        this.from_id = in.readString();
        this.to_id = in.readString();
        // Uses ConnectionDTO's class loader to resolve the embedded class; a null connection
        // written earlier comes back as null.
        this.connection = in.readParcelable(ConnectionDTO.class.getClassLoader());
        this.discard_reason = in.readString();
        // Must be readLong to match writeLong; reading an int here would misalign the parcel.
        this.duration = in.readLong();
    }

    /**
     * Same read sequence as the Parcel constructor, applied to an existing instance.
     */
    public void readFromParcel(Parcel in) {
        this.state = in.readString();
        this.hash = in.readString();
        this.mode = in.readInt();
        this.from_id = in.readString();
        this.to_id = in.readString();
        this.connection = in.readParcelable(ConnectionDTO.class.getClassLoader());
        this.discard_reason = in.readString();
        this.duration = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout shared with both readers.
        dest.writeString(this.state);
        dest.writeString(this.hash);
        dest.writeInt(this.mode);
        dest.writeString(this.from_id);
        dest.writeString(this.to_id);
        dest.writeParcelable(this.connection, flags);
        dest.writeString(this.discard_reason);
        // A duration of 90 seconds is written as the 64-bit long 90, matching the readLong in both
        // readers.
        dest.writeLong(this.duration);
    }

    /**
     * Android finds this field by the name CREATOR when rebuilding a SingleCallEvent from a
     * parcel.
     */
    public static final Creator<SingleCallEvent> CREATOR = new Creator<SingleCallEvent>() {
        @Override
        public SingleCallEvent[] newArray(int size) {
            return new SingleCallEvent[size];
        }

        @Override
        public SingleCallEvent createFromParcel(Parcel source) {
            return new SingleCallEvent(source);
        }
    };
}
