/*
 * Holds the last message of a conversation as a mutable record, with a no-argument constructor, an
 * all-fields constructor and plain getters and setters, and flattens it into an Android Parcel and
 * back. writeToParcel, the Parcel constructor and readFromParcel all walk the fields in one fixed
 * order, so a field added to one of them must go in at the same position in the other two.
 * Equality and hashing look only at the owner id and the peer id, so two entities for the same
 * conversation compare equal whatever message they hold. The androidx @Keep annotation stops code
 * shrinking from removing or renaming the class, and the no-argument and Parcel constructors both
 * ask ImManager for the current user id before filling fields.
 */
package com.soltatra.imsdk.db.greendao;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Objects;

import unnamed.ImManager;

/**
 * 消息体
 */
@Keep
public class ConversationLastMsgEntity implements Parcelable {

    /**
     * Android finds this public static field by its name, CREATOR, when it rebuilds instances from
     * a Parcel, so the name and modifiers must stay as they are.
     */
    public static final Creator<ConversationLastMsgEntity> CREATOR = new Creator<ConversationLastMsgEntity>() {
        @Override
        public ConversationLastMsgEntity createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads the fields in the order
            // writeToParcel wrote them.
            return new ConversationLastMsgEntity(source);
        }

        @Override
        public ConversationLastMsgEntity[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, as
            // Parcelable.Creator requires for typed arrays.
            return new ConversationLastMsgEntity[size];
        }
    };

    /**
     * Boxed so it can hold null; writeValue and readValue store a type tag with the value, so a
     * null id survives the parcel round trip as null.
     */
    private Long id;
    /**
     * 自己UId
     */
    private String myId;
    /**
     * 消息ID
     */
    private String sMsgId;
    /**
     * 聊天ID
     */
    private String peerUid;
    /**
     * 界面展示类型
     */
    private int displayType;
    /**
     * 是否属于自己发送的
     */
    public boolean isMeSend;
    /**
     * 发送方标识
     */
    private String fp;
    /**
     * 本地发送时间
     */
    private long localSendTime;
    /**
     * 是否已读
     */
    private int isRead;

    private String fromNickName;

    private String roleName;//角色名
    private String roleNameEn;//角色英文名
    private String headWearUrl;//装扮

    private String fromRealName;
    private String fromAvatar;//头像
    private String fromUid;//发送消息的用户id
    private String fromRealUid;//发送消息的用户id
    private String gid;//群聊的id
    private String gName;
    private boolean isSelector;//是否选择加入转发的聊天

    /**
     * 父级position
     */
    private int parentPosition;
    private long expireTime;//服务器过期时间
    private String noticeID;//公告id
    private String quoteID;//消息 Id
    /**
     * Set to 1 rather than 0 by the no-argument constructor, as is sendTotalCount below; the
     * all-fields constructor takes both counters from its arguments instead.
     */
    private long sendReadCount;//消息已读数
    private long sendTotalCount;//消息发送成功的总数
    private int sendStatus;//发送状态
    private String content;
    private String contentTranslate;
    private int messageType;//消息分组的页签类型
    private String haveReadType;//消息权限
    private int type;//消息的类型
    private String result;
    private String ext;
    private int message_mode;//红包记录标识
    private int uploadFileStatus;//上传消息状态
    private boolean isUpload;//是否已经上传过
    private int msgStatus;//消息撤回回复状态

    /* 文件消息*/
    private String filePath; // 文件地址
    private String localFilePath; // 本地路径
    private String thumbPath; // 缩略图
    private String localFileThumbPath; // 本地缩略图
    private String fileName; // 文件别名
    private String fileThumbName;//缩略图别名

    private int fromDisableStatus;//禁用了
    private int translateStatus;//翻译状态


    /**
     * Together with myId, peerUid is the only state used by equals and hashCode.
     */
    public String getPeerUid() {
        return peerUid;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    /**
     * Stamps the new entity with the current user id from the SDK settings held by ImManager and
     * starts both send counters at 1, so even an otherwise empty entity has a non-null owner if
     * the settings return one.
     */
    public ConversationLastMsgEntity() {
        this.myId = ImManager.getInstance().getSdkSettings().getUserId();
        sendReadCount = 1;
        sendTotalCount = 1;
    }

    public void setFromRealUid(String fromRealUid) {
        this.fromRealUid = fromRealUid;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public String getHaveReadType() {
        return haveReadType;
    }

    public String getExt() {
        return ext;
    }

    /**
     * Writes the same field as setsMsgId; both spellings of the accessors exist side by side.
     */
    public void setSMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }

    public String getContentTranslate() {
        return contentTranslate;
    }

    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public int getTranslateStatus() {
        return translateStatus;
    }

    public String getGid() {
        return gid;
    }

    public String getFp() {
        return fp;
    }

    public void setNoticeID(String noticeID) {
        this.noticeID = noticeID;
    }

    public long getLocalSendTime() {
        return localSendTime;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * Reads the same field as isUpload(); the two getters always agree.
     */
    public boolean getIsUpload() {
        return this.isUpload;
    }

    public String getHeadWearUrl() {
        return this.headWearUrl;
    }


    public String getLocalFilePath() {
        return this.localFilePath;
    }

    public String getContent() {
        return this.content;
    }

    /**
     * Assigns each field straight from its argument. Unlike the no-argument constructor it applies
     * no defaults, so myId and the send counters are exactly what the caller passes, including
     * null and 0. The argument order is the declaration order, which differs from the parcel order
     * (here peerUid precedes displayType), so callers must follow this signature rather than the
     * stream layout.
     */
    public ConversationLastMsgEntity(Long id, String myId, String sMsgId, String peerUid, int displayType, boolean isMeSend, String fp, long localSendTime, int isRead, String fromNickName, String roleName, String roleNameEn, String headWearUrl, String fromRealName, String fromAvatar, String fromUid, String fromRealUid, String gid, String gName, boolean isSelector, int parentPosition, long expireTime, String noticeID, String quoteID, long sendReadCount, long sendTotalCount, int sendStatus, String content, String contentTranslate, int messageType, String haveReadType, int type, String result, String ext, int message_mode, int uploadFileStatus, boolean isUpload, int msgStatus, String filePath, String localFilePath, String thumbPath, String localFileThumbPath, String fileName, String fileThumbName, int fromDisableStatus, int translateStatus) {
        ImManager.getInstance().getSdkSettings().getUserId();
        this.id = id;
        this.myId = myId;
        this.sMsgId = sMsgId;
        this.peerUid = peerUid;
        this.displayType = displayType;
        this.isMeSend = isMeSend;
        this.fp = fp;
        this.localSendTime = localSendTime;
        this.isRead = isRead;
        this.fromNickName = fromNickName;
        this.roleName = roleName;
        this.roleNameEn = roleNameEn;
        this.headWearUrl = headWearUrl;
        this.fromRealName = fromRealName;
        this.fromAvatar = fromAvatar;
        this.fromUid = fromUid;
        this.fromRealUid = fromRealUid;
        this.gid = gid;
        this.gName = gName;
        this.isSelector = isSelector;
        this.parentPosition = parentPosition;
        this.expireTime = expireTime;
        this.noticeID = noticeID;
        this.quoteID = quoteID;
        this.sendReadCount = sendReadCount;
        this.sendTotalCount = sendTotalCount;
        this.sendStatus = sendStatus;
        this.content = content;
        this.contentTranslate = contentTranslate;
        this.messageType = messageType;
        this.haveReadType = haveReadType;
        this.type = type;
        this.result = result;
        this.ext = ext;
        this.message_mode = message_mode;
        this.uploadFileStatus = uploadFileStatus;
        this.isUpload = isUpload;
        this.msgStatus = msgStatus;
        this.filePath = filePath;
        this.localFilePath = localFilePath;
        this.thumbPath = thumbPath;
        this.localFileThumbPath = localFileThumbPath;
        this.fileName = fileName;
        this.fileThumbName = fileThumbName;
        this.fromDisableStatus = fromDisableStatus;
        this.translateStatus = translateStatus;
    }

    public void setSendReadCount(long sendReadCount) {
        this.sendReadCount = sendReadCount;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    /**
     * Prints only myId and the role and headwear fields, so ids such as sMsgId or peerUid and the
     * message content never show up in this text.
     */
    @Override
    public String toString() {
        return "ConversationEntity{" +
                ", myId='" + myId + '\'' +
                ", roleName=" + roleName +
                ", roleNameEn=" + roleNameEn +
                ", headWearUrl=" + headWearUrl +
                '}';
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setTranslateStatus(int translateStatus) {
        this.translateStatus = translateStatus;
    }

    public String getQuoteID() {
        return quoteID;
    }

    public void setMessage_mode(int message_mode) {
        this.message_mode = message_mode;
    }

    public void setFromDisableStatus(int fromDisableStatus) {
        this.fromDisableStatus = fromDisableStatus;
    }

    /**
     * isMeSend is a public field with four accessors (isMeSend, getIsMeSend, setIsMeSend,
     * setMeSend); all of them and direct access touch the same boolean.
     */
    public void setIsMeSend(boolean isMeSend) {
        this.isMeSend = isMeSend;
    }

    /**
     * Refills an existing instance from a Parcel, reading in the same order as writeToParcel and
     * the Parcel constructor. It sets no defaults first, so each field listed here simply takes
     * the value read, and the parcel must have been written by writeToParcel of this class or
     * every later read lands on the wrong field.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.myId = source.readString();
        this.sMsgId = source.readString();
        this.displayType = source.readInt();
        // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        this.isMeSend = source.readByte() != 0;
        this.fp = source.readString();
        // In the stream peerUid comes after fp, not after sMsgId as in the field declarations, so
        // this order must follow writeToParcel rather than the declaration order.
        this.peerUid = source.readString();
        this.localSendTime = source.readLong();
        this.isRead = source.readInt();
        this.fromNickName = source.readString();
        this.roleName = source.readString();
        this.roleNameEn = source.readString();
        this.headWearUrl = source.readString();
        this.fromRealName = source.readString();
        this.fromAvatar = source.readString();
        this.fromUid = source.readString();
        this.fromRealUid = source.readString();
        this.gid = source.readString();
        this.gName = source.readString();
        this.isSelector = source.readByte() != 0;
        this.parentPosition = source.readInt();
        this.expireTime = source.readLong();
        this.noticeID = source.readString();
        this.quoteID = source.readString();
        this.sendReadCount = source.readLong();
        this.sendTotalCount = source.readLong();
        this.sendStatus = source.readInt();
        this.content = source.readString();
        this.contentTranslate = source.readString();
        this.messageType = source.readInt();
        this.haveReadType = source.readString();
        this.type = source.readInt();
        this.result = source.readString();
        this.ext = source.readString();
        this.uploadFileStatus = source.readInt();
        this.msgStatus = source.readInt();
        this.filePath = source.readString();
        this.localFilePath = source.readString();
        this.thumbPath = source.readString();
        this.localFileThumbPath = source.readString();
        this.fileName = source.readString();
        this.fileThumbName = source.readString();
        this.fromDisableStatus = source.readInt();
        this.translateStatus = source.readInt();
    }

    public void setgName(String gName) {
        this.gName = gName;
    }


    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getMessage_mode() {
        return message_mode;
    }

    public String getMyId() {
        return this.myId;
    }

    public String getLocalFileThumbPath() {
        return this.localFileThumbPath;
    }

    public String getsMsgId() {
        return this.sMsgId;
    }

    public String getFromRealUid() {
        return fromRealUid;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setFp(String fp) {
        this.fp = fp;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public String getNoticeID() {
        return noticeID;
    }

    public long getSendTotalCount() {
        return sendTotalCount;
    }

    /**
     * Returns 0 because none of the written fields are file descriptors needing special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the fixed order that the Parcel constructor and readFromParcel read them. A
     * swapped pair, say an int written where a long is read, shifts every later read onto the
     * wrong bytes. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue rather than writeLong, so a null id can be written; readValue on the other
        // side returns null for it.
        dest.writeValue(this.id);
        dest.writeString(this.myId);
        dest.writeString(this.sMsgId);
        dest.writeInt(this.displayType);
        // Encodes the boolean as a single byte; the readers turn any nonzero byte back into true.
        dest.writeByte(this.isMeSend ? (byte) 1 : (byte) 0);
        dest.writeString(this.fp);
        dest.writeString(this.peerUid);
        dest.writeLong(this.localSendTime);
        dest.writeInt(this.isRead);
        dest.writeString(this.fromNickName);
        dest.writeString(this.roleName);
        dest.writeString(this.roleNameEn);
        dest.writeString(this.headWearUrl);
        dest.writeString(this.fromRealName);
        dest.writeString(this.fromAvatar);
        dest.writeString(this.fromUid);
        dest.writeString(this.fromRealUid);
        dest.writeString(this.gid);
        dest.writeString(this.gName);
        // The selection flag is carried across the parcel too, so a receiver sees whether the
        // entry was picked for forwarding.
        dest.writeByte(this.isSelector ? (byte) 1 : (byte) 0);
        dest.writeInt(this.parentPosition);
        dest.writeLong(this.expireTime);
        dest.writeString(this.noticeID);
        dest.writeString(this.quoteID);
        dest.writeLong(this.sendReadCount);
        dest.writeLong(this.sendTotalCount);
        dest.writeInt(this.sendStatus);
        dest.writeString(this.content);
        dest.writeString(this.contentTranslate);
        dest.writeInt(this.messageType);
        dest.writeString(this.haveReadType);
        dest.writeInt(this.type);
        dest.writeString(this.result);
        dest.writeString(this.ext);
        dest.writeInt(this.uploadFileStatus);
        dest.writeInt(this.msgStatus);
        dest.writeString(this.filePath);
        dest.writeString(this.localFilePath);
        dest.writeString(this.thumbPath);
        dest.writeString(this.localFileThumbPath);
        dest.writeString(this.fileName);
        dest.writeString(this.fileThumbName);
        dest.writeInt(this.fromDisableStatus);
        dest.writeInt(this.translateStatus);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getSendReadCount() {
        return sendReadCount;
    }

    public void setContentTranslate(String contentTranslate) {
        this.contentTranslate = contentTranslate;
    }


    public void setIsSelector(boolean isSelector) {
        this.isSelector = isSelector;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public int getFromDisableStatus() {
        return fromDisableStatus;
    }

    public int getUploadFileStatus() {
        return uploadFileStatus;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setQuoteID(String quoteID) {
        this.quoteID = quoteID;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    /**
     * Applies the same defaults as the no-argument constructor and then reads the stream. The
     * stream supplies myId and both send counters as well, so the values read here are the ones
     * the instance ends with.
     */
    public ConversationLastMsgEntity(Parcel in) {
        this.myId = ImManager.getInstance().getSdkSettings().getUserId();
        sendReadCount = 1;
        sendTotalCount = 1;
        // Reads back the tagged value written by writeValue, giving null when a null id was
        // written; the cast to Long relies on the writer having stored a Long.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.myId = in.readString();
        this.sMsgId = in.readString();
        this.displayType = in.readInt();
        this.isMeSend = in.readByte() != 0;
        this.fp = in.readString();
        this.peerUid = in.readString();
        this.localSendTime = in.readLong();
        this.isRead = in.readInt();
        this.fromNickName = in.readString();
        this.roleName = in.readString();
        this.roleNameEn = in.readString();
        this.headWearUrl = in.readString();
        this.fromRealName = in.readString();
        this.fromAvatar = in.readString();
        this.fromUid = in.readString();
        this.fromRealUid = in.readString();
        this.gid = in.readString();
        this.gName = in.readString();
        // Same byte-to-boolean rule as isMeSend above: any nonzero byte yields true.
        this.isSelector = in.readByte() != 0;
        this.parentPosition = in.readInt();
        this.expireTime = in.readLong();
        this.noticeID = in.readString();
        this.quoteID = in.readString();
        // The counters are read as longs because writeToParcel wrote them with writeLong; reading
        // them as ints would misalign everything after.
        this.sendReadCount = in.readLong();
        this.sendTotalCount = in.readLong();
        this.sendStatus = in.readInt();
        this.content = in.readString();
        this.contentTranslate = in.readString();
        this.messageType = in.readInt();
        this.haveReadType = in.readString();
        this.type = in.readInt();
        this.result = in.readString();
        this.ext = in.readString();
        this.uploadFileStatus = in.readInt();
        this.msgStatus = in.readInt();
        this.filePath = in.readString();
        this.localFilePath = in.readString();
        this.thumbPath = in.readString();
        this.localFileThumbPath = in.readString();
        this.fileName = in.readString();
        this.fileThumbName = in.readString();
        this.fromDisableStatus = in.readInt();
        this.translateStatus = in.readInt();
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public void setLocalSendTime(long localSendTime) {
        this.localSendTime = localSendTime;
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    /**
     * Writes the same field as setIsUpload; getIsUpload and isUpload both read it.
     */
    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public String getFromRealName() {
        return fromRealName;
    }

    public void setUploadFileStatus(int uploadFileStatus) {
        this.uploadFileStatus = uploadFileStatus;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setPeerUid(String peerUid) {
        this.peerUid = peerUid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Two entities are equal when their myId and peerUid match, with null matching null. For
     * example, myId "a", peerUid "b" and sMsgId "1" equals myId "a", peerUid "b" and sMsgId "2",
     * so list or set lookups treat them as one conversation. Using getClass rather than instanceof
     * means a subclass instance never equals a base instance.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConversationLastMsgEntity that = (ConversationLastMsgEntity) obj;
        return Objects.equals(this.myId, that.myId) &&
                Objects.equals(this.peerUid, that.peerUid);
    }

    /**
     * setGName and setgName both write gName, and getGName and getgName both read it.
     */
    public void setGName(String gName) {
        this.gName = gName;
    }

    public void setFromRealName(String fromRealName) {
        this.fromRealName = fromRealName;
    }

    public boolean isMeSend() {
        return isMeSend;
    }

    public String getSMsgId() {
        return sMsgId;
    }

    /**
     * Same field as setSMsgId; getSMsgId and getsMsgId likewise both return sMsgId.
     */
    public void setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }

    public String getGName() {
        return gName;
    }

    public String getResult() {
        return result;
    }

    public String getFileThumbName() {
        return fileThumbName;
    }

    public void setLocalFileThumbPath(String localFileThumbPath) {
        this.localFileThumbPath = localFileThumbPath;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getgName() {
        return gName;
    }

    /**
     * One of several readers of isMeSend; it returns exactly what isMeSend() returns.
     */
    public boolean getIsMeSend() {
        return isMeSend;
    }

    public void setMeSend(boolean meSend) {
        isMeSend = meSend;
    }

    public void setSendTotalCount(long sendTotalCount) {
        this.sendTotalCount = sendTotalCount;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    /**
     * Reads the same field that setSelector and setIsSelector write, as does getIsSelector.
     */
    public boolean isSelector() {
        return this.isSelector;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setHaveReadType(String haveReadType) {
        this.haveReadType = haveReadType;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public boolean getIsSelector() {
        return this.isSelector;
    }

    /**
     * type and messageType are separate ints; in the parcel messageType follows contentTranslate
     * and type follows haveReadType.
     */
    public int getType() {
        return this.type;
    }

    public boolean isUpload() {
        return this.isUpload;
    }

    /**
     * Hashes the same two fields equals compares, so equal entities always share a hash. Changing
     * myId or peerUid while the entity sits in a HashSet or serves as a HashMap key leaves it
     * filed under the old hash, and later lookups miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(myId, peerUid);
    }

    public void setFileThumbName(String fileThumbName) {
        this.fileThumbName = fileThumbName;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    /**
     * msgStatus crosses the parcel as an int written right after uploadFileStatus, so its position
     * there must stay in step with both readers.
     */
    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

}
