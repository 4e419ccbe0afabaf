/*
 * Holds one conversation between the current user and a peer. It carries dialog type, display name
 * and avatar, timestamps, unread count, pin time, do-not-disturb, role labels, a delete flag, a
 * read tag and a draft, plus an optional last message and history row. Two instances are equal
 * when their owner id and peer id match, whatever the other fields hold. It implements Parcelable
 * by hand: writeToParcel, the Parcel constructor and readFromParcel must all handle the same
 * fields in the same order and with the same types. Adding a field means updating all three, and
 * toString as well.
 */
package com.soltatra.imsdk.db.greendao;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.soltatra.imsdk.http.api.FindSingleMessageApi;
import com.soltatra.imsdk.netty.model.MsgBean;

import java.util.Objects;

import unnamed.ImManager;

/**
 * Marks the class to be kept by the code shrinker, since it is referenced by name, for example
 * through CREATOR.
 */
@Keep
public class ConversationEntity implements Parcelable {

    private Long id;
    /**
     * The initializer runs in every constructor, including the full and Parcel ones that overwrite
     * it afterwards, so ImManager's SDK settings must be reachable whenever an instance is built.
     */
    private String myId = ImManager.getInstance().getSdkSettings().getUserId();
    private int dialogType;
    private String peerUid;
    private String userName;
    private String avatar;
    private long dialogTime;
    private String lastMsgId;
    private int unReadCount;
    private long pinnedTime;
    private boolean dnd;

    private String roleName;

    private String roleNameEn;
    private String headWearUrl;

    /**
     * Boxed but written with writeInt, so it must be non-null when the object is parcelled.
     */
    private Integer delFlag = 0;
    private int readTag;
    /**
     * Not set by the full constructor, but it is parcelled and printed by toString.
     */
    private FindSingleMessageApi.Response.RowsBean messageDialogHistory;
    /**
     * 最后一条消息内容
     */
    private MsgBean lastMessage;

    /**
     * 草稿属性
     */
    private String draft;

    /**
     * Sets every field except lastMessage and messageDialogHistory, which stay null. It replaces
     * the myId taken from ImManager with the argument.
     */
    public ConversationEntity(Long id, String myId, int dialogType, String peerUid,
                              String userName, String avatar, long dialogTime, String lastMsgId,
                              int unReadCount, long pinnedTime, boolean dnd, String roleName, String roleNameEn,
                              String headWearUrl, Integer delFlag, int readTag, String draft) {
        this.id = id;
        this.myId = myId;
        this.dialogType = dialogType;
        this.peerUid = peerUid;
        this.userName = userName;
        this.avatar = avatar;
        this.dialogTime = dialogTime;
        this.lastMsgId = lastMsgId;
        this.unReadCount = unReadCount;
        this.pinnedTime = pinnedTime;
        this.dnd = dnd;
        this.roleName = roleName;
        this.roleNameEn = roleNameEn;
        this.headWearUrl = headWearUrl;
        this.delFlag = delFlag;
        this.readTag = readTag;
        this.draft = draft;

    }

