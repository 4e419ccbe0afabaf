/*
 * Defines the integer codes that tag each chat message's kind of content, plus one string
 * constant. Codes 0 to 21 run without gaps, -1 marks an undefined kind, and 100 and 500 sit apart
 * from that range. Because these are plain ints rather than an enum, nothing here rejects a value
 * outside the list.
 */
package com.soltatra.imsdk.netty.model;

public class MessageType {
    /**
     * 文本消息
     */
    public final static  int TYPE_TEXT  = 0;

    /**
     * 图片消息
     */
    public final static  int TYPE_IMAGE = 1;

    /**
     * 视频消息
     */
    public final static  int TYPE_VIDEO = 2;

    /**
     * 地理位置消息
     */
    public final static  int TYPE_GEO   = 3;

    /**
     * 语音消息
     */
    public final static  int TYPE_VOICE = 4;

    /**
     * 文件消息
     */
    public final static  int TYPE_FILE  = 5;

    /**
     * 个人名片
     */
    public final static  int TYPE_CARD  = 6;

    /**
     * 分享链接消息
     */
    public final static  int TYPE_SHARK_URL   = 7;

    /**
     * 消息撤回消息体
     */
    public final static  int TYPE_BACK        = 8;

    /**
     * 单方删除
     */
    public final static  int TYPE_DEL         = 9;

    /**
     * 艾特类型
     */
    public final static  int TYPE_AT          = 10;


    /**
     * 自定义消息
     */
    public final static  int TYPE_CUSTOM      = 11;

    /**
     * 贴图类型
     */
    public final static  int TYPE_STICKERS    = 12;

    /**
     * 已读回执
     */
    public final static  int TYPE_HAVE_READ    = 13;

    /**
     * 红包消息
     */
    public final static  int TYPE_RED_ENVELOPE = 14;

    /**
     * 双方删除
     */
    public final static  int TYPE_BILATERAL_DEL = 15;

    /**
     * 公告
     */
    public final static  int TYPE_GROUP_NOTICE = 16;

    /**
     * 群抖动
     */
    public final static  int TYPE_GROUP_SHOCK = 17;

    /**
     * 转发消息
     */
    public final static  int TYPE_FORWARD = 18;

    /**
     * 系统消息
     */
    public final static  int TYPE_SYSTEM = 19;

    /**
     * 网络通话消息 - 音视频通话
     */
    public final static  int TYPE_NET_CALL = 20;


    /**
     * 动画表情
     */
    public final static  int TYPE_STICKERS_GAME = 21;

    /**
     * 未定义类型
     */
    public final static  int TYPE_UNDIFINE    = -1;


    /**
     * 引用类型（本地类型消息）
     */
    public final static  int TYPE_QUOTE = 500;


    /**
     * 服务器返回消息
     */
    public final static  int TYPE_SERVER      = 100;

    /**
     * Unlike the codes above, this is a String. It must be compared with equals and cannot sit in
     * a switch over the int type codes.
     */
    public final  static String TYPE_MULTY_POST_READ   = "multi_post_send";

}
