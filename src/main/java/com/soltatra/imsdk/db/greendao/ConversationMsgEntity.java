/*
 * Holds one chat message, sent or received, in a single or group conversation, with text or file
 * and video fields, send and upload state, and display-only flags. The factory methods build
 * outgoing messages: they fill in the sender id and file name from the shared ImManager settings,
 * the server time, a fresh fingerprint and a 'sending' status. Every string getter except
 * getContentTranslate turns null into an empty string. Content can be swapped with raw bytes
 * through ISO-8859-1. The entity travels as a Parcelable, whose write and read order must stay
 * identical, and toString renders it as JSON through Gson.
 */
package com.soltatra.imsdk.db.greendao;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import unnamed.AppLogger;
import unnamed.ImManager;
import unnamed.TimeUtils3;

/*
 *  description:会话的消息数据库实体
 */
@Keep
public class ConversationMsgEntity implements Parcelable {
    //消息id
    private  String sMsgId;
    //消息类型
    private int msgType;

    // false :接受到的消息 true:发送的消息
    public boolean isMeSend;
    /**
     * Set by createMeSendBaseMsg to a 32-character hex string from getFpMsgId; getFp returns ""
     * while it is unset.
     */
    private String fp;   //  消息指纹

    //该消息的发送时间(毫秒)
    private long localSendTime;
    //已读标识 1:已读
    private int isRead;
    // 昵称
    private  String fromNickName;
    // 真实名称
    private  String fromRealName;
    // 发送方用户标识
    private  String fromUid;
    //群id
    private  String gid;
    // 群名称
    private  String gName;

    /**
     * Transient, so Gson leaves it out of toString and writeToParcel does not write it; it is lost
     * whenever the entity is parceled.
     */
    private transient String fromGName;

    /**
     * Unlike the transient UI fields, this selection flag is written to the parcel and survives a
     * round trip.
     */
    private  boolean isSelector;


    //发送方头像
    private  String headName;
    private int parentPosition;
    /**
     * Read-receipt messages set this to -1; the other factory leaves it at 0.
     */
    private long expireTime;
    private String noticeID;
    /**
     * createMeSendBaseMsg starts each outgoing message at 1; any other value comes only through
     * setSendStatus.
     */
    private int sendStatus;  //消息发送状态 1.发送中


    private String content;// 消息内容
    /**
     * Kept apart from msgType: getDisplayType returns msgType, while this value has its own getter
     * and setter and its own slot in the parcel.
     */
    private int messageType; // 消息类型

    private int message_mode; // 消息模式

    private int uploadFileStatus; // 文件上传状态
    private boolean isUpload;


    private String filePath; //视频文件路径
    private String videoPreviewPath; //视频预览路径


    private String fileName; //文件名

    private String videoPreviewFileName; //视频预览文件名


    public String  getVideoPreviewFileName(){
        return videoPreviewFileName==null?"":videoPreviewFileName;
    }

    public String getFilePath() {
        return filePath==null?"":filePath;
    }


    /**
     * Builds the part shared by any message the current user sends. It marks the message as sent
     * by me and already read, stamps it with TimeUtils3's server time and gives it a new
     * fingerprint. It puts it in sending state 1 and copies the user id and file name from the SDK
     * settings.
     */
    public static ConversationMsgEntity createMeSendBaseMsg(int msgType) {
        ConversationMsgEntity msgEntity = new ConversationMsgEntity(msgType);
        msgEntity.setMeSend(true);
        msgEntity.setIsRead(1);

        long milliseconds3 = TimeUtils3.getServerTime();
        AppLogger.log("创建消息, 当前消息时间："+milliseconds3+"--消息类型："+msgType);
        msgEntity.setLocalSendTime(milliseconds3); //发送消息时间
        msgEntity.setFp(getFpMsgId()); //消息指纹
        msgEntity.setSendStatus(1);
        msgEntity.setFromUid(ImManager.getInstance().getSdkSettings().getUserId());
        msgEntity.setFileName(ImManager.getInstance().getSdkSettings().getFileName());
        return msgEntity;
    }


    private transient String netWorkPath;//接收到的网络地址路径，不参与序列化

    private transient boolean isPlay;// 是否正在播放

    /**
     * Width and height are transient, so neither the Gson output nor the parcel keeps them, and
     * they come back as 0 after a round trip.
     */
    private transient float width; // 宽
    private transient float height;// 高
    private int msgStatus;  //消息状态


