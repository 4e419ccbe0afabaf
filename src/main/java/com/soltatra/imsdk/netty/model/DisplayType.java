/*
 * Defines the integer msg_type codes that pick how a message or system notice is shown. Codes are
 * grouped by range: 0 and 4 are generic, 1xx are one-to-one cases, 2xx are group events, 5xx are
 * calls and account bans, and 600 is payment. Many events have a base code plus variants made by
 * appending one digit. For example, 207 turns a group mute on and 2071 turns it off, while 204 has
 * the kick variants 2041, 2042 and 2044. Nothing computes one code from another, so a handler that
 * switches on these must list each variant it supports.
 */
package com.soltatra.imsdk.netty.model;

/**
 * 消息体中的 Type (msg_type)
 */
public class DisplayType {

    /**
     * 0 is also Java's default int value, so a message whose type was never assigned reads as this
     * type.
     */
    public final static int MSG_TYPE_DEF = 0;

    public final static int TYPE_CLEAR_CHAT = 4;

    public final static int TYPE_SINGLE_NOT_FRIEND = 105;

    public final static int TYPE_SINGLE_BLACK_BY_SELF = 106;

    /**
     * Variant of 106 formed by appending 1, for a block made by the other party.
     */
    public final static int TYPE_SINGLE_BLACK_BY_OTHER = 1061;

    public final static int TYPE_CALL_REQUEST = 504;

    /**
     * 5041 to 5043 are follow-up codes in the 504 call-request family.
     */
    public final static int TYPE_CALL_DISCARD = 5041;

    public final static int TYPE_CALL_JOIN = 5042;

    public final static int TYPE_CALL_LEAVE = 5043;

    public final static int TYPE_USER_ACCOUNT_CLOSE = 507;

    public final static int TYPE_BAN_ACCOUNT = 508;

    /**
     * 5081 and 5082 are the IP and device variants of the account ban code 508.
     */
    public final static int TYPE_BAN_IP = 5081;

    public final static int TYPE_BAN_DEVICE = 5082;

    public final static int TYPE_PAYMENT_NOTIFY = 600;

    /*群主ID登入群聊*/
    public final static int TYPE_GROUP_ME_CREATE = 2001;

    /*群成员进群通知*/
    public final static int TYPE_GROUP_ME_ENTER = 200;

    /*群新成员进入通知 [邀请进群] 单个或多个成员进群*/
    public final static int TYPE_GROUP_COME_IN_PERSON = 215;
    /*邀请加群*/
    public final static int TYPE_GROUP_COME_IN_INVITE = 2151;
    /*扫描二维码加群*/
    public final static int TYPE_GROUP_COME_IN_JOIN_QR = 2152;
    /*群链接加群*/
    public final static int TYPE_GROUP_COME_IN_JOIN_LINK = 2153;
    /**
     * Face variant in the 2151 to 2155 join family under 215; it has no descriptive comment of its
     * own.
     */
    public final static int TYPE_GROUP_COME_IN_JOIN_FACE = 2154;
    /*#群新成员进入通知 --- 系统虚拟账号邀请*/
    public final static int TYPE_GROUP_COME_IN_JOIN_SYSTEM_VIRTUAL_INVITE = 2155;

    /**
     * Lies next to the 215 join family but is a separate base code.
     */
    public final static int TYPE_GROUP_INVITE_JOIN_REP = 214;

    /*群成员退群通知*/
    public final static int TYPE_GROUP_OUT_PERSON = 203;

    /*#我退群   ---- 系统虚拟账号踢人*/
    public final static int TYPE_GROUP_OUT_SYSTEM_VIRTUAL = 2032;

    /*#我退群*/
    public final static int TYPE_GROUP_OUT_ME = 2031;

    /*系统消息 - 群主提出群成员*/
    public final static int TYPE_GROUP_KICK_OUT_PERSON = 204;

    /*#系统消息 - 踢出群成员并移除其消息*/
    public final static int TYPE_GROUP_KICK_OUT_PERSON_AND_CLEAR_MESSAGE = 2044;

    /*#我被踢(加入黑名单) ---- 系统虚拟账号踢人*/
    public final static int TYPE_GROUP_KICK_OUT_SYSTEM_VIRTUAL = 2042;

    /*#我被踢*/
    public final static int TYPE_GROUP_KICK_OUT_ME = 2041;

    /*#群主转让*/
    public final static int TYPE_GROUP_KING_CHANGE = 206;
    /**
     * Variant of the owner-transfer code 206 formed by appending 1.
     */
    public final static int TYPE_GROUP_KING_CHANGE_ME = 2061;

