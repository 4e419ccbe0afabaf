/*
 * Carries the configuration returned by the HTTP race: the selected url with its NetRaceEntity and
 * a url list. It also holds flat settings for login and registration, friends and groups, message
 * recall, captcha, a video service, two object-storage setups, HttpDNS, keep-alive and log-upload
 * addresses. Each field is a plain value with a getter and a setter, no method validates input,
 * and the one derived value is getMessageRecallTimeMilli. Numbers start at 0 and strings and lists
 * at null, except verifyAppVersion and checkEnglishSymbol, which start true. toString writes ***
 * in place of four secret values.
 */
package com.welnetia.network.entity;

import java.util.List;

public class RaceHttpResultEntity {

    /**
     * The chosen url as a plain string. urlList and urlEntity are stored separately and no method
     * keeps the three consistent, so if they must agree, the caller has to keep them so.
     */
    private String url;

    /**
     * setUrlList stores the caller's list reference and getUrlList hands the same list back, so
     * later edits by any holder show here; it is null until set.
     */
    private List<String> urlList;

    /**
     * Race entity for the url, carrying its node type, sort value and the trace id fixed when that
     * entity was built; it is null until setUrlEntity runs.
     */
    private NetRaceEntity urlEntity;
    /**
     * 登录方式
     */
    private int loginMethod;
    /**
     * allowAddFriends, contactsCount, allowBeCreateGroup, showUserRead, defaultCreateGroup and
     * maxGroupCount are raw strings. Any parsing into flags or numbers falls to the caller, which
     * must also handle null for a value never set.
     */
    private String allowAddFriends;
    private String contactsCount;
    private String allowBeCreateGroup;
    private String showUserRead;
    /**
     * The video_source_config_zg_* fields hold one video service's app id, app sign, server
     * address, backup websocket address and two secrets; video_source_config is a separate string
     * with no link to them in this class.
     */
    private String video_source_config_zg_appSign;
    private String defaultCreateGroup;
    private String video_source_config;
    private String video_source_config_zg_websocket_server_address_backup;
    private String projectLogo;
    private String maxGroupCount;
    private String video_source_config_zg_appId;
    private String video_source_config_zg_server_address;
    private String defaultFriendIds;
    /**
     * toString prints *** for this value and for the callback secret, while their getters return
     * the stored strings unchanged.
     */
    private String video_source_config_zg_server_secret;
    private String projectName;
    private String video_source_config_zg_callback_secret;
    /**
     * The oss_config_* fields form one storage setup (type, bucket name, end point, access key,
     * secret key, region id) and the oss_obs_* fields form another; this class holds both without
     * choosing between them.
     */
    private String oss_config_type;
    private String oss_config_bucket_name;
    private String oss_config_end_point;
    /**
     * Both the access key and the secret key are masked as *** in toString, yet their getters
     * return them as stored.
     */
    private String oss_config_access_key;
    private String oss_config_secret_key;
    private String oss_config_region_id;
    /**
     * A long whose unit is not stated here; it passes through unchanged, without a conversion
     * helper of the kind messageRecallTime has.
     */
    private long groupMessageInterval;

    public String getVideo_source_config_zg_server_address() {
        return video_source_config_zg_server_address;
    }

    /**
     * Reads a field declared further down. Java resolves fields across the whole class body, so
     * moving declarations around does not change behaviour.
     */
    public String getOss_obs_end_point() {
        return oss_obs_end_point;
    }

    /**
     * Returns 0 when setRegisterMethod was never called, because int fields default to 0; the
     * meaning of each code is not defined in this class.
     */
    public int getRegisterMethod() {
        return registerMethod;
    }

    public String getAllowAddFriends() {
        return allowAddFriends;
    }

    public String getDefaultCreateGroup() {
        return defaultCreateGroup;
    }

    public void setOss_obs_end_point(String oss_obs_end_point) {
        this.oss_obs_end_point = oss_obs_end_point;
    }

