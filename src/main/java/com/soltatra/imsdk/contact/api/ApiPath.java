package com.soltatra.imsdk.contact.api;

/**
 * 通讯录 API 路径常量
 */
public final class ApiPath {

    /** 好友申请列表 */
    public static final String FRIEND_APPLY = "/biz/friend/v2/friendReqList";

    /** 好友申请同步列表 */
    public static final String FRIEND_SYNC_REQLIST = "/biz/friend/syncReqList";

    /** 通过好友申请 */
    public static final String PASS_APPLY = "/biz/friend/friendReqVerify";

    /** 删除好友 */
    public static final String DELETE_FRIEND = "/biz/friend/deleteFriend";

    /** 更新好友备注信息 */
    public static final String UPDATE_REMARK = "/biz/friend/friendRemarkDesc";

    /** 好友用户信息详情 */
    public static final String FRIEND_DETAIL = "/biz/friend/detailByUserUidAndFriendUserUid";

    /** 获取联系人列表（增量） */
    public static final String CONTACT_LIST = "/biz/friend/list";

    /** 获取群聊列表（增量） */
    public static final String GROUP_LIST = "/biz/group/list";

    /** 搜索好友 */
    public static final String SEARCH_FRIEND = "/biz/search/v1_0_11/searchUserByUserName";

    /** 获取圈子列表 */
    public static final String USER_GROUP_LIST = "/biz/userGroup/selectUserGroup";

    /** 删除圈子 */
    public static final String USER_GROUP_DELETE = "/biz/userGroup/deleteUserGroup";

    /** 修改圈子 */
    public static final String USER_GROUP_MODIFY = "/biz/userGroup/updateUserGroup";

    /** 修改用户分组 */
    public static final String USER_GROUP_UPDATE_CONTACT = "/biz/userGroupUser/updateUserGroupUser";

    /** 获取在线好友 ID */
    public static final String ONLINE_FRIEND_IDS = "/biz/friend/onlineFriendIds";

    /** 添加用户分组 */
    public static final String USER_GROUP_ADD = "/biz/userGroup/createUserGroup";

}
