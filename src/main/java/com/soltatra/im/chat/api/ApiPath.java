package com.soltatra.im.chat.api;

/**
 * Relative request paths for the biz endpoints. Each request class returns one of these from
 * getApi(), so editing a value here changes the path for every caller of that request.
 * groupApplyList and groupApplyListByUserId share the same label but are separate paths: one looks
 * up requests by group id, the other by user id.
 */
public interface ApiPath {
    //晒图标签 有效用户的群列表
    String groupSendCreateLabel = "/biz/groupHair/createHairGroup";
    // 晒图标签 删除
    String groupSendDelete = "/biz/groupHair/deleteHairMessage";
    // 晒图标签 失败群成员列表
    String groupSendErrorMember = "/biz/groupHair/getGroupHairErrorUserList";
    // 晒图标签 成功群成员列表
    String groupSendMembers = "/biz/groupHair/getGroupHairUserList";
    // 晒图标签 聊天记录
    String groupSendMessages = "/biz/groupHair/getMessageList";
    // 晒图标签 发消息
    String groupSendSendMessage = "/biz/groupHair/sendHairMessage";


    //已使用贴图包列表
    String stickersPackageUsedGetList = "/biz/stickersSet/findYetUseList";
    //未使用贴图包列表
    String stickersPackageMallGetList = "/biz/stickersSet/findNotUseList";
    // 贴图包 增加
    String stickersPackageUsedAdd = "/biz/stickersSet/add";
    // 贴图包 删除
    String stickersPackageUsedDelete = "/biz/stickersSet/remove";
    // 贴图包 详情
    String stickersPackageDetail = "/biz/stickersSet/getInfo";
    // 贴图包 详情 根据id
    String stickersPackageDetailByStickersId = "/biz/stickersSet/getInfoByStickersId";
    // 贴图 搜索列表
    String stickersSearchList = "/biz/stickers/findList";
    //获取 独立贴图/默认贴图列表列表
    String stickersCollectGetList = "/biz/stickersCollect/findList";
    // 默认贴图 增加
    String stickersCollectAdd = "/biz/stickersCollect/add";
    // 默认贴图 删除
    String stickersCollectDelete = "/biz/stickersCollect/remove";

    // 群公告关联的会话
    String groupNoticeList = "/biz/group/groupNotice";
    // 校验群公告是否存在
    String groupNoticeCheck = "/biz/group/checkExists";
    // 入群申请 列表
    String groupApplyList = "/biz/group/groupMemberReqGroupId";
    // 入群申请 列表
    String groupApplyListByUserId = "/biz/group/groupMemberReqUserId";
    // 入群申请 审核 批量
    String groupApplyVerify = "/biz/group/groupMemberReqVerifyBatch";


    // 聊聊 抢红包
    String redPacketReceive = "/biz/redPacket/receive";
    // 红包状态
    String redPacketStatus = "/biz/redPacket/getStatus";

    // 机器人 列表 详情
    String robotList = "/biz/robots/list";
    // 机器人 总数
    String robotCount = "/biz/robots/count";

    // 有效字符账户信息
    String characterAccountGetInfo = "/biz/translate/account/info";

    // 加入群聊状态
    String joinGroupVerify = "/biz/group/joinGroupStatus";

    //钱包

    // 是否绑定密码
    String hasPayPassword = "/biz/user/hasPayPassword";

}
