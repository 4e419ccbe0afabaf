/*
 * Holds one chat message on the client in two forms: flat fields that are passed between Android
 * components through a Parcel, and transient typed content objects attached for display. The
 * static obtain* and create* factories stamp a new outgoing bean with a fingerprint, the server
 * time and sending and read states. Most of them also copy the sender profile from ImManager's SDK
 * settings, then store the encoded payload in content through the ISO-8859-1 byte bridge.
 * writeToParcel and the Parcel constructor must list the same fields in the same order. Many
 * getters turn a null field into an empty string, and equality depends on displayType and fp
 * alone.
 */
package com.soltatra.imsdk.netty.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.soltatra.imsdk.netty.model.call.BizCallEvent;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.UUID;

import unnamed.ImManager;
import unnamed.TimeUtils3;

/**
 * 消息bean类
 */
@Keep
public class MsgBean implements Parcelable {

    /**
     * 消息顯示類型
     */
    private int displayType;
    /**
     * 消息ID
     */
    private String sMsgId;
    /**
     * 消息是否自己發送的
     */
    public boolean isMeSend;
    /**
     * 消息指纹號
     */
    private String fp;
    /**
     * 消息發送時間戳
     */
    private long localSendTime;
    /**
     * 消息是否已讀  1是 0否
     */
    private int isRead;
    /**
     * 發送方用戶暱稱
     */
    private String fromNickName;
    /**
     * 角色名稱
     */
    private String roleName;
    /**
     * 角色英文名稱
     */
    private String roleNameEn;
    /**
     * 頭飾地址
     */
    private String headWearUrl;
    /**
     * 發言人真實昵稱
     */
    private String fromRealName;
    /**
     * 發言人頭像
     */
    private String fromAvatar;
    /**
     * 發送用戶ID
     */
    private String fromUid;
    /**
     * 真實的用戶ID
     */
    private String fromRealUid;
    /**
     * 發送消息的群ID
     */
    private String gid;
    /**
     * 群聊天名稱
     */
    private String gName;
    /**
     * 是否被選中
     */
    private boolean isSelector;

    /**
     * Carried through the Parcel and printed by toString; nothing else in this class reads it.
     */
    private int parentPosition;
    /**
     * 消息過期時間
     */
    private long expireTime;
    /**
     * 置頂公告ID
     */
    private String noticeID;
    /**
     * 引用消息ID
     */
    private String quoteID;

    /**
     * result and ext are neither written to the Parcel nor printed by toString, so only this
     * in-memory instance ever holds them.
     */
    private String result;

    private String ext;
    /**
     * 消息已读人数
     */
    private long sendReadCount = 1;
    /**
     * 消息总人数
     */
    private long sendTotalCount = 1;


    /**
     * 消息发送状态
     * 1-正在发送中
     */
    private int sendStatus;
    /**
     * 消息內容
     */
    private String content;
    /**
     * 消息翻譯內容
     */
    private String contentTranslate;
    /**
     * 消息類型
     */
    private int messageType;

    /**
     * 消息已读类型
     */
    private String haveReadType;
    /**
     * 消息模式
     * 0-單聊
     * 1-群聊
     */
    private int message_mode;
    /**
     * 文件上傳狀態
     */
    private int uploadFileStatus;
    /**
     * 是否為需要上傳文件的消息
     */
    private boolean isUpload;
    /**
     * 消息狀態
     */
    private int msgStatus;
    /**
     * 文件地址
     */
    private String filePath;
    /**
     * 本地文件地址
     */
    private String localFilePath;
    /**
     * 文件縮略圖地址
     */
    private String thumbPath;
    /**
     * 本地文件縮略圖地址
     */
    private String localFileThumbPath;
    /**
     * 文件名
     */
    private String fileName;
    /**
     * 縮略圖文件名
     */
    private String fileThumbName;

    /**
     * 语音是否在播放中
     */
    private transient boolean isPlay;

    /**
     * 语音文件播放进度
     */
    private transient long progress;


    /**
     * transient keeps this and the other transient fields out of Java serialization and out of
     * Gson's default output. None of them is written to the Parcel either, so a bean rebuilt from
     * a Parcel has them at their defaults.
     */
    private transient String fromGName;

    /**
     * 文件簡化名称
     */
    private transient String fileSimpleName;
    /**
     * Every obtain* factory sets this from its targetId argument; the create* factories leave it
     * null.
     */
    private transient String targetId;   //圈子id或者單聊id
    /**
     * 用戶所在群身份
     */
    private transient int groupMemberRole;

    /**
     * 禁言状态
     */
    private int fromDisableStatus;

    /**
     * 语音消息體
     */
    private transient VoiceMsgContent mVoiceMsgContent;
    /**
     * 图片消息體
     */
    private transient ImageMsgContent mImageMsgContent;
    /**
     * 视频消息體
     */
    private transient VideoMsgContent mVideoMsgContent;