    /**
     * Returns the same value as isDnd below.
     */
    public boolean getDnd() {
        return this.dnd;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMyId() {
        return myId;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    public int getDialogType() {
        return dialogType;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public long getDialogTime() {
        return dialogTime;
    }

    public void setDialogTime(long dialogTime) {
        this.dialogTime = dialogTime;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public long getPinnedTime() {
        return pinnedTime;
    }

    public void setPinnedTime(long pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    public String getPeerUid() {
        return peerUid;
    }

    public void setPeerUid(String peerUid) {
        this.peerUid = peerUid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLastMsgId() {
        return lastMsgId;
    }

    public void setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public void setDnd(boolean dnd) {
        this.dnd = dnd;
    }

    public MsgBean getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MsgBean lastMessage) {
        this.lastMessage = lastMessage;
    }

    public FindSingleMessageApi.Response.RowsBean getMessageDialogHistory() {
        return messageDialogHistory;
    }

    public void setMessageDialogHistory(FindSingleMessageApi.Response.RowsBean messageDialogHistory) {
        this.messageDialogHistory = messageDialogHistory;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public Integer getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
    }

    public int getReadTag() {
        return readTag;
    }

    public void setReadTag(int readTag) {
        this.readTag = readTag;
    }

    /**
     * Keeps the field defaults: myId from ImManager, delFlag 0, and null or zero for everything
     * else.
     */
    public ConversationEntity() {
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public boolean isDnd() {
        return dnd;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConversationEntity entity = (ConversationEntity) o;
        // Only myId and peerUid are compared, so two copies of a conversation with different
        // unread counts or drafts still count as equal.
        return Objects.equals(myId, entity.myId) && Objects.equals(peerUid, entity.peerUid);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal objects fall into the same hash bucket.
        return Objects.hash(myId, peerUid);
    }

    /**
     * Android uses this to rebuild instances and arrays when reading a Parcel.
     */
    public static final Parcelable.Creator<ConversationEntity> CREATOR = new Parcelable.Creator<ConversationEntity>() {
        @Override
        public ConversationEntity createFromParcel(Parcel source) {
            return new ConversationEntity(source);
        }

        @Override
        public ConversationEntity[] newArray(int size) {
            return new ConversationEntity[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * would shift every later value.
     */
    public ConversationEntity(Parcel in) {
        delFlag = 0;
        // readValue and writeValue carry a type tag, so a null id survives the round trip, unlike
        // a plain long.
        id = (Long) in.readValue(Long.class.getClassLoader());
        myId = in.readString();
        dialogType = in.readInt();
        peerUid = in.readString();
        userName = in.readString();
        avatar = in.readString();
        dialogTime = in.readLong();
        lastMsgId = in.readString();
        unReadCount = in.readInt();
        pinnedTime = in.readLong();
        // A boolean is stored as one byte, where any non-zero value reads as true.
        dnd = in.readByte() != 0;
        // A null last message is written and read back as null.
        lastMessage = in.readParcelable(MsgBean.class.getClassLoader());
        messageDialogHistory = in.readParcelable(FindSingleMessageApi.Response.RowsBean.class.getClassLoader());
        roleName = in.readString();
        roleNameEn = in.readString();
        headWearUrl = in.readString();
        delFlag = in.readInt();
        draft = in.readString();
        readTag = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in the same order that both readers expect.
        dest.writeValue(id);
        dest.writeString(myId);
        dest.writeInt(dialogType);
        dest.writeString(peerUid);
        dest.writeString(userName);
        dest.writeString(avatar);
        dest.writeLong(dialogTime);
        dest.writeString(lastMsgId);
        dest.writeInt(unReadCount);
        dest.writeLong(pinnedTime);
        dest.writeByte(dnd ? (byte) 1 : (byte) 0);
        dest.writeParcelable(lastMessage, flags);
        dest.writeParcelable(messageDialogHistory, flags);
        dest.writeString(roleName);
        dest.writeString(roleNameEn);
        dest.writeString(headWearUrl);
        // Unboxes delFlag, so a null delFlag throws here.
        dest.writeInt(delFlag);
        dest.writeString(draft);
        dest.writeInt(readTag);
    }

    /**
     * Fills an existing instance from a Parcel in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.myId = source.readString();
        this.dialogType = source.readInt();
        this.peerUid = source.readString();
        this.userName = source.readString();
        this.avatar = source.readString();
        this.dialogTime = source.readLong();
        this.lastMsgId = source.readString();
        this.unReadCount = source.readInt();
        this.pinnedTime = source.readLong();
        this.dnd = source.readByte() != 0;
        this.lastMessage = source.readParcelable(MsgBean.class.getClassLoader());
        this.messageDialogHistory = source.readParcelable(FindSingleMessageApi.Response.RowsBean.class.getClassLoader());
        this.roleName = source.readString();
        this.roleNameEn = source.readString();
        this.headWearUrl = source.readString();
        this.delFlag = source.readInt();
        this.draft = source.readString();
        this.readTag = source.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public String toString() {
        // Prints every field, including the draft text and both nested objects.
        return "ConversationEntity{" +
                "id=" + id +
                ", myId='" + myId + '\'' +
                ", dialogType=" + dialogType +
                ", peerUid='" + peerUid + '\'' +
                ", userName='" + userName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", dialogTime=" + dialogTime +
                ", lastMsgId='" + lastMsgId + '\'' +
                ", unReadCount=" + unReadCount +
                ", pinnedTime=" + pinnedTime +
                ", dnd=" + dnd +
                ", roleName='" + roleName + '\'' +
                ", roleNameEn='" + roleNameEn + '\'' +
                ", headWearUrl='" + headWearUrl + '\'' +
                ", delFlag=" + delFlag +
                ", readTag=" + readTag +
                ", messageDialogHistory=" + messageDialogHistory +
                ", lastMessage=" + lastMessage +
                ", draft='" + draft + '\'' +
                '}';
    }
}