    /*系统消息 -  群禁言开关操作*/
    final public static int TYPE_GROUP_ESTOPPEL_OPEN = 207;
    /*系统消息 -  全体成员关闭禁言*/
    final public static int TYPE_GROUP_ESTOPPEL_CLOSE = 2071;

    /*系统消息 - 群禁言成员操作*/
    final public static int TYPE_GROUP_ESTOPPEL_SINGLE_OPEN = 221;
    /*系统消息 - 群成员取消禁言*/
    final public static int TYPE_GROUP_ESTOPPEL_SINGLE_CLOSE = 2211;
    /*#您已被管理员#禁言*/
    final public static int TYPE_GROUP_ESTOPPEL_SINGLE_SELF_OPEN = 2212;
    /*#您已被管理员#取消禁言*/
    final public static int TYPE_GROUP_ESTOPPEL_SINGLE_SELF_CLOSE = 2213;

    /*系统消息 - 群公告修改*/
    final public static int TYPE_GROUP_NOTICE_MODIFY = 208;

    /*系统消息 - 群锁定开关消息*/
    final public static int TYPE_GROUP_LOCK_OPEN = 209;

    /**
     * Closing counterpart of 209, following the same append-1 pattern as 2071 for 207.
     */
    final public static int TYPE_GROUP_LOCK_CLOSE = 2091;

    /*系统消息 - 群私语开关消息*/
    final public static int TYPE_GROUP_PRIVATE_CHAT_OPEN = 212;

    /**
     * Closing counterpart of 212.
     */
    final public static int TYPE_GROUP_PRIVATE_CHAT_CLOSE = 2121;

    /*系统消息 -  群入群审核开关消息*/
    final public static int TYPE_GROUP_JOIN_VERIFY_OPEN = 213;

    /**
     * Closing counterpart of 213.
     */
    final public static int TYPE_GROUP_JOIN_VERIFY_CLOSE = 2131;

    /*系统消息 - 群公告删除*/
    final public static int TYPE_GROUP_NOTICE_DELETE = 219;

    /*系统消息 - 已退群*/
    final public static int TYPE_GROUP_QUIT_ALREADY = 216;

    /*群主已解散群聊*/
    final public static int TYPE_GROUP_DEL = 205;

    /*#系统消息-您已解散群聊*/
    final public static int TYPE_GROUP_DEL_ALREADY = 217;

    /**
     * Sits with the other "already" codes, 216 and 217.
     */
    final public static int TYPE_GROUP_ESTOPPEL_ALREADY = 218;

    /*系统消息 -  添加群管理员*/
    final public static int TYPE_GROUP_MANAGER_ADD_PERSON = 211;

    /*系统消息 -  移除群管理员*/
    final public static int TYPE_GROUP_MANAGER_DEL_PERSON = 2111;

    /*不展示历史消息*/
    final public static int TYPE_GROUP_NOT_SHOW_HISTORY = 2201;

    /*展示历史消息*/
    final public static int TYPE_GROUP_SHOW_HISTORY = 220;

    /*群主改群名*/
    public final static int TYPE_GROUP_CHANGE_NAME = 210;

    /*群主改群头像*/
    public final static int TYPE_GROUP_CHANGE_AVATAR = 231;

    /*群邀请未入群非朋友*/
    public final static int TYPE_GROUP_INVITE_JOINED_NOT_FRIEND = 230;

    /*日程删除消息接收*/
    public final static int TYPE_SCHEDULE_DELETE_EXECUTE = 2321;
    /*设置删除日程*/
    final public static int TYPE_SCHEDULE_DELETE_SET = 232;

    /*群网络电话开启*/
    final public static int TYPE_GROUP_NET_CALL_OPEN = 234;

    /*群网络电话关闭*/
    final public static int TYPE_GROUP_NET_CALL_CLOSE = 2341;

    /*签到提醒*/
    final public static int TYPE_SIGN_IN_REMINDER = 235;

    /*信息提醒开启*/
    public final static int TYPE_GROUP_MESSAGE_INFORM_OPEN = 236;

    /*信息提醒关闭*/
    public final static int TYPE_GROUP_MESSAGE_INFORM_CLOSE = 2361;

    // 群消息-申请加群需要群主审核 (黑名单&好友)
    public final static int TYPE_GROUP_MESSAGE_INVITE_JOIN_GROUP_BLACK_FRIEND = 237;

    /*信息提醒状态开启*/
    public final static int TYPE_GROUP_INFORM_STATUS_OPEN = 238;

    /*信息提醒状态关闭*/
    public final static int TYPE_GROUP_INFORM_STATUS_CLOSE = 2381;

    /*他人领取红包*/
    final public static int TYPE_GROUP_RECEIVER_RED_PACKET = 239;
    /*自己领取红包*/
    final public static int TYPE_GROUP_RECEIVER_RED_PACKET_ME = 2391;
}