    /**
     * 附件消息體
     */
    private transient FileMsgContent mFileMsgContent;
    /**
     * 文本消息體
     */
    private transient TextMsgContent mTextMsgContent;
    /**
     * 位置消息體
     */
    private transient GeoMsgContent mGeoMsgContent;
    /**
     * 转发消息體
     */
    private transient MergeForwardMessage mMergeForwardMessage;
    /**
     * 名片消息體
     */
    private transient CardMsgContent mCardMsgContent;
    /**
     * 群公告消息體
     */
    private transient GroupNoticeMsgContent mGroupNoticeMsgContent;
    /**
     * 通話消息體
     */
    private transient BizCallEvent mBizCallEvent;
    /**
     * 系统消息體
     */
    private transient SystemMsgContent mSystemMsgContent;
    /**
     * 系统通知消息體
     */
    private transient SystemNoticeMessage mSystemNoticeMessage;
    /**
     * 撤回消息體
     */
    private transient BackMsgContent mBackMsgContent;
    /**
     * 经典表情消息体
     */
    private transient StickersMsgContent mStickersMsgContent;
    /**
     * 游戏表情消息体
     */
    private transient GameStickersMsgContent mGameStickersMsgContent;
    /**
     * 紅包消息体
     */
    private transient RedPackMsgContent mRedPackMsgContent;

    /**
     * 付款提醒消息体
     */
    private transient PaymentNoticeMsgContent mPaymentNoticeMsgContent;

    /**
     * dailyScore and activityScore are transient, are not parcelled and are not printed by
     * toString.
     */
    private transient long dailyScore;

    private transient long activityScore;


    /**
     * 用戶是否被禁言
     *
     * @return 返回true為被禁言
     */
    public boolean isFromStatusDisabled() {
        // Only the exact value 4 counts as disabled. Any other value returns false, including the
        // default 0 of a bean whose status was never set. fromDisableStatus is not parcelled, so a
        // bean rebuilt from a Parcel also returns false.
        return fromDisableStatus == 4;
    }


    /**
     * 游戏表情消息
     */
    public static MsgBean obtainGameStickersMessage(String targetId, int mode, GameStickersMsgContent message) {
        // Message type 21. createMsgBean fixes displayType at 0 for every obtain* bean, so the
        // kind of message is told apart by messageType only.
        MsgBean msgBean = createMsgBean(21, mode, targetId);
        // The payload bytes go through setContent(byte[]), which stores one character per byte,
        // and getContentByte returns the same bytes. A null content object or payload throws
        // NullPointerException here.
        msgBean.setContent(message.getGameStickersMessage().toByteArray());
        // The typed object is transient and not parcelled, so only this process's instance keeps
        // it after a Parcel round trip.
        msgBean.setmGameStickersMsgContent(message);
        return msgBean;
    }


    /**
     * 经典表情消息
     */
    public static MsgBean obtainStickersMessage(String targetId, int mode, StickersMsgContent message) {
        // Message type 12, built like the game-sticker bean apart from the type.
        MsgBean msgBean = createMsgBean(12, mode, targetId);
        msgBean.setStickersMsgContent(message);
        msgBean.setContent(message.getStickersMessage().toByteArray());
        msgBean.setTargetId(targetId);
        return msgBean;
    }

    /**
     * 转发消息
     */
    public static MsgBean obtainForwardMessage(String targetId, int mode, MergeForwardMessage message) {
        // Message type 18; the mode check below gives the same result createMsgBean already
        // stored: 1 stays 1 and any other value becomes 0.
        MsgBean msgBean = createMsgBean(18, mode, targetId);
        if (mode == 1) {
            msgBean.setMessage_mode(1);
        } else {
            msgBean.setMessage_mode(0);
        }
        msgBean.setMergeForwardMessage(message);
        msgBean.setContent(message.getForwardMessage().toByteArray());
        msgBean.setTargetId(targetId);
        return msgBean;
    }


    /**
     * 發送一條正常語音消息
     */
    public static MsgBean obtainVoiceMsg(String targetId, int mode, VoiceMsgContent voiceMsgContent) {
        // Message type 4. The voice file's path is stored as both filePath and localFilePath, and
        // its name as fileName.
        MsgBean msgBean = createMsgBean(4, mode, targetId);
        msgBean.setContent(voiceMsgContent.getVoiceMessage().toByteArray());

        // isUpload true with upload status 0 marks a bean whose file still has to go through
        // upload. The text, sticker, forward and unread factories leave both at their defaults,
        // false and 0.
        msgBean.setUpload(true);
        msgBean.setUploadFileStatus(0);
        msgBean.setFileName(voiceMsgContent.getName());
        msgBean.setFilePath(voiceMsgContent.getPath());
        msgBean.setLocalFilePath(voiceMsgContent.getPath());
        msgBean.setVoiceMsgContent(voiceMsgContent);
        return msgBean;
    }


    /**
     * 發送一條正常圖片消息
     */
    public static MsgBean obtainImageMsg(String targetId, int mode, ImageMsgContent imageMsgContent) {
        // Message type 1. Only the local paths are set, so filePath and thumbPath stay null and
        // their getters return an empty string until something else fills them.
        MsgBean msgBean = createMsgBean(1, mode, targetId);
        msgBean.setContent(imageMsgContent.getImageMessage().toByteArray());
        msgBean.setUpload(true);
        msgBean.setUploadFileStatus(0);
        msgBean.setLocalFilePath(imageMsgContent.getLocalPath());
        msgBean.setLocalFileThumbPath(imageMsgContent.getLocalThumbPath());
        msgBean.setFileName(imageMsgContent.getName());
        msgBean.setImageMsgContent(imageMsgContent);
        return msgBean;
    }