    public String getVideo_source_config_zg_callback_secret() {
        return video_source_config_zg_callback_secret;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getIsMustInviteCode() {
        return isMustInviteCode;
    }

    public String getProjectLogo() {
        return projectLogo;
    }

    public String getOss_obs_custom_domain_get() {
        return oss_obs_custom_domain_get;
    }

    public void setOss_config_region_id(String oss_config_region_id) {
        this.oss_config_region_id = oss_config_region_id;
    }

    public void setOss_config_secret_key(String oss_config_secret_key) {
        this.oss_config_secret_key = oss_config_secret_key;
    }

    public String getContactsCount() {
        return contactsCount;
    }

    public String getUrl() {
        return url;
    }

    public void setAllowAddFriends(String allowAddFriends) {
        this.allowAddFriends = allowAddFriends;
    }

    /**
     * An int rather than a boolean, 0 until set; nothing here limits it to 0 or 1.
     */
    public int getEnableAudioAndVideoCalls() {
        return enableAudioAndVideoCalls;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public void setVideo_source_config_zg_appSign(String video_source_config_zg_appSign) {
        this.video_source_config_zg_appSign = video_source_config_zg_appSign;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 注册方式
     */
    private int registerMethod;
    /**
     * HttpDNS 访问地址
     */
    private String http_dns_domain;
    /**
     * APP保活地址
     */
    private String android_kepplive_url;
    /**
     * 日志上传地址
     */
    private String sys_uploadlog_domain;

    /**
     * Second storage setup: bucket name, end point and separate custom-domain values for put and
     * for get, each set and read on its own.
     */
    private String oss_obs_bucket_name;
    private String oss_obs_end_point;
    private String oss_obs_custom_domain_put;
    private String oss_obs_custom_domain_get;


    /**
     * camelCase accessor over the snake_case field sys_uploadlog_domain. getHttpDnsDomain,
     * getAndroidKeppliveUrl and their setters follow the same pattern, so a search by field name
     * alone misses them.
     */
    public String getSysUploadlogDomain() {
        return sys_uploadlog_domain;
    }

    public void setShowUserRead(String showUserRead) {
        this.showUserRead = showUserRead;
    }

    public String getMaxGroupCount() {
        return maxGroupCount;
    }

    public void setRegisterMethod(int registerMethod) {
        this.registerMethod = registerMethod;
    }

    public void setOnlyAllowAdminViewGroupPersonCount(int onlyAllowAdminViewGroupPersonCount) {
        this.onlyAllowAdminViewGroupPersonCount = onlyAllowAdminViewGroupPersonCount;
    }

    public void setUrlEntity(NetRaceEntity urlEntity) {
        this.urlEntity = urlEntity;
    }

    public String getOss_config_access_key() {
        return oss_config_access_key;
    }

    public String getOss_config_type() {
        return oss_config_type;
    }

    public void setLoginMethod(int loginMethod) {
        this.loginMethod = loginMethod;
    }

    public long getGroupMessageInterval() {
        return groupMessageInterval;
    }

    public void setHttpDnsDomain(String http_dns_domain) {
        this.http_dns_domain = http_dns_domain;
    }

    public void setEnableAudioAndVideoCalls(int enableAudioAndVideoCalls) {
        this.enableAudioAndVideoCalls = enableAudioAndVideoCalls;
    }

    public void setOss_config_access_key(String oss_config_access_key) {
        this.oss_config_access_key = oss_config_access_key;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public String getOss_config_end_point() {
        return oss_config_end_point;
    }

    public void setOss_config_end_point(String oss_config_end_point) {
        this.oss_config_end_point = oss_config_end_point;
    }

    public String getAndroidKeppliveUrl() {
        return android_kepplive_url;
    }

    public void setOss_obs_custom_domain_put(String oss_obs_custom_domain_put) {
        this.oss_obs_custom_domain_put = oss_obs_custom_domain_put;
    }

    public void setSysUploadlogDomain(String sys_uploadlog_domain) {
        this.sys_uploadlog_domain = sys_uploadlog_domain;
    }

    public String getCaptchaVersion() {
        return captchaVersion;
    }

    /**
     * A long, 0 until set. This value is left out of toString, so it never appears when the object
     * is logged that way.
     */
    public long getMember_active_points_interval() {
        return member_active_points_interval;
    }

    public void setVideo_source_config(String video_source_config) {
        this.video_source_config = video_source_config;
    }

    public String getVideo_source_config_zg_server_secret() {
        return video_source_config_zg_server_secret;
    }

    public void setGroupMessageInterval(long groupMessageInterval) {
        this.groupMessageInterval = groupMessageInterval;
    }

    public String getOss_obs_custom_domain_put() {
        return oss_obs_custom_domain_put;
    }

    public void setOss_obs_custom_domain_get(String oss_obs_custom_domain_get) {
        this.oss_obs_custom_domain_get = oss_obs_custom_domain_get;
    }

    public void setMember_active_points_interval(long member_active_points_interval) {
        this.member_active_points_interval = member_active_points_interval;
    }

    public String getVideo_source_config() {
        return video_source_config;
    }

    public void setGroupMangerMessageRecallTime(int groupMangerMessageRecallTime) {
        this.groupMangerMessageRecallTime = groupMangerMessageRecallTime;
    }

    public void setDefaultFriendIds(String defaultFriendIds) {
        this.defaultFriendIds = defaultFriendIds;
    }

    public void setOss_obs_bucket_name(String oss_obs_bucket_name) {
        this.oss_obs_bucket_name = oss_obs_bucket_name;
    }

    public String getOss_obs_bucket_name() {
        return oss_obs_bucket_name;
    }

    /**
     * Null until setUrlEntity runs, so callers reading its trace id or node type need a null check
     * first.
     */
    public NetRaceEntity getUrlEntity() {
        return urlEntity;
    }

    public String getDefaultFriendIds() {
        return defaultFriendIds;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setProfilesActive(String profilesActive) {
        this.profilesActive = profilesActive;
    }

    public String getProjectName() {
        return projectName;
    }

    /**
     * An int with no unit given in this class and no millisecond helper; getMessageRecallTimeMilli
     * converts messageRecallTime only.
     */
    public int getGroupMangerMessageRecallTime() {
        return groupMangerMessageRecallTime;
    }

    public void setAllowBeCreateGroup(String allowBeCreateGroup) {
        this.allowBeCreateGroup = allowBeCreateGroup;
    }

    public long getMessageRecallTime() {
        return messageRecallTime;
    }

    public String getVideo_source_config_zg_appId() {
        return video_source_config_zg_appId;
    }

    public void setVideo_source_config_zg_server_address(String video_source_config_zg_server_address) {
        this.video_source_config_zg_server_address = video_source_config_zg_server_address;
    }

    /**
     * 群管理者 消息 撤回时间
     */
    private int groupMangerMessageRecallTime;
    /**
     * 普通会员 消息 撤回时间 单位分钟
     */
    private long messageRecallTime;
    /**
     * tenantCode, captchaVersion and captchaChannel are plain strings, null until their setters
     * run; nothing here checks their format.
     */
    private String tenantCode;
    private String captchaVersion;
    private String captchaChannel;


    /**
     * Output begins with ConfigInfo rather than the class name, so searches of logged text must
     * use that label. urlEntity prints through NetRaceEntity.toString and urlList through the
     * list's own toString, each inside quotes. member_active_points_interval is not written at
     * all.
     */
    @Override
    public String toString() {
        return "ConfigInfo{" + "url='" + url + '\'' + ", urlEntity='" + urlEntity + '\'' + ", urlList='" + urlList + '\'' + ", loginMethod=" + loginMethod + ", allowAddFriends='" + allowAddFriends + '\'' + ", contactsCount='" + contactsCount + '\'' + ", allowBeCreateGroup='" + allowBeCreateGroup + '\'' + ", showUserRead='" + showUserRead + '\'' + ", video_source_config_zg_appSign='" + video_source_config_zg_appSign + '\'' + ", defaultCreateGroup='" + defaultCreateGroup + '\'' + ", video_source_config='" + video_source_config + '\'' + ", video_source_config_zg_websocket_server_address_backup='" + video_source_config_zg_websocket_server_address_backup + '\'' + ", projectLogo='" + projectLogo + '\'' + ", maxGroupCount='" + maxGroupCount + '\'' + ", video_source_config_zg_appId='" + video_source_config_zg_appId + '\'' + ", video_source_config_zg_server_address='" + video_source_config_zg_server_address + '\'' + ", defaultFriendIds='" + defaultFriendIds + '\'' + ", video_source_config_zg_server_secret='***'" + ", projectName='" + projectName + '\'' + ", video_source_config_zg_callback_secret='***'" + ", oss_config_type='" + oss_config_type + '\'' + ", oss_config_bucket_name='" + oss_config_bucket_name + '\'' + ", oss_config_end_point='" + oss_config_end_point + '\'' + ", oss_config_access_key='***'" + ", oss_config_secret_key='***'" + ", oss_config_region_id='" + oss_config_region_id + '\'' + ", groupMessageInterval=" + groupMessageInterval + ", isMustInviteCode=" + isMustInviteCode + ", groupMangerMessageRecallTime=" + groupMangerMessageRecallTime + ", messageRecallTime=" + messageRecallTime + ", onlyAllowAdminViewGroupPersonCount=" + onlyAllowAdminViewGroupPersonCount + ", enableAudioAndVideoCalls=" + enableAudioAndVideoCalls + ", profilesActive='" + profilesActive + '\'' + ", verifyAppVersion=" + verifyAppVersion + ", tenantCode='" + tenantCode + '\'' + ", checkEnglishSymbol=" + checkEnglishSymbol + ", captchaVersion='" + captchaVersion + '\'' + ", captchaChannel='" + captchaChannel + '\'' + ", registerMethod=" + registerMethod + ", http_dns_domain='" + http_dns_domain + '\'' + ", android_kepplive_url='" + android_kepplive_url + '\'' + ", sys_uploadlog_domain='" + sys_uploadlog_domain + '\'' + ", oss_obs_bucket_name='" + oss_obs_bucket_name + '\'' + ", oss_obs_end_point='" + oss_obs_end_point + '\'' + ", oss_obs_custom_domain_put='" + oss_obs_custom_domain_put + '\'' + ", oss_obs_custom_domain_get='" + oss_obs_custom_domain_get + '\'' + '}';
    }

    /**
     * 群聊成员活跃积分时间
     */
    private long member_active_points_interval;
    /**
     * 只允许 群管理者 以上可查看完整群人数的群人数
     */
    private int onlyAllowAdminViewGroupPersonCount;
    /**
     * 音视频通话开关
     */
    private int enableAudioAndVideoCalls;
    /**
     * 当前项目
     */
    private String profilesActive;
    /**
     * 版本强制更新
     */
    private boolean verifyAppVersion = true;
    /**
     * 是否检查英文字符
     */
    private boolean checkEnglishSymbol = true;
    /**
     * Stored as an int though named like a boolean, and 0 by default. Its accessors keep the
     * prefix, as getIsMustInviteCode and setIsMustInviteCode, and callers decide which values
     * count as required.
     */
    private int isMustInviteCode;


    public void setOss_config_type(String oss_config_type) {
        this.oss_config_type = oss_config_type;
    }

    public void setDefaultCreateGroup(String defaultCreateGroup) {
        this.defaultCreateGroup = defaultCreateGroup;
    }

    public void setCaptchaVersion(String captchaVersion) {
        this.captchaVersion = captchaVersion;
    }

    /**
     * verifyAppVersion starts true, so it stays true unless this is called with false; the int and
     * string settings start at 0 or null instead.
     */
    public void setVerifyAppVersion(boolean verifyAppVersion) {
        this.verifyAppVersion = verifyAppVersion;
    }

    public String getOss_config_region_id() {
        return oss_config_region_id;
    }

    public String getOss_config_secret_key() {
        return oss_config_secret_key;
    }

    public String getVideo_source_config_zg_appSign() {
        return video_source_config_zg_appSign;
    }

    public void setVideo_source_config_zg_server_secret(String video_source_config_zg_server_secret) {
        this.video_source_config_zg_server_secret = video_source_config_zg_server_secret;
    }

    public void setOss_config_bucket_name(String oss_config_bucket_name) {
        this.oss_config_bucket_name = oss_config_bucket_name;
    }

    public String getAllowBeCreateGroup() {
        return allowBeCreateGroup;
    }

    public String getHttpDnsDomain() {
        return http_dns_domain;
    }

    /**
     * Stores the reference as given, null included; no copy is taken.
     */
    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    /**
     * Stores the value unchanged. getMessageRecallTimeMilli scales it on read, so passing
     * milliseconds here would be multiplied again.
     */
    public void setMessageRecallTime(long messageRecallTime) {
        this.messageRecallTime = messageRecallTime;
    }

    public String getOss_config_bucket_name() {
        return oss_config_bucket_name;
    }

    public void setContactsCount(String contactsCount) {
        this.contactsCount = contactsCount;
    }

    public String getShowUserRead() {
        return showUserRead;
    }

    public void setCaptchaChannel(String captchaChannel) {
        this.captchaChannel = captchaChannel;
    }

    public void setAndroidKeppliveUrl(String android_kepplive_url) {
        this.android_kepplive_url = android_kepplive_url;
    }

    public void setVideo_source_config_zg_callback_secret(String video_source_config_zg_callback_secret) {
        this.video_source_config_zg_callback_secret = video_source_config_zg_callback_secret;
    }

    public void setVideo_source_config_zg_appId(String video_source_config_zg_appId) {
        this.video_source_config_zg_appId = video_source_config_zg_appId;
    }

    public void setIsMustInviteCode(int isMustInviteCode) {
        this.isMustInviteCode = isMustInviteCode;
    }

    /**
     * Worked example: 5 gives 5 × 60 × 1000 = 300000. messageRecallTime is a long, so the product
     * is computed in long and overflows only past roughly 1.5e14. An input of 0 returns 0, and a
     * negative value returns a negative result.
     */
    public long getMessageRecallTimeMilli() {
        // 分钟转换为毫秒
        return messageRecallTime * 60 * 1000;
    }

    /**
     * Returns true until setVerifyAppVersion(false) is called, because the field is initialised to
     * true.
     */
    public boolean isVerifyAppVersion() {
        return verifyAppVersion;
    }

    public void setVideo_source_config_zg_websocket_server_address_backup(String video_source_config_zg_websocket_server_address_backup) {
        this.video_source_config_zg_websocket_server_address_backup = video_source_config_zg_websocket_server_address_backup;
    }

    public int getOnlyAllowAdminViewGroupPersonCount() {
        return onlyAllowAdminViewGroupPersonCount;
    }

    /**
     * Backup websocket address of the video service, returned as stored; null when never set.
     */
    public String getVideo_source_config_zg_websocket_server_address_backup() {
        return video_source_config_zg_websocket_server_address_backup;
    }

    public void setCheckEnglishSymbol(boolean checkEnglishSymbol) {
        this.checkEnglishSymbol = checkEnglishSymbol;
    }

    public String getCaptchaChannel() {
        return captchaChannel;
    }

    public String getProfilesActive() {
        return profilesActive;
    }

    public void setMaxGroupCount(String maxGroupCount) {
        this.maxGroupCount = maxGroupCount;
    }

    /**
     * Returns 0 when setLoginMethod was never called; the codes are not defined in this class.
     */
    public int getLoginMethod() {
        return loginMethod;
    }

    public void setProjectLogo(String projectLogo) {
        this.projectLogo = projectLogo;
    }

    /**
     * Returns true until setCheckEnglishSymbol(false) is called, since the field starts true.
     */
    public boolean isCheckEnglishSymbol() {
        return checkEnglishSymbol;
    }


}
