/*
 * Holds the relative endpoint paths, each starting with a slash, that the request classes in this
 * package return from getApi. For example, AppUpdateApi returns update and EncryptApi returns
 * getEncryptKey. The paths fall into three groups by prefix: /auth for account, login and
 * verification calls, /biz for the feature calls, and a single /zim-file path for getStsToken. The
 * class holds no methods and no state beyond these strings.
 */
package com.soltatra.base.http.api;

public class Api {

    /**
     * Fields marked final are compile-time constants, so Java copies their text into each class
     * that reads them when that class is compiled. Fields without final are read at run time
     * instead. If code reassigns one of those, every request whose getApi runs after the change
     * uses the new path.
     */
    public static final String update = "/biz/system/v2/getLatestVersion";
    public static final String applyUnban = "/auth/account/applyUnban";
    /**
     * The v2 segment is part of the string itself. Moving this call to another version means
     * editing the path here rather than adding a version somewhere else.
     */
    public static String userPswExist = "/auth/account/v2/checkUser";
    public static String loginType = "/auth/account/getLoginTypes";
    public static String getEncryptKey = "/auth/account/v2/generateEncryptKey";
    public static String refreshToken = "/auth/account/v2/autoToken";
    public static String checkUserPassword = "/auth/user/checkUserPassword";
    public static String createTextVerCode = "/auth/verification/createTextVerCode";
    public static String createTeam = "/biz/team/createTeam";
    public static String teamShare = "/biz/team/share";
    public static String teamList = "/biz/team/teamList";
    public static String getStsToken = "/zim-file/file/v1/getSTS";
    public static String authLogin = "/auth/web/login/scanEwmLogin";
    public static String inviteApi = "/biz/invitation/userInfo";
    public static String teamDetailInfo = "/biz/team/info";
    public static String getTeamRandomCode = "/biz/team/getRandomCode";
    public static String teamHomeInfo = "/biz/team/home/v2";
    public static String updateTeamInfo = "/biz/team/update";
    public static String teamKickMember = "/biz/team/kickTeam";
    public static String teamMemberList = "/biz/team/memberList";
    public static String defaultTeamShare = "/biz/team/defaultShare";
    public static String systemComplain = "/biz/feedback/addFeedBack";
    public static String getUserAuthority = "/biz/user/getUserAuthority";
    public static final String getUserRoleAuthorityList = "/biz/user/getUserRoleAuthorityList";
    public static final String getRoleConfig = "/biz/system/getRoleConfig";
    public static final String getTranslateConfig = "/biz/userTranslate/all";
    public static final String uploadTranslateConfig = "/biz/userTranslate/uploadConfig";
    /**
     * getNodeInfo and health hold the same path, so both names reach one endpoint. Each field
     * still holds its own string, so reassigning one at run time leaves the other unchanged.
     */
    public static String getNodeInfo = "/biz/sso/connect";
    public static String getConfig = "/biz/system/v2/getSystemConfig";
    public static String health = "/biz/sso/connect";
    public static String sensitiveApi = "/biz/sensitive/v2/update";
    public static String collectAdd = "/biz/collect/save";
    public static String collectList = "/biz/collect/pageList";
    public static String collectDetail = "/biz/collect/details";
    public static String collectDelete = "/biz/collect/delete";
    public static final String dnsReport = "/biz/dns/report";
    public static String discoveryGetList = "/biz/discoverPage/selectDiscoverPage";
    public static String translateGetChannelAndLanguageList = "/biz/translate/channelConfig";
    public static String translateGetChannelList = "/biz/translate/channel";
    public static String translateGetLanguageList = "/biz/translate/language";
    public static String translateTo = "/biz/translate/translate";
    public static String quickWebCreate = "/biz/quickApps/createQuickApp";
    public static String quickWebUpdate = "/biz/quickApps/updateQuickApp";
    public static String quickWebDelete = "/biz/quickApps/deleteQuickApp";
    public static String quickWebGetList = "/biz/quickApps/selectQuickApps";
    public static String quickWebGetDetail = "/biz/quickApps/getQuickAppById";
    public static String groupActiveConfiguration = "/biz/group/activity/config/get";
    public static final String BLACK_CHECK = "/biz/friend/blackState";// 查询黑名单关系
    public static final String BLACKLIST_OPERATE = "/biz/friend/friendBlack";// 加入/移出黑名单
    public static final String USER_INFO = "/biz/user/userInfo";// 获取用户信息
    public static final String SEND_APPLY = "/biz/friend/addFriend";// 加好友
    /**
     * The version sits at the end of this path, while resolverQrCode carries none, so the encode
     * and decode paths are versioned separately.
     */
    public static final String createQrCode = "/biz/scan/createScanContent/v2";// 二维码编码API
    public static final String resolverQrCode = "/biz/scan/readScanContent";// 二维码解码API
    public static final String readAllMessage = "/biz/message/readAllMessage";
    public static final String errorAdd = "/biz/error/add";
    public static final String joinGroup = "/biz/group/groupMemberApplyJoin";
    public static final String systemSettingInfo = "/biz/system/getSystemSetByuId";
}