    /**
     * 發送一條正常視頻消息
     */
    public static MsgBean obtainVideoMsg(String targetId, int mode, VideoMsgContent videoMsgContent) {
        // Message type 2. Video carries a main file and a thumbnail, and each path is copied into
        // both its remote slot and its local slot.
        MsgBean msgBean = createMsgBean(2, mode, targetId);
        msgBean.setContent(videoMsgContent.getVideoMessage().toByteArray());
        msgBean.setUpload(true);
        msgBean.setUploadFileStatus(0);
        msgBean.setFileName(videoMsgContent.getVideoName());
        msgBean.setFilePath(videoMsgContent.getVideoPath());
        msgBean.setLocalFilePath(videoMsgContent.getVideoPath());
        msgBean.setFileThumbName(videoMsgContent.getThumbName());
        msgBean.setThumbPath(videoMsgContent.getThumbPath());
        msgBean.setLocalFileThumbPath(videoMsgContent.getThumbPath());
        msgBean.setVideoMsgContent(videoMsgContent);
        return msgBean;
    }

    /**
     * 發送一條正常文件消息
     */
    public static MsgBean obtainFileMsg(String targetId, int mode, FileMsgContent fileMsgContent) {
        // Message type 5. The path is read once and stored in both filePath and localFilePath.
        MsgBean msgBean = createMsgBean(5, mode, targetId);
        String path = fileMsgContent.getPath();
        msgBean.setContent(fileMsgContent.getFileMessage().toByteArray());
        msgBean.setUpload(true);
        msgBean.setUploadFileStatus(0);
        msgBean.setFileName(fileMsgContent.getName());
        msgBean.setFilePath(path);
        msgBean.setLocalFilePath(path);
        msgBean.setFileMsgContent(fileMsgContent);
        return msgBean;
    }

    /**
     * 發送一條正常地圖消息
     */
    public static MsgBean obtainGeoMsg(String targetId, int mode, GeoMsgContent geoMsgContent) {
        // Message type 3. The geo content supplies a path and a name like a file does, so it takes
        // the same upload fields as a file message.
        MsgBean msgBean = createMsgBean(3, mode, targetId);
        String path = geoMsgContent.getPath();
        msgBean.setContent(geoMsgContent.getGEOMessage().toByteArray());
        msgBean.setUpload(true);
        msgBean.setUploadFileStatus(0);
        msgBean.setFileName(geoMsgContent.getName());
        msgBean.setFilePath(path);
        msgBean.setLocalFilePath(path);
        msgBean.setGeoMsgContent(geoMsgContent);
        return msgBean;
    }

    /**
     * 發送一條文本消息，帶@信息時使用類型10
     */
    public static MsgBean obtainTextMsg(String targetId, int mode, TextMsgContent textMsgContent) {
        // The type stays 0 unless the at-info string is longer than 2 characters: length 2 keeps
        // 0, and length 3 gives 10. The content object and its at-info must be non-null, or this
        // throws NullPointerException.
        int msgType = 0;
        if (textMsgContent.getAtInfo().length() > 2) {
            msgType = 10;
        }
        MsgBean msgBean = createMsgBean(msgType, mode, targetId);
        if (mode == 1) {
            msgBean.setMessage_mode(1);
        } else {
            msgBean.setMessage_mode(0);
        }
        msgBean.setTextMsgContent(textMsgContent);
        // Text is the one factory whose content is a Gson JSON string set through
        // setContent(String), not the bytes of a toByteArray() payload. getContentByte then
        // encodes that string as ISO-8859-1, where each character above U+00FF becomes '?'.
        msgBean.setContent(new Gson().toJson(textMsgContent));
        msgBean.setTargetId(targetId);
        return msgBean;
    }

    /**
     * 未讀消息提示
     */
    public static MsgBean obtainUnReadMessages(String targetId, boolean isGroup, String haveReadType) {
        // isGroup true gives mode 1 and false gives 0. Content is a fixed marker string rather
        // than encoded bytes, and haveReadType is the only field this factory adds beyond the
        // shared stamp.
        MsgBean msgBean = createMsgBean(13, isGroup ? 1 : 0, targetId);
        msgBean.setHaveReadType(haveReadType);
        msgBean.setMessageType(13);
        msgBean.setContent("multi_post_send");
        return msgBean;
    }


