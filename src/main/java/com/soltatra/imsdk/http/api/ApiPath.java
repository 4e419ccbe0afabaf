/*
 * Holds the relative endpoint paths of the server's HTTP API as string constants, one per
 * operation. Request classes in this package return one of them from getApi; for example,
 * ChatLinkCreateApi returns createChatLink, so the class a caller builds fixes the path it
 * reaches. Each value starts with a slash and carries no host or query string. The class keeps no
 * state and has no methods, and is read only through its static fields.
 */
package com.soltatra.imsdk.http.api;

/**
 * These are compile-time constant strings, so any class compiled against them inlines the value; a
 * changed path takes effect in such a caller only after that caller is recompiled too.
 */
public class ApiPath {
    public static final String pushMsg = "/biz/message/pushMsg";

    /**
     * Unlike the /biz paths, this one sits under /auth, and its version segment is part of the
     * path itself.
     */
    public static final String refreshToken = "/auth/account/v2/autoToken";

    /**
     * Package-private constants are reachable only from classes in com.soltatra.imsdk.http.api. The
     * public ones can be referenced from any package, so renaming them or narrowing their
     * visibility can break callers elsewhere.
     */
    static final String conversationList = "/biz/dialogs/getDialogsPaged";

    /**
     * Read by ConversationGetGroupMessageApi, while the single-chat path below is read by
     * ConversationGetSingleMessageApi; each of those classes is tied to one of the two endpoints.
     */
    static final String conversationGetGroupMsg = "/biz/message/latestGroupMessages";

    static final String conversationGetSingleMsg = "/biz/message/latestSingleMessages";

    static final String conversationTopSingle = "/biz/message/singleMessageTop";

    static final String conversationTopGroup = "/biz/message/groupMsgTop";

    /**
     * Read by ConversationDndSingleApi, and the group variant below by ConversationDndGroupApi;
     * the two paths differ in more than a prefix, so one cannot be built from the other.
     */
    static final String conversationDndSingle = "/biz/message/singleMessagePromt";

    static final String conversationDndGroup = "/biz/message/groupChatNoPromt";

    static final String conversationDel = "/biz/dialogs/delDialog";

    static final String conversationRead = "/biz/dialogs/settingReaded";

    static final String setReadTag = "/biz/dialogs/setReadTag";

    static final String groupKicOutPerson = "/biz/group/kickGroupMember";

    static final String clearMessage = "/biz/message/clearMessage";

    static final String messageRead = "/biz/message/readMessage";

    static final String messageDelete = "/biz/message/deleteMsg";

    static final String messageForwardPreCheck = "/biz/message/messageForwardPrecheck";

    static final String messageForward = "/biz/message/messageForwarding";

    static final String messageWithdraw = "/biz/message/messageRecall";

    static final String groupQuit = "/biz/group/quitGroup";

    static final String findGroupMessage = "/biz/message/findGroupMessage";

    static final String findSingleMessage = "/biz/message/findSingleMessage";

    static final String findServerMessage = "/biz/message/findServerMessage";

    static final String findServerOffLineMessage = "/biz/message/findServerOffLineMessage";

    public static final String USER_INFO = "/biz/user/userInfo";

    public static final String errorAdd = "/biz/error/add";

    static final String friendInfo = "/biz/friend/detailByUserUidAndFriendUserUid";
    public static final String friendRecommend = "/biz/friend/recommentFriend";

    static final String groupCreate = "/biz/group/createGroup";

    static final String groupInvitePerson = "/biz/group/groupMemberInviteJoin";

    static final String groupGetInfo = "/biz/group/getGroupInfo";

    static final String groupDel = "/biz/group/dissolutionGroup";

    static final String groupTransferGroupKing = "/biz/group/groupTransferOwner";

    static final String groupAdminMember = "/biz/group/groupAdminMember";

    static final String groupGetManagerList = "/biz/groupMember/listGroupManager";

    static final String groupCloseServerMsgNotifyStatusSet = "/biz/group/updateGroupMessageInformStatus";

    static final String groupPrivateChatStatusSet = "/biz/group/groupPrivateChatStatus";

    static final String groupIsShowHistorySet = "/biz/group/isShowHistory";

    static final String groupCloseCallStatusSet = "/biz/group/updateGroupNetCallStatus";

    static final String groupGetForbid = "/biz/group/groupForbid";

    static final String groupFindAllForbid = "/biz/group/findAllForbid";

    static final String groupSaveGroupForbid = "/biz/group/groupForbidSendMsg";

    /**
     * The member forbid path carries its own V2 suffix, whereas the group-wide forbid paths around
     * it do not.
     */
    static final String groupSaveMemberForbid = "/biz/group/saveGroupMemberForbidV2";

    static final String groupGetGroupForbidStatus = "/biz/group/getGroupForbidState";

    /**
     * The only path under /phone; its neighbour groupGetChatBizCall reaches call information under
     * /biz instead.
     */
    static final String groupGetChatCall = "/phone/group/getChatCall";

    static final String groupGetChatBizCall = "/biz/call/getGroupNetCallInfo";

    static final String groupGetMemberInfo = "/biz/groupMember/getMemberByGidUid";

    static final String groupGetMemberListSync = "/biz/groupMember/syncGroupMembersPage";

    static final String groupDelMemberHistory = "/biz/group/deleteGroupMemberHistory";

    static final String groupNoticeCreate = "/biz/group/createGroupNotice";

    static final String groupNoticeModify = "/biz/group/updateGroupNotice";

    static final String groupNoticeDelete = "/biz/group/delGroupNotice";

    static final String groupNoticeGetInfo = "/biz/group/groupNoticeOne";

    static final String groupNoticeRead = "/biz/group/groupNoticeRead";

    static final String groupSaveShowQrCode = "/biz/group/groupQrcodeShow";

    static final String groupAvatarModify = "/biz/group/updateGroupAvatar";

    static final String groupNameModify = "/biz/group/groupName";

    static final String groupNickNameModify = "/biz/group/groupNickName";

    /**
     * Like refreshToken, this path has four segments where the others here have three.
     */
    static final String groupMemberActivityPage = "/biz/groupMember/activity/page";

    static final String groupActivityShow = "/biz/group/groupActivityShow";

    public static final String scheduleSetInfo = "/biz/schedule/setDeletion";

    public static final String scheduleGetInfo = "/biz/schedule/query";

    /**
     * The four chat link paths below are read by ChatLinkGetListApi, ChatLinkCreateApi,
     * ChatLinkDeleteApi and ChatLinkUpdateApi, one each, and all four are public.
     */
    public static final String getChatLinkList = "/biz/tag/list";

    public static final String createChatLink = "/biz/tag/add";

    public static final String deleteChatLink = "/biz/tag/remove";

    public static final String updateChatLink = "/biz/tag/update";

    public static final String robotList = "/biz/robots/list";
}
