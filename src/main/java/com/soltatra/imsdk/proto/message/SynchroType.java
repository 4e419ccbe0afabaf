package com.soltatra.imsdk.proto.message;

import com.google.protobuf.Internal;

/**
 * Each listed constant's number appears three times: in its constructor argument, in its _VALUE
 * field and in its case in forNumber. All three must stay in step, or lookup and encoding will
 * disagree.
 */
public enum SynchroType
        implements Internal.EnumLite {
    /**
     * <pre>
     *修改用户头像
     * </pre>
     *
     * <code>UserHeader = 0;</code>
     */
    UserHeader(0),
    /**
     * <pre>
     *修改用户昵称
     * </pre>
     *
     * <code>UserNick = 1;</code>
     */
    UserNick(1),
    /**
     * <pre>
     * 修改用户UUDI
     * </pre>
     *
     * <code>UserUuid = 2;</code>
     */
    UserUuid(2),
    /**
     * <pre>
     *修改用户性别
     * </pre>
     *
     * <code>UserSex = 3;</code>
     */
    UserSex(3),
    /**
     * <pre>
     *修改用户签名
     * </pre>
     *
     * <code>UserSign = 4;</code>
     */
    UserSign(4),
    /**
     * <pre>
     *新消息提醒
     * </pre>
     *
     * <code>NewMsgNoticeStatus = 5;</code>
     */
    NewMsgNoticeStatus(5),
    /**
     * <pre>
     *声音效果开关
     * </pre>
     *
     * <code>VoiceStatus = 6;</code>
     */
    VoiceStatus(6),
    /**
     * <pre>
     *震动效果开关
     * </pre>
     *
     * <code>ShockStatus = 7;</code>
     */
    ShockStatus(7),
    /**
     * <pre>
     *会话置顶
     * </pre>
     *
     * <code>SessionTop = 8;</code>
     */
    SessionTop(8),
    /**
     * <pre>
     *会话取消置顶
     * </pre>
     *
     * <code>SessionUnTop = 9;</code>
     */
    SessionUnTop(9),
    /**
     * <pre>
     *会话删除
     * </pre>
     *
     * <code>SessionDel = 10;</code>
     */
    SessionDel(10),
    /**
     * <pre>
     *会话已读
     * </pre>
     *
     * <code>SessionRead = 11;</code>
     */
    SessionRead(11),
    /**
     * <pre>
     *会话未读
     * </pre>
     *
     * <code>SessionUnread = 12;</code>
     */
    SessionUnread(12),
    /**
     * <pre>
     *添加或修改好友 备注名
     * </pre>
     *
     * <code>FriendRemarks = 13;</code>
     */
    FriendRemarks(13),
    /**
     * <pre>
     *将好友放入或取出黑名单
     * </pre>
     *
     * <code>FriendBlacklist = 14;</code>
     */
    FriendBlacklist(14),
    /**
     * <pre>
     *修改群内成员昵称
     * </pre>
     *
     * <code>GroupMemberNick = 15;</code>
     */
    GroupMemberNick(15),
    /**
     * <pre>
     *私聊是否免费
     * </pre>
     *
     * <code>ChatMessageFree = 16;</code>
     */
    ChatMessageFree(16),
    /**
     * <pre>
     *Sticker更新通知
     * </pre>
     *
     * <code>StickersUpdate = 17;</code>
     */
    StickersUpdate(17),
    /**
     * <pre>
     *全部设为已读
     * </pre>
     *
     * <code>AllReadMessage = 18;</code>
     */
    AllReadMessage(18),
    /**
     * <pre>
     *关闭群内搜索成员
     * </pre>
     *
     * <code>GroupCloseSearchUser = 19;</code>
     */
    GroupCloseSearchUser(19),
    /**
     * Stands for a number this enum does not list. forNumber never returns it, and getNumber
     * throws for it, so its -1 is never reported as a number.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     *修改用户头像
     * </pre>
     *
     * <code>UserHeader = 0;</code>
     */
    public static final int UserHeader_VALUE = 0;
    /**
     * <pre>
     *修改用户昵称
     * </pre>
     *
     * <code>UserNick = 1;</code>
     */
    public static final int UserNick_VALUE = 1;
    /**
     * <pre>
     * 修改用户UUDI
     * </pre>
     *
     * <code>UserUuid = 2;</code>
     */
    public static final int UserUuid_VALUE = 2;
    /**
     * <pre>
     *修改用户性别
     * </pre>
     *
     * <code>UserSex = 3;</code>
     */
    public static final int UserSex_VALUE = 3;
    /**
     * <pre>
     *修改用户签名
     * </pre>
     *
     * <code>UserSign = 4;</code>
     */
    public static final int UserSign_VALUE = 4;
    /**
     * <pre>
     *新消息提醒
     * </pre>
     *
     * <code>NewMsgNoticeStatus = 5;</code>
     */
    public static final int NewMsgNoticeStatus_VALUE = 5;
    /**
     * <pre>
     *声音效果开关
     * </pre>
     *
     * <code>VoiceStatus = 6;</code>
     */
    public static final int VoiceStatus_VALUE = 6;
    /**
     * <pre>
     *震动效果开关
     * </pre>
     *
     * <code>ShockStatus = 7;</code>
     */
    public static final int ShockStatus_VALUE = 7;
    /**
     * <pre>
     *会话置顶
     * </pre>
     *
     * <code>SessionTop = 8;</code>
     */
    public static final int SessionTop_VALUE = 8;
    /**
     * <pre>
     *会话取消置顶
     * </pre>
     *
     * <code>SessionUnTop = 9;</code>
     */
    public static final int SessionUnTop_VALUE = 9;
    /**
     * <pre>
     *会话删除
     * </pre>
     *
     * <code>SessionDel = 10;</code>
     */
    public static final int SessionDel_VALUE = 10;
    /**
     * <pre>
     *会话已读
     * </pre>
     *
     * <code>SessionRead = 11;</code>
     */
    public static final int SessionRead_VALUE = 11;
    /**
     * <pre>
     *会话未读
     * </pre>
     *
     * <code>SessionUnread = 12;</code>
     */
    public static final int SessionUnread_VALUE = 12;
    /**
     * <pre>
     *添加或修改好友 备注名
     * </pre>
     *
     * <code>FriendRemarks = 13;</code>
     */
    public static final int FriendRemarks_VALUE = 13;
    /**
     * <pre>
     *将好友放入或取出黑名单
     * </pre>
     *
     * <code>FriendBlacklist = 14;</code>
     */
    public static final int FriendBlacklist_VALUE = 14;
    /**
     * <pre>
     *修改群内成员昵称
     * </pre>
     *
     * <code>GroupMemberNick = 15;</code>
     */
    public static final int GroupMemberNick_VALUE = 15;
    /**
     * <pre>
     *私聊是否免费
     * </pre>
     *
     * <code>ChatMessageFree = 16;</code>
     */
    public static final int ChatMessageFree_VALUE = 16;
    /**
     * <pre>
     *Sticker更新通知
     * </pre>
     *
     * <code>StickersUpdate = 17;</code>
     */
    public static final int StickersUpdate_VALUE = 17;
    /**
     * <pre>
     *全部设为已读
     * </pre>
     *
     * <code>AllReadMessage = 18;</code>
     */
    public static final int AllReadMessage_VALUE = 18;
    /**
     * <pre>
     *关闭群内搜索成员
     * </pre>
     *
     * <code>GroupCloseSearchUser = 19;</code>
     */
    public static final int GroupCloseSearchUser_VALUE = 19;
    /**
     * Delegates to forNumber, so lookup through this map and direct lookup always give the same
     * result, including null for unknown numbers.
     */
    private static final Internal.EnumLiteMap<SynchroType> internalValueMap =
            new Internal.EnumLiteMap<SynchroType>() {
                @Override
                public SynchroType findValueByNumber(int number) {
                    return SynchroType.forNumber(number);
                }
            };
    /**
     * Set once per constant. For every constant except UNRECOGNIZED it is the number getNumber
     * returns.
     */
    private final int value;

    private SynchroType(int value) {
        this.value = value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SynchroType valueOf(int value) {
        // Same result as forNumber, including null for numbers outside 0 to 19.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static SynchroType forNumber(int value) {
        // This switch is the only reverse lookup. A constant added to the enum without a matching
        // case here cannot be found by number, and the verifier treats it as out of range.
        switch (value) {
            case 0:
                return UserHeader;
            case 1:
                return UserNick;
            case 2:
                return UserUuid;
            case 3:
                return UserSex;
            case 4:
                return UserSign;
            case 5:
                return NewMsgNoticeStatus;
            case 6:
                return VoiceStatus;
            case 7:
                return ShockStatus;
            case 8:
                return SessionTop;
            case 9:
                return SessionUnTop;
            case 10:
                return SessionDel;
            case 11:
                return SessionRead;
            case 12:
                return SessionUnread;
            case 13:
                return FriendRemarks;
            case 14:
                return FriendBlacklist;
            case 15:
                return GroupMemberNick;
            case 16:
                return ChatMessageFree;
            case 17:
                return StickersUpdate;
            case 18:
                return AllReadMessage;
            case 19:
                return GroupCloseSearchUser;
            default:
                // Unknown numbers such as 20 or -1 give null, not UNRECOGNIZED, so callers must
                // check for null. The verifier depends on this null to reject a number.
                return null;
        }
    }

    public static Internal.EnumLiteMap<SynchroType>
    internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        // One shared verifier instance. It holds no state, so every caller can use it.
        return SynchroTypeVerifier.instance;
    }

    @Override
    public final int getNumber() {
        // Stops the -1 placeholder from being passed off as a real number. Calling getNumber on
        // UNRECOGNIZED throws instead of returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static final class SynchroTypeVerifier implements Internal.EnumVerifier {
        /**
         * Shared single instance that internalGetVerifier returns.
         */
        public static final Internal.EnumVerifier instance = new SynchroTypeVerifier();

        @Override
        public boolean isInRange(int number) {
            // True exactly for 0 to 19, the numbers forNumber maps. For example, 19 gives true and
            // 20 gives false. UNRECOGNIZED's -1 is never in range.
            return null != SynchroType.forNumber(number);
        }
    }

}