    /**
     * Every obtain* factory uses this shared stamp: displayType 0, sent by me, already read,
     * sending status 1, message status 0, a new fingerprint, the server time, the sender profile
     * and the target. The mode check turns any value other than 1 into 0; for example, mode 2
     * stores 0.
     */
    private static MsgBean createMsgBean(int msgType, int mode, String targetId) {
        MsgBean msgBean = new MsgBean(0);
        msgBean.setMeSend(true);
        msgBean.setIsRead(1);
        long time = TimeUtils3.getServerTime();
        msgBean.setLocalSendTime(time);
        msgBean.setFp(getFpMsgId());
        msgBean.setSendStatus(1);
        msgBean.setMsgStatus(0);
        // The user ID from the settings fills both fromUid and fromRealUid, so the two start equal
        // on a bean sent by this client.
        msgBean.setFromUid(ImManager.getInstance().getSdkSettings().getUserId());
        msgBean.setFromRealUid(ImManager.getInstance().getSdkSettings().getUserId());
        msgBean.setFromRealName(ImManager.getInstance().getSdkSettings().getRealName());
        msgBean.setFromNickName(ImManager.getInstance().getSdkSettings().getNickName());
        msgBean.setRoleName(ImManager.getInstance().getSdkSettings().getRoleName());
        msgBean.setRoleNameEn(ImManager.getInstance().getSdkSettings().getRoleNameEn());
        // The head-wear URL is copied only on this path; beans from createMeSendBaseMsg leave it
        // null.
        msgBean.setHeadWearUrl(ImManager.getInstance().getSdkSettings().getHeadWearUrl());
        msgBean.setFromAvatar(ImManager.getInstance().getSdkSettings().getAvatar());
        msgBean.setTargetId(targetId);
        if (mode == 1) {
            msgBean.setMessage_mode(1);
        } else {
            msgBean.setMessage_mode(0);
        }
        msgBean.setMessageType(msgType);
        return msgBean;
    }


    /**
     * 創建一條系統消息
     */
    public static MsgBean createBaseSystemMsg(int messageType) {
        // The argument becomes displayType and messageType is fixed at 100, which is the reverse
        // of createMsgBean, where displayType is fixed at 0. The sending status is 4 rather than
        // the 1 the other factories use. No sender profile or target is filled in, so getFromUid,
        // getFromNickName and getFromAvatar return empty strings.
        long serverTimes = TimeUtils3.getServerTime();
        MsgBean messagePb = new MsgBean(messageType);
        messagePb.setFp(getFpMsgId());
        messagePb.setMessageType(100);
        messagePb.setLocalSendTime(serverTimes);
        messagePb.setMeSend(true);
        messagePb.setUpload(false);
        messagePb.setIsRead(1);
        messagePb.setSendStatus(4);
        messagePb.setMsgStatus(0);
        return messagePb;
    }


    /**
     * 發送一條自己发送的已读回执消息
     */
    public static MsgBean createMeSendReadReceiptMsg(int messageType, byte[] content) {
        // Builds on createMeSendBaseMsg, then sets expireTime to -1. It reads the server time a
        // second time and overwrites the stamp the base set, and stores the receipt bytes through
        // the ISO-8859-1 bridge.
        MsgBean messagePb = createMeSendBaseMsg(messageType);
        messagePb.setExpireTime(-1);
        messagePb.setLocalSendTime(TimeUtils3.getServerTime());
        messagePb.setContent(content);
        return messagePb;
    }

    /**
     * 創建一條自己發送的基礎消息
     */
    public static MsgBean createMeSendBaseMsg(int messageType) {
        // Here the argument becomes displayType, and messageType stays 0 unless the caller sets
        // it; the target and head-wear URL are left null.
        MsgBean messagePb = new MsgBean(messageType);
        messagePb.setMeSend(true);
        messagePb.setIsRead(1);//自己的消息默认已读
        long serverTimes = TimeUtils3.getServerTime();
        messagePb.setLocalSendTime(serverTimes);
        messagePb.setFp(getFpMsgId());
        messagePb.setSendStatus(1); // 正在尝试发送
        messagePb.setMsgStatus(0);
        messagePb.setFromUid(ImManager.getInstance().getSdkSettings().getUserId());
        messagePb.setFromRealUid(ImManager.getInstance().getSdkSettings().getUserId());
        messagePb.setFromRealName(ImManager.getInstance().getSdkSettings().getRealName());
        messagePb.setFromNickName(ImManager.getInstance().getSdkSettings().getNickName());
        messagePb.setRoleName(ImManager.getInstance().getSdkSettings().getRoleName());
        messagePb.setRoleNameEn(ImManager.getInstance().getSdkSettings().getRoleNameEn());
        messagePb.setFromAvatar(ImManager.getInstance().getSdkSettings().getAvatar());
        return messagePb;
    }

    /**
     * The random UUID's 36 characters lose their 4 hyphens, leaving 32 hex digits, and the current
     * millisecond count is appended in decimal. The suffix comes from the device clock, not the
     * server time stored in localSendTime, so two fingerprints made in the same millisecond still
     * differ by their UUID part.
     */
    public static String getFpMsgId() {
        return genFingerPrint().replace("-", "") + System.currentTimeMillis();
    }

    private static String genFingerPrint() {
        return UUID.randomUUID().toString();
    }

    /**
     * Only displayType is set, so fp stays null. The other fields take their declared defaults,
     * including 1 for sendReadCount and sendTotalCount.
     */
    public MsgBean(int displayType) {
        this.displayType = displayType;
    }

