/*
 * Carries a notice sent before a group call starts: the chat, call hash, mode, the participants
 * both as plain user IDs and as member objects, the notice action and the inviting user's ID. It
 * travels by Java serialization or Parcel. writeToParcel sets the Parcel layout, and the
 * constructor and readFromParcel read it back in the same order. The two participant lists are
 * separate fields and nothing here keeps them in step, so each must be filled on its own.
 */
package com.soltatra.imsdk.netty.model.call;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/** 群通前准备事件*/
public class GroupCallNotifyEvent extends ICallEvent implements Serializable, Parcelable {

    /**
     * 群 ID
     */
    private String chat_id;
    /**
     * 通话哈希ID
     */
    private String hash;
    /**
     * 1：语音通话
     * 2：视频通话
     */
    private int mode;
    /**
     * 参与者的用户ID列表
     */
    private List<String> participants;
    /**
     * 参与者的用户列表
     */
    private List<CallMemberDTO> participantDTOs;
    /**
     * 通知原因
     */
    private String action;
    /**
     * 邀请人的用户ID
     */
    private String user_id;

    public String getChat_id() {
        return chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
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

    public List<CallMemberDTO> getParticipantDTOs() {
        return participantDTOs;
    }

    /**
     * Stores the given list by reference; the ID list in participants is not updated to match.
     */
    public void setParticipantDTOs(List<CallMemberDTO> participantDTOs) {
        this.participantDTOs = participantDTOs;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<String> getParticipants() {
        return participants;
    }

    public void setParticipants(List<String> participants) {
        this.participants = participants;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        return "GroupCallNotifyEvent{" +
                "chat_id='" + chat_id + '\'' +
                ", hash='" + hash + '\'' +
                ", mode=" + mode +
                ", participants=" + participants +
                ", participantDTOs=" + participantDTOs +
                ", action='" + action + '\'' +
                ", user_id='" + user_id + '\'' +
                '}';
    }

    /**
     * mode starts at 0, which is neither 1 (voice) nor 2 (video), and every reference starts null.
     */
    public GroupCallNotifyEvent() {
    }

    /**
     * Reads chat_id, hash, mode, the ID list, the member list, action and user_id in the order
     * writeToParcel wrote them.
     */
    public GroupCallNotifyEvent(Parcel in) {
        this.chat_id = in.readString();
        this.hash = in.readString();
        this.mode = in.readInt();
        // createStringArrayList pairs with writeStringList; a null list written comes back as
        // null.
        this.participants = in.createStringArrayList();
        // The member list is rebuilt element by element through CallMemberDTO.CREATOR, so that
        // class's own parcel order must also match.
        this.participantDTOs = in.createTypedArrayList(CallMemberDTO.CREATOR);
        this.action = in.readString();
        this.user_id = in.readString();
    }

    /**
     * Repeats the constructor's reads for an existing object; a change to one must be copied to
     * the other.
     */
    public void readFromParcel(Parcel in) {
        this.chat_id = in.readString();
        this.hash = in.readString();
        this.mode = in.readInt();
        this.participants = in.createStringArrayList();
        this.participantDTOs = in.createTypedArrayList(CallMemberDTO.CREATOR);
        this.action = in.readString();
        this.user_id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any reordering here breaks both readers, because Parcel values are read by position, not
        // by name.
        dest.writeString(this.chat_id);
        dest.writeString(this.hash);
        dest.writeInt(this.mode);
        dest.writeStringList(this.participants);
        dest.writeTypedList(this.participantDTOs);
        dest.writeString(this.action);
        dest.writeString(this.user_id);
    }

    /**
     * Android resolves this field by the name CREATOR to rebuild the event from a parcel.
     */
    public static final Creator<GroupCallNotifyEvent> CREATOR = new Creator<GroupCallNotifyEvent>() {
        @Override
        public GroupCallNotifyEvent[] newArray(int size) {
            return new GroupCallNotifyEvent[size];
        }

        @Override
        public GroupCallNotifyEvent createFromParcel(Parcel source) {
            return new GroupCallNotifyEvent(source);
        }
    };
}