    private String contentTranslate;// 翻译内容

    public byte[] getContentByte() {
        return content == null ? new byte[0] : content.getBytes(getIso88591());
    }



    public int getParentPosition() {
        return parentPosition;
    }


    public float getW() {
        return width;
    }

    public String getVideoPreviewPath() {
        return videoPreviewPath == null ? "" : videoPreviewPath;
    }

    public float getH() {
        return height;
    }

    public void setW(float width) {
        this.width = width;
    }




    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public String getNetWorkPath() {
        return netWorkPath == null ? "" : netWorkPath;
    }

    public String getContentTranslate() {
        return contentTranslate;
    }

    public void setContentTranslate(String contentTranslate) {
        this.contentTranslate = contentTranslate;
    }

    public void setH(float height) {
        this.height = height;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }

    public void setNetWorkPath(String netWorkPath) {
        this.netWorkPath = netWorkPath;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /**
     * Returns msgType, the value given to the constructors and factories, not messageType.
     */
    public int getDisplayType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    /**
     * Stores "" instead of null, as the gid, gName and noticeID setters also do. The other setters
     * keep null and leave it to their getters to return "", except getContentTranslate, which can
     * return null.
     */
    public void setHeadName(String headName) {
        this.headName = headName == null ? "" : headName;
    }


    public int getUploadFileStatus() {
        return uploadFileStatus;
    }

    public void setUploadFileStatus(int uploadFileStatus) {
        this.uploadFileStatus = uploadFileStatus;
    }

    public void setVideoPreviewPath(String videoPreviewPath) {
        this.videoPreviewPath = videoPreviewPath;
    }

    public void setMessage_mode(int message_mode) {
        this.message_mode = message_mode;
    }

    public int getMessage_mode() {
        return message_mode;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public boolean isMeSend() {
        return isMeSend;
    }

    //群id
    public String getGid() {
        return gid == null ? "" : gid;
    }

    public void setGid(String gid) {
        this.gid = gid == null ? "" : gid;
    }

    public String getFp() {
        return fp == null ? "" : fp;
    }

    public void setFp(String fp) {
        this.fp = fp;
    }


    /**
     * Leaves isMeSend false, so the entity counts as received until setMeSend(true) is called or
     * the two-argument constructor is used.
     */
    public ConversationMsgEntity(int msgType) {
        this.msgType = msgType;
    }

    public String getsMsgId() {
        return sMsgId == null ? "" : sMsgId;
    }

    public void setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }


    public String getgName() {
        return gName == null ? "" : gName;
    }

    public void setgName(String gName) {
        this.gName = gName == null ? "" : gName;
    }

    /**
     * A random UUID string has 36 characters including four hyphens; removing them leaves 32 hex
     * digits, so 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3a456426614174000.
     * Each call yields a new value.
     */
    public static String getFpMsgId() {
        return UUID.randomUUID().toString().replace("-", "");
    }


    // 内容与字节数组互转使用的编码
    public static Charset getIso88591() {
        return StandardCharsets.ISO_8859_1;
    }

    /**
     * Pairs with getContentByte; ISO-8859-1 decoding cannot fail, since every byte value maps to
     * one char.
     */
    public void setContent(byte[] contents) {
        this.content = new String(contents, getIso88591());
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getHeadName() {
        return headName == null ? "" : headName;
    }



    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }


    public ConversationMsgEntity(int msgType, boolean isMeSend) {
        this.msgType = msgType;
        this.isMeSend = isMeSend;
    }

    public long getLocalSendTime() {
        return localSendTime;
    }


    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setLocalSendTime(long localSendTime) {
        this.localSendTime = localSendTime;
    }

    public String getFromUid() {
        return fromUid == null ? "" : fromUid;
    }

    public void setMeSend(boolean meSend) {
        isMeSend = meSend;
    }

    public boolean isSelector() {
        return isSelector;
    }


    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setFromGName(String fromGName) {
        this.fromGName = fromGName;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getFromGName() {
        return fromGName == null ? "" : fromGName;
    }

    public String getFromNickName() {
        return fromNickName == null ? "" : fromNickName;
    }

    public String getFromRealName() {
        return fromRealName == null ? "" : fromRealName;
    }

    public String getFileName() {
        return fileName == null ? "" : fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setVideoPreviewFileName(String videoPreviewFileName) {
        this.videoPreviewFileName = videoPreviewFileName;
    }

    public String getNoticeID() {
        return noticeID == null ? "" : noticeID;
    }

    public void setNoticeID(String noticeID) {
        this.noticeID = noticeID == null ? "" : noticeID;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public void setFromRealName(String fromRealName) {
        this.fromRealName = fromRealName;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }


    /**
     * Starts from createMeSendBaseMsg, then sets expireTime to -1, adds the user's nickname and
     * stores the receipt payload bytes as content. It reads the server clock a second time, so the
     * stored send time is this later reading, not the one logged by createMeSendBaseMsg. fromUid
     * is set again to the same settings value.
     */
    public static ConversationMsgEntity createMeSendReadReceiptMsg(int msgType, byte[] content) {
        ConversationMsgEntity msgEntity = createMeSendBaseMsg(msgType);
        msgEntity.setFromUid(ImManager.getInstance().getSdkSettings().getUserId());
        msgEntity.setExpireTime(-1);
        msgEntity.setLocalSendTime(TimeUtils3.getServerTime());  //发送已读回执消息的时间
        msgEntity.setFromNickName(ImManager.getInstance().getSdkSettings().getNickName());
        msgEntity.setContent(content);
        return msgEntity;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    @Override
    public String toString() {
        // Gson skips transient fields, so width, height, isPlay, netWorkPath and fromGName are
        // absent from this JSON.
        return new Gson().toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sMsgId);
        dest.writeInt(this.msgType);
        dest.writeByte(this.isMeSend ? (byte) 1 : (byte) 0);
        dest.writeString(this.fp);
        dest.writeLong(this.localSendTime);
        dest.writeInt(this.isRead);
        dest.writeString(this.fromNickName);
        dest.writeString(this.fromRealName);
        dest.writeString(this.fromUid);
        dest.writeString(this.gid);
        dest.writeString(this.gName);
        dest.writeByte(this.isSelector ? (byte) 1 : (byte) 0);
        dest.writeInt(this.parentPosition);
        dest.writeLong(this.expireTime);
        dest.writeString(this.headName);
        dest.writeString(this.noticeID);
        dest.writeInt(this.sendStatus);
        dest.writeString(this.content);
        dest.writeInt(this.messageType);
        dest.writeInt(this.message_mode);
        dest.writeInt(this.uploadFileStatus);
        dest.writeByte(this.isUpload ? (byte) 1 : (byte) 0);
        dest.writeString(this.filePath);
        dest.writeString(this.videoPreviewPath);
        dest.writeString(this.fileName);
        dest.writeString(this.videoPreviewFileName);
        dest.writeInt(this.msgStatus);
    }

    /**
     * Mirrors writeToParcel, treating any non-zero byte as true. Fields not in the parcel keep
     * Java defaults, so contentTranslate stays null and width stays 0.
     */
    public ConversationMsgEntity(Parcel in) {
        this.sMsgId = in.readString();
        this.msgType = in.readInt();
        this.isMeSend = in.readByte() != 0;
        this.fp = in.readString();
        this.localSendTime = in.readLong();
        this.isRead = in.readInt();
        this.fromNickName = in.readString();
        this.fromRealName = in.readString();
        this.fromUid = in.readString();
        this.gid = in.readString();
        this.gName = in.readString();
        this.isSelector = in.readByte() != 0;
        this.parentPosition = in.readInt();
        this.expireTime = in.readLong();
        this.headName = in.readString();
        this.noticeID = in.readString();
        this.sendStatus = in.readInt();
        this.content = in.readString();
        this.messageType = in.readInt();
        this.message_mode = in.readInt();
        this.uploadFileStatus = in.readInt();
        this.isUpload = in.readByte() != 0;
        this.filePath = in.readString();
        this.videoPreviewPath = in.readString();
        this.fileName = in.readString();
        this.videoPreviewFileName = in.readString();
        this.msgStatus = in.readInt();
    }

    /**
     * Lets Android rebuild single entities through the Parcel constructor and allocate typed
     * arrays of the requested size.
     */
    public static final Creator<ConversationMsgEntity> CREATOR = new Creator<ConversationMsgEntity>() {
        @Override
        public ConversationMsgEntity createFromParcel(Parcel source) {
            return new ConversationMsgEntity(source);
        }

        @Override
        public ConversationMsgEntity[] newArray(int size) {
            return new ConversationMsgEntity[size];
        }
    };

}