    public MsgBean(int displayType, boolean isMeSend) {
        this.displayType = displayType;
        this.isMeSend = isMeSend;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side without the other shifts every later value. Fields outside the list,
     * such as contentTranslate, haveReadType, result, ext, type, fromDisableStatus and every
     * transient field, come back at their defaults after a round trip.
     */
    public MsgBean(Parcel in) {
        sMsgId = in.readString();
        displayType = in.readInt();
        // Booleans travel as one byte, and any non-zero byte reads back as true.
        isMeSend = in.readByte() != 0;
        fp = in.readString();
        localSendTime = in.readLong();
        isRead = in.readInt();
        fromNickName = in.readString();
        roleName = in.readString();
        roleNameEn = in.readString();
        headWearUrl = in.readString();
        fromRealName = in.readString();
        fromUid = in.readString();
        fromRealUid = in.readString();
        gid = in.readString();
        gName = in.readString();
        isSelector = in.readByte() != 0;
        parentPosition = in.readInt();
        expireTime = in.readLong();
        fromAvatar = in.readString();
        noticeID = in.readString();
        quoteID = in.readString();
        sendStatus = in.readInt();
        sendReadCount = in.readLong();
        sendTotalCount = in.readLong();
        content = in.readString();
        messageType = in.readInt();
        message_mode = in.readInt();
        uploadFileStatus = in.readInt();
        isUpload = in.readByte() != 0;
        filePath = in.readString();
        localFilePath = in.readString();
        thumbPath = in.readString();
        localFileThumbPath = in.readString();
        fileName = in.readString();
        fileThumbName = in.readString();
        msgStatus = in.readInt();
        // translateStatus is last on both sides; a new field must go at the same position in
        // writeToParcel.
        translateStatus = in.readInt();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor. writeString accepts null, so raw null
        // fields survive the trip as null, not as the empty strings the getters report.
        dest.writeString(sMsgId);
        dest.writeInt(displayType);
        dest.writeByte((byte) (isMeSend ? 1 : 0));
        dest.writeString(fp);
        dest.writeLong(localSendTime);
        dest.writeInt(isRead);
        dest.writeString(fromNickName);
        dest.writeString(roleName);
        dest.writeString(roleNameEn);
        dest.writeString(headWearUrl);
        dest.writeString(fromRealName);
        dest.writeString(fromUid);
        dest.writeString(fromRealUid);
        dest.writeString(gid);
        dest.writeString(gName);
        dest.writeByte((byte) (isSelector ? 1 : 0));
        dest.writeInt(parentPosition);
        dest.writeLong(expireTime);
        dest.writeString(fromAvatar);
        dest.writeString(noticeID);
        dest.writeString(quoteID);
        dest.writeInt(sendStatus);
        dest.writeLong(sendReadCount);
        dest.writeLong(sendTotalCount);
        dest.writeString(content);
        dest.writeInt(messageType);
        dest.writeInt(message_mode);
        dest.writeInt(uploadFileStatus);
        dest.writeByte((byte) (isUpload ? 1 : 0));
        dest.writeString(filePath);
        dest.writeString(localFilePath);
        dest.writeString(thumbPath);
        dest.writeString(localFileThumbPath);
        dest.writeString(fileName);
        dest.writeString(fileThumbName);
        dest.writeInt(msgStatus);
        dest.writeInt(translateStatus);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android uses this creator to rebuild beans: createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<MsgBean> CREATOR = new Creator<MsgBean>() {
        @Override
        public MsgBean createFromParcel(Parcel in) {
            return new MsgBean(in);
        }

        @Override
        public MsgBean[] newArray(int size) {
            return new MsgBean[size];
        }
    };

    public String getsMsgId() {
        // Like most String getters here, a null field is reported as an empty string, so a caller
        // can't tell an unset value from an empty one.
        return sMsgId == null ? "" : sMsgId;
    }

    public void setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public boolean isMeSend() {
        return isMeSend;
    }

    public void setMeSend(boolean meSend) {
        isMeSend = meSend;
    }

    public String getFp() {
        return fp == null ? "" : fp;
    }

    public void setFp(String fingerPrint) {
        this.fp = fingerPrint;
    }

    public long getLocalSendTime() {
        return localSendTime;
    }

    public void setLocalSendTime(long localSendTime) {
        this.localSendTime = localSendTime;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getFromNickName() {
        return fromNickName == null ? "" : fromNickName;
    }

    public void setFromNickName(String fromUserName) {
        this.fromNickName = fromUserName;
    }

    public String getRoleName() {
        // Role name, role English name, head-wear URL, haveReadType, result, ext, contentTranslate
        // and targetId return the raw field and may be null, unlike the sender-name and path
        // getters.
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public String getFromRealName() {
        return fromRealName == null ? "" : fromRealName;
    }

    public void setFromRealName(String fromRealName) {
        this.fromRealName = fromRealName;
    }

    public String getFromAvatar() {
        return fromAvatar == null ? "" : fromAvatar;
    }

    public void setFromAvatar(String fromUserAvatar) {

        // This setter and those of gid, gName, noticeID and quoteID store an empty string in place
        // of null, so the field never becomes null through them; the Parcel constructor can still
        // set null.
        this.fromAvatar = fromUserAvatar == null ? "" : fromUserAvatar;
    }

    public String getFromUid() {
        return fromUid == null ? "" : fromUid;
    }

    public void setFromUid(String fromUserId) {
        this.fromUid = fromUserId;
    }

    public String getFromRealUid() {
        return fromRealUid == null ? "" : fromRealUid;
    }

    public void setFromRealUid(String fromRealUid) {
        this.fromRealUid = fromRealUid;
    }

    public String getGid() {
        return gid == null ? "" : gid;
    }

    public void setGid(String grpID) {
        this.gid = grpID == null ? "" : grpID;
    }

    public String getgName() {
        return gName == null ? "" : gName;
    }

    public void setgName(String gName) {
        this.gName = gName == null ? "" : gName;
    }

    public boolean isSelector() {
        return isSelector;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expiryTime) {
        this.expireTime = expiryTime;
    }


    public String getNoticeID() {
        return noticeID == null ? "" : noticeID;
    }

    public void setNoticeID(String noticeID) {
        this.noticeID = noticeID == null ? "" : noticeID;
    }

    public String getQuoteID() {
        return quoteID == null ? "" : quoteID;
    }

    public void setQuoteID(String quoteID) {
        this.quoteID = quoteID == null ? "" : quoteID;
    }


    public long getSendReadCount() {
        return sendReadCount;
    }

    public void setSendReadCount(long sendReadCount) {
        this.sendReadCount = sendReadCount;
    }

    public long getSendTotalCount() {
        return sendTotalCount;
    }

    public void setSendTotalCount(long sendTotalCount) {
        this.sendTotalCount = sendTotalCount;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public int getFromDisableStatus() {
        return fromDisableStatus;
    }

    public void setFromDisableStatus(int fromDisableStatus) {
        this.fromDisableStatus = fromDisableStatus;
    }

    public int getTranslateStatus() {
        return translateStatus;
    }

    public void setTranslateStatus(int translateStatus) {
        this.translateStatus = translateStatus;
    }

    public String getContent() {
        // Content may hold text or byte payload characters, depending on which setContent overload
        // stored it; this getter returns either without telling them apart.
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getHaveReadType() {
        return haveReadType;
    }

    public void setHaveReadType(String haveReadType) {
        this.haveReadType = haveReadType;
    }

    public int getMessage_mode() {
        return message_mode;
    }

    public void setMessage_mode(int message_mode) {
        this.message_mode = message_mode;
    }

    public int getUploadFileStatus() {
        return uploadFileStatus;
    }

    public void setUploadFileStatus(int isUpload) {
        this.uploadFileStatus = isUpload;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public String getFilePath() {
        return filePath == null ? "" : filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getLocalFilePath() {
        return localFilePath == null ? "" : localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public String getThumbPath() {
        return thumbPath == null ? "" : thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getLocalFileThumbPath() {
        return localFileThumbPath == null ? "" : localFileThumbPath;
    }

    public void setLocalFileThumbPath(String localFileThumbPath) {
        this.localFileThumbPath = localFileThumbPath;
    }

    public String getFileName() {
        return fileName == null ? "" : fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileThumbName() {
        return fileThumbName == null ? "" : fileThumbName;
    }

    public void setFileThumbName(String fileThumbName) {
        this.fileThumbName = fileThumbName;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public String getFromGName() {
        return fromGName == null ? "" : fromGName;
    }

    public void setFromGName(String fromGName) {
        this.fromGName = fromGName;
    }

    public String getFileSimpleName() {
        return fileSimpleName == null ? "" : fileSimpleName;
    }

    public void setFileSimpleName(String fileSimpleName) {
        this.fileSimpleName = fileSimpleName;
    }

    public String getTargetId() {
        // Returns the raw field, which can be null for create* beans and for any bean rebuilt from
        // a Parcel.
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public int getGroupMemberRole() {
        return groupMemberRole;
    }

    public void setGroupMemberRole(int groupMemberRole) {
        this.groupMemberRole = groupMemberRole;
    }

    public VoiceMsgContent getVoiceMsgContent() {
        return mVoiceMsgContent;
    }

    public void setVoiceMsgContent(VoiceMsgContent voiceMsgContent) {
        this.mVoiceMsgContent = voiceMsgContent;
    }

    public ImageMsgContent getImageMsgContent() {
        return mImageMsgContent;
    }

    public void setImageMsgContent(ImageMsgContent mImageMsgContent) {
        this.mImageMsgContent = mImageMsgContent;
    }

    public VideoMsgContent getVideoMsgContent() {
        return mVideoMsgContent;
    }

    public void setVideoMsgContent(VideoMsgContent mVideoMsgContent) {
        this.mVideoMsgContent = mVideoMsgContent;
    }

    public FileMsgContent getFileMsgContent() {
        return mFileMsgContent;
    }

    public void setFileMsgContent(FileMsgContent mFileMsgContent) {
        this.mFileMsgContent = mFileMsgContent;
    }

    public TextMsgContent getTextMsgContent() {
        return mTextMsgContent;
    }

    public void setTextMsgContent(TextMsgContent mTextMsgContent) {
        this.mTextMsgContent = mTextMsgContent;
    }

    public GeoMsgContent getGeoMsgContent() {
        return mGeoMsgContent;
    }

    public void setGeoMsgContent(GeoMsgContent mGeoMsgContent) {
        this.mGeoMsgContent = mGeoMsgContent;
    }

    public MergeForwardMessage getMergeForwardMessage() {
        return mMergeForwardMessage;
    }

    public void setMergeForwardMessage(MergeForwardMessage mMergeForwardMessage) {
        this.mMergeForwardMessage = mMergeForwardMessage;
    }

    public CardMsgContent getCardMsgContent() {
        return mCardMsgContent;
    }

    public void setCardMsgContent(CardMsgContent mCardMsgContent) {
        this.mCardMsgContent = mCardMsgContent;
    }

    public GroupNoticeMsgContent getGroupNoticeMsgContent() {
        return mGroupNoticeMsgContent;
    }

    public void setGroupNoticeMsgContent(GroupNoticeMsgContent mGroupNoticeMsgContent) {
        this.mGroupNoticeMsgContent = mGroupNoticeMsgContent;
    }

    public BizCallEvent getBizCallEvent() {
        return mBizCallEvent;
    }

    public void setBizCallEvent(BizCallEvent mBizCallEvent) {
        this.mBizCallEvent = mBizCallEvent;
    }

    public SystemMsgContent getSystemMsgContent() {
        return mSystemMsgContent;
    }

    public void setSystemMsgContent(SystemMsgContent mSystemMsgContent) {
        this.mSystemMsgContent = mSystemMsgContent;
    }

    public SystemNoticeMessage getSystemNoticeMessage() {
        return mSystemNoticeMessage;
    }

    public void setSystemNoticeMessage(SystemNoticeMessage mSystemNoticeMessage) {
        this.mSystemNoticeMessage = mSystemNoticeMessage;
    }

    public BackMsgContent getBackMsgContent() {
        return mBackMsgContent;
    }

    public void setBackMsgContent(BackMsgContent mBackMsgContent) {
        this.mBackMsgContent = mBackMsgContent;
    }

    public StickersMsgContent getStickersMsgContent() {
        return mStickersMsgContent;
    }

    public void setStickersMsgContent(StickersMsgContent mStickersMsgContent) {
        this.mStickersMsgContent = mStickersMsgContent;
    }

    public GameStickersMsgContent getmGameStickersMsgContent() {
        return mGameStickersMsgContent;
    }

    public void setmGameStickersMsgContent(GameStickersMsgContent mGameStickersMsgContent) {
        this.mGameStickersMsgContent = mGameStickersMsgContent;
    }

    public RedPackMsgContent getRedPackMsgContent() {
        return mRedPackMsgContent;
    }

    public void setRedPackMsgContent(RedPackMsgContent mRedPackMsgContent) {
        this.mRedPackMsgContent = mRedPackMsgContent;
    }

    /**
     * ISO-8859-1 maps each byte value from 0 to 255 to the character with the same code, so bytes
     * stored as a string come back unchanged: byte 0xC3 becomes U+00C3 and encodes back to 0xC3.
     */
    public static Charset getIso88591() {

        return StandardCharsets.ISO_8859_1;
    }

    public void setContent(byte[] content) {
        // The String has exactly one character per input byte; for example, a 10-byte payload
        // becomes a 10-character content. A null array throws NullPointerException.
        this.content = new String(content, getIso88591());
    }

    public byte[] getContentByte() {
        // A null content yields an empty array rather than null. Content set through
        // setContent(String) with characters above U+00FF has each such character encoded as the
        // single byte '?'.
        if (this.content == null) {
            return new byte[]{};
        }
        return this.content.getBytes(getIso88591());
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getContentTranslate() {
        return contentTranslate;
    }

    public void setContentTranslate(String contentTranslate) {
        this.contentTranslate = contentTranslate;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so null strings appear as null rather than as the empty strings
        // the getters return, and a byte payload appears as its ISO-8859-1 characters.
        return "MsgBean{" +
                "sMsgId='" + sMsgId + '\'' +
                ", displayType=" + displayType +
                ", isMeSend=" + isMeSend +
                ", fp='" + fp + '\'' +
                ", localSendTime=" + localSendTime +
                ", isRead=" + isRead +
                ", fromNickName='" + fromNickName + '\'' +
                ", roleName='" + roleName + '\'' +
                ", roleNameEn='" + roleNameEn + '\'' +
                ", headWearUrl='" + headWearUrl + '\'' +
                ", fromRealName='" + fromRealName + '\'' +
                ", fromAvatar='" + fromAvatar + '\'' +
                ", fromUid='" + fromUid + '\'' +
                ", fromRealUid='" + fromRealUid + '\'' +
                ", gid='" + gid + '\'' +
                ", gName='" + gName + '\'' +
                ", isSelector=" + isSelector +
                ", parentPosition=" + parentPosition +
                ", expireTime=" + expireTime +
                ", noticeID='" + noticeID + '\'' +
                ", quoteID='" + quoteID + '\'' +
                ", sendReadCount=" + sendReadCount +
                ", sendTotalCount=" + sendTotalCount +
                ", sendStatus=" + sendStatus +
                ", content='" + content + '\'' +
                ", contentTranslate='" + contentTranslate + '\'' +
                ", messageType=" + messageType +
                ", haveReadType='" + haveReadType + '\'' +
                ", message_mode=" + message_mode +
                ", uploadFileStatus=" + uploadFileStatus +
                ", isUpload=" + isUpload +
                ", msgStatus=" + msgStatus +
                ", filePath='" + filePath + '\'' +
                ", localFilePath='" + localFilePath + '\'' +
                ", thumbPath='" + thumbPath + '\'' +
                ", localFileThumbPath='" + localFileThumbPath + '\'' +
                ", fileName='" + fileName + '\'' +
                ", fileThumbName='" + fileThumbName + '\'' +
                ", isPlay=" + isPlay +
                ", progress=" + progress +
                ", fromGName='" + fromGName + '\'' +
                ", fileSimpleName='" + fileSimpleName + '\'' +
                ", targetId='" + targetId + '\'' +
                ", groupMemberRole=" + groupMemberRole +
                ", mVoiceMsgContent=" + mVoiceMsgContent +
                ", mImageMsgContent=" + mImageMsgContent +
                ", mVideoMsgContent=" + mVideoMsgContent +
                ", mFileMsgContent=" + mFileMsgContent +
                ", mTextMsgContent=" + mTextMsgContent +
                ", mGeoMsgContent=" + mGeoMsgContent +
                ", mMergeForwardMessage=" + mMergeForwardMessage +
                ", mCardMsgContent=" + mCardMsgContent +
                ", mGroupNoticeMsgContent=" + mGroupNoticeMsgContent +
                ", mBizCallEvent=" + mBizCallEvent +
                ", mSystemMsgContent=" + mSystemMsgContent +
                ", mSystemNoticeMessage=" + mSystemNoticeMessage +
                ", mBackMsgContent=" + mBackMsgContent +
                ", mStickersMsgContent=" + mStickersMsgContent +
                ", mGameStickersMsgContent=" + mGameStickersMsgContent +
                ", fromDisableStatus=" + fromDisableStatus +
                ", translateStatus=" + translateStatus +
                '}';
    }

    /**
     * Returns -1 when no recall content is attached. Otherwise it picks a case from the mode, the
     * sender and the recall content's flags, in the order the branches are tested, so an earlier
     * match hides every later one.
     */
    public int getBackMsgType() {
        if (mBackMsgContent == null) {
            return -1;
        }
        // With any mode other than 1, only the sender matters: my bean gives 1, and another user's
        // gives 2.
        boolean isOne = getMessage_mode() == 1;
        if (!isOne && isMeSend()) {
            return 1;
        } else if (!isOne && !isMeSend()) {
            return 2;
        } else if (!mBackMsgContent.isGroupOperate() && isMeSend()) {
            return 1;
        } else if (!mBackMsgContent.isGroupOperate() && !isMeSend()) {
            return 3;
        } else if (isMeSend()) {
            return 4;
        } else if (mBackMsgContent.isSelfBeOperated()) {     //我被操作
            return 5;
        } else if (mBackMsgContent.isSelfRoleOwner()) {
            return 6;
        }
        // Reached only in mode 1 with a group operation on another user's bean where neither self
        // flag is set. For example, isGroupOperate true, isSelfBeOperated false and
        // isSelfRoleOwner false give 0.
        return 0;
    }

    public PaymentNoticeMsgContent getPaymentNoticeMsgContent() {
        return mPaymentNoticeMsgContent;
    }

    public void setPaymentNoticeMsgContent(PaymentNoticeMsgContent paymentNoticeMsgContent) {
        mPaymentNoticeMsgContent = paymentNoticeMsgContent;
    }

    /**
     * Separate from messageType and not parcelled, so a rebuilt bean reports 0.
     */
    private int type;                      // 消息类型（数据类型）

    /**
     * Parcelled, unlike contentTranslate; a bean rebuilt from a Parcel can therefore report status
     * 2 with no translated text beside it.
     */
    private int translateStatus;           // 翻译状态 2-已翻译

    public long getDailyScore() {
        return dailyScore;
    }

    public void setDailyScore(long dailyScore) {
        this.dailyScore = dailyScore;
    }

    public long getActivityScore() {
        return activityScore;
    }

    public void setActivityScore(long activityScore) {
        this.activityScore = activityScore;
    }

    public int getRealShowTranslateStatus() {
        // 别人发的消息标记为已翻译，但没有本地翻译内容时返回0
        if (isMeSend()) {
            // My own beans report the stored status as is.
            return getTranslateStatus();
        } else {
            if (getTranslateStatus() == 2) {
                // For another user's bean marked 2, the status stands only when a text content
                // with a non-empty local translation is attached. A bean rebuilt from a Parcel has
                // no text content object, so it reports 0 instead of 2.
                if (getTextMsgContent() == null || TextUtils.isEmpty(getTextMsgContent().getTranslateLocal())) {
                    return 0;
                }
                return 2;
            } else {
                // Any status other than 2 passes through unchanged, for example 1 stays 1.
                return getTranslateStatus();
            }
        }
    }

    /**
     * A non-static inner class: an instance can only be made through an existing bean, as in
     * bean.new TxtContent(), and it holds a reference to that bean. Its mContent field is
     * package-private, so other classes in this package can also set it directly.
     */
    public class TxtContent {
        String mContent;

        public TxtContent() {
        }

        public String getmContent() {
            return mContent;
        }

        public void setmContent(String mContent) {
            this.mContent = mContent;
        }
    }


    /**
     * Equality uses only displayType and fp. A bean whose fp was never set equals only another
     * bean with no fp. The factories always set it; the bare constructors do not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MsgBean that = (MsgBean) o;
        return displayType == that.displayType && Objects.equals(fp, that.fp);
    }

    /**
     * Hashes the same fields equals compares, displayType and fp. Changing either of them while
     * the bean sits in a HashSet or serves as a HashMap key means it can no longer be found there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(displayType, fp);
    }
}
