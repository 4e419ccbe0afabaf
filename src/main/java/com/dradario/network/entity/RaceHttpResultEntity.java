/*
 * Holds a flat set of configuration values, mostly strings plus a few ints, longs and booleans,
 * filled through setters and read back through getters with no validation in between. Limits such
 * as contactsCount and maxGroupCount are kept as raw strings, so each caller parses or compares
 * them itself and must handle null when a value was never set. The only derived value comes from
 * getMessageRecallTimeMilli, which treats messageRecallTime as minutes. toString prints every
 * field except member_active_points_interval, masks four credential-like fields and prints
 * walletEnable under another label.
 */
package com.dradario.network.entity;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.List;

@Keep
public class RaceHttpResultEntity {
    /**
     * A single address. urlList and urlEntity are stored alongside it with no rule tying the three
     * together, and none is derived from another.
     */
    private String url;

    /**
     * getUrlEntity returns the object exactly as set, and toString embeds it through its own
     * toString, printing null when unset.
     */
    private NetRaceEntity urlEntity;
    /**
     * setUrlList stores the given list reference and getUrlList returns that same reference, so a
     * caller changing the list changes what this object holds.
     */
    private List<String> urlList;
    /**
     * A plain int with no range check, 0 when never set. registerMethod, isMustInviteCode,
     * onlyAllowAdminViewGroupPersonCount and enableAudioAndVideoCalls are also ints rather than
     * booleans, so callers compare numbers.
     */
    private int loginMethod;
    private String allowAddFriends; //是否允许添加好友
    /**
     * Kept as a String although it holds a count, so callers must parse it and cope with null or
     * non-numeric text. maxGroupCount follows the same pattern.
     */
    private String contactsCount; //好友上限数
    private String allowBeCreateGroup;//是否允许普通用户创建群聊
    private String showUserRead;
    private String video_source_config_zg_appSign;

    /**
     * 是否校验英文标点
     */
    private boolean checkEnglishSymbol = true;
    // 开关默认开启
    private boolean walletEnable = true;

    /**
     * Returns the string exactly as set. It is null if setContactsCount was never called, and no
     * parsing happens here.
     */
    public String getContactsCount() {
        return  contactsCount;
    }

    /**
     * Returns the raw stored int. Unlike messageRecallTime it has no milliseconds variant, so
     * callers apply any unit conversion. The field is declared further down, which Java allows.
     */
    public int getGroupMangerMessageRecallTime() {
        return groupMangerMessageRecallTime;
    }

    /**
     * A String flag like allowAddFriends and allowBeCreateGroup. The values it may take are
     * decided by callers, not here.
     */
    private String defaultCreateGroup;//是否开启创建加入默认关联群聊

    private String video_source_config;

    private String video_source_config_zg_websocket_server_address_backup;
    // 自定义app启动logo资源
    private String projectLogo;//自定义logo访问地址
    private String maxGroupCount;//群聊上限
    private String video_source_config_zg_appId;
    private String video_source_config_zg_server_address;
    /**
     * One String, not a list, so any splitting into several ids happens in callers.
     */
    private String defaultFriendIds;//默认好友
    /**
     * toString writes fixed *** text for this field whatever it holds, even null, so its content
     * never reaches that output. The same holds for video_source_config_zg_callback_secret,
     * oss_config_access_key and oss_config_secret_key.
     */
    private String video_source_config_zg_server_secret;
    private String projectName;

    private String video_source_config_zg_callback_secret;
    /**
     * Stored and returned as given. Nothing here selects between this oss_config group and the
     * oss_obs group declared later.
     */
    private String oss_config_type;
    private String oss_config_bucket_name;
    private String oss_config_end_point;
    private String oss_config_access_key;
    private String oss_config_secret_key;
    private String oss_config_region_id;
    /**
     * A long returned as set by getGroupMessageInterval, with no unit conversion.
     */
    private long groupMessageInterval;
    private int isMustInviteCode;
    private int groupMangerMessageRecallTime;
    /**
     * getMessageRecallTimeMilli reads this as a count of minutes, while getMessageRecallTime
     * returns the raw number.
     */
    private long messageRecallTime;
    private int onlyAllowAdminViewGroupPersonCount;
    private int enableAudioAndVideoCalls;
    private String profilesActive;
    /**
     * Defaults to true, so isVerifyAppVersion reports true until setVerifyAppVersion(false) is
     * called.
     */
    private boolean verifyAppVersion = true;
    private String tenantCode;
    private String captchaVersion;
    private String captchaChannel;
    private int registerMethod;

    /**
     * The accessors for this field use camel-case names (getHttpDnsDomain, setHttpDnsDomain) while
     * the field stays snake_case, so renaming the field leaves them unchanged.
     * android_kepplive_url and sys_uploadlog_domain are handled the same way.
     */
    private String http_dns_domain;

    private String android_kepplive_url;

    private String sys_uploadlog_domain;

    public String getSysUploadlogDomain() {
        return sys_uploadlog_domain;
    }

    public void setSysUploadlogDomain(String sys_uploadlog_domain) {
        this.sys_uploadlog_domain = sys_uploadlog_domain;
    }

    /**
     * These four oss_obs values have accessors named exactly after their fields. They are
     * independent of the oss_config values, and nothing here combines the two groups.
     */
    private String oss_obs_bucket_name;
    private String oss_obs_end_point;
    private String oss_obs_custom_domain_put;
    private String oss_obs_custom_domain_get;

    public String getAndroidKeppliveUrl() {
        return android_kepplive_url;
    }

    public void setAndroidKeppliveUrl(String android_kepplive_url) {
        this.android_kepplive_url = android_kepplive_url;
    }

    public String getOss_obs_bucket_name() {
        return oss_obs_bucket_name;
    }

    public void setOss_obs_bucket_name(String oss_obs_bucket_name) {
        this.oss_obs_bucket_name = oss_obs_bucket_name;
    }

    public String getOss_obs_end_point() {
        return oss_obs_end_point;
    }

    public void setOss_obs_end_point(String oss_obs_end_point) {
        this.oss_obs_end_point = oss_obs_end_point;
    }

    public String getOss_obs_custom_domain_put() {
        return oss_obs_custom_domain_put;
    }

    public void setOss_obs_custom_domain_put(String oss_obs_custom_domain_put) {
        this.oss_obs_custom_domain_put = oss_obs_custom_domain_put;
    }

    public String getOss_obs_custom_domain_get() {
        return oss_obs_custom_domain_get;
    }

    public void setOss_obs_custom_domain_get(String oss_obs_custom_domain_get) {
        this.oss_obs_custom_domain_get = oss_obs_custom_domain_get;
    }

    /**
     * Stores the value as given, with no conversion, unlike the minutes-based messageRecallTime.
     */
    public void setGroupMangerMessageRecallTime(int groupMangerMessageRecallTime) {
        this.groupMangerMessageRecallTime = groupMangerMessageRecallTime;
    }
    /**
     * The one field toString leaves out, so its value never shows in that output.
     */
    private long member_active_points_interval;
    public long getMember_active_points_interval() {
        return member_active_points_interval;
    }

    public void setMember_active_points_interval(long member_active_points_interval) {
        this.member_active_points_interval = member_active_points_interval;
    }

    /**
     * Stores the text as given, with no check that it is numeric.
     */
    public void setContactsCount(String contactsCount) {
        this.contactsCount = contactsCount;
    }

    public boolean isCheckEnglishSymbol() {
        return checkEnglishSymbol;
    }

    public void setCheckEnglishSymbol(boolean checkEnglishSymbol) {
        this.checkEnglishSymbol = checkEnglishSymbol;
    }

    public void setRegisterMethod(int registerMethod) {
        this.registerMethod = registerMethod;
    }

    public int getRegisterMethod() {
        return registerMethod;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public void setLoginMethod(int loginMethod) {
        this.loginMethod = loginMethod;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public void setVerifyAppVersion(boolean verifyAppVersion) {
        this.verifyAppVersion = verifyAppVersion;
    }

    public int getEnableAudioAndVideoCalls() {
        return enableAudioAndVideoCalls;
    }

    public String getProfilesActive() {
        return profilesActive;
    }

    public boolean isVerifyAppVersion() {
        return verifyAppVersion;
    }

    public void setOss_config_type(String oss_config_type) {
        this.oss_config_type = oss_config_type;
    }

    public void setWalletEnable(boolean walletEnable) {
        this.walletEnable = walletEnable;
    }

    public void setEnableAudioAndVideoCalls(int enableAudioAndVideoCalls) {
        this.enableAudioAndVideoCalls = enableAudioAndVideoCalls;
    }

    public String getDefaultFriendIds() {
        return defaultFriendIds;
    }

    public void setVideo_source_config_zg_websocket_server_address_backup(String video_source_config_zg_websocket_server_address_backup) {
        this.video_source_config_zg_websocket_server_address_backup = video_source_config_zg_websocket_server_address_backup;
    }

    public void setVideo_source_config_zg_server_secret(String video_source_config_zg_server_secret) {
        this.video_source_config_zg_server_secret = video_source_config_zg_server_secret;
    }

    public void setAllowBeCreateGroup(String allowBeCreateGroup) {
        this.allowBeCreateGroup = allowBeCreateGroup;
    }

    public String getOss_config_access_key() {
        return oss_config_access_key;
    }

    public void setOss_config_access_key(String oss_config_access_key) {
        this.oss_config_access_key = oss_config_access_key;
    }

    public NetRaceEntity getUrlEntity() {
        return urlEntity;
    }

    public String getVideo_source_config_zg_server_secret() {
        return video_source_config_zg_server_secret;
    }

    public void setOss_config_end_point(String oss_config_end_point) {
        this.oss_config_end_point = oss_config_end_point;
    }

    public String getOss_config_region_id() {
        return oss_config_region_id;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProfilesActive(String profilesActive) {
        this.profilesActive = profilesActive;
    }

    public String getVideo_source_config_zg_websocket_server_address_backup() {
        return video_source_config_zg_websocket_server_address_backup;
    }

    public String getCaptchaVersion() {
        return captchaVersion;
    }

    public long getMessageRecallTime() {
        return messageRecallTime;
    }

    public void setOss_config_secret_key(String oss_config_secret_key) {
        this.oss_config_secret_key = oss_config_secret_key;
    }

    public void setUrlEntity(NetRaceEntity urlEntity) {
        this.urlEntity = urlEntity;
    }

    public String getVideo_source_config_zg_server_address() {
        return video_source_config_zg_server_address;
    }

    public String getOss_config_end_point() {
        return oss_config_end_point;
    }

    public void setOnlyAllowAdminViewGroupPersonCount(int onlyAllowAdminViewGroupPersonCount) {
        this.onlyAllowAdminViewGroupPersonCount = onlyAllowAdminViewGroupPersonCount;
    }

    public String getVideo_source_config_zg_appId() {
        return video_source_config_zg_appId;
    }

    public void setVideo_source_config_zg_appSign(String video_source_config_zg_appSign) {
        this.video_source_config_zg_appSign = video_source_config_zg_appSign;
    }

    public void setDefaultCreateGroup(String defaultCreateGroup) {
        this.defaultCreateGroup = defaultCreateGroup;
    }

    public void setOss_config_bucket_name(String oss_config_bucket_name) {
        this.oss_config_bucket_name = oss_config_bucket_name;
    }

    /**
     * Uses a get prefix instead of is, unlike isCheckEnglishSymbol and isVerifyAppVersion. It
     * defaults to true, and toString prints it under the label enableRedPack.
     */
    public boolean getWalletEnable() {
        return walletEnable;
    }

    public void setIsMustInviteCode(int isMustInviteCode) {
        this.isMustInviteCode = isMustInviteCode;
    }

    public void setHttpDnsDomain(String http_dns_domain) {
        this.http_dns_domain = http_dns_domain;
    }

    public String getOss_config_bucket_name() {
        return oss_config_bucket_name;
    }

    public void setProjectLogo(String projectLogo) {
        this.projectLogo = projectLogo;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getHttpDnsDomain() {
        return http_dns_domain;
    }

    public void setGroupMessageInterval(long groupMessageInterval) {
        this.groupMessageInterval = groupMessageInterval;
    }

    public String getCaptchaChannel() {
        return captchaChannel;
    }

    public void setCaptchaChannel(String captchaChannel) {
        this.captchaChannel = captchaChannel;
    }

    public void setCaptchaVersion(String captchaVersion) {
        this.captchaVersion = captchaVersion;
    }

    public void setShowUserRead(String showUserRead) {
        this.showUserRead = showUserRead;
    }

    /**
     * Takes minutes as read by getMessageRecallTimeMilli. For example, setting 5 makes that method
     * return 300000.
     */
    public void setMessageRecallTime(long messageRecallTime) {
        this.messageRecallTime = messageRecallTime;
    }

    public String getVideo_source_config() {
        return video_source_config;
    }

    public String getOss_config_secret_key() {
        return oss_config_secret_key;
    }

    public String getProjectLogo() {
        return projectLogo;
    }

    public void setVideo_source_config_zg_server_address(String video_source_config_zg_server_address) {
        this.video_source_config_zg_server_address = video_source_config_zg_server_address;
    }

    public void setVideo_source_config_zg_callback_secret(String video_source_config_zg_callback_secret) {
        this.video_source_config_zg_callback_secret = video_source_config_zg_callback_secret;
    }

    public void setVideo_source_config_zg_appId(String video_source_config_zg_appId) {
        this.video_source_config_zg_appId = video_source_config_zg_appId;
    }

    public void setAllowAddFriends(String allowAddFriends) {
        this.allowAddFriends = allowAddFriends;
    }

    public long getGroupMessageInterval() {
        return groupMessageInterval;
    }

    public void setOss_config_region_id(String oss_config_region_id) {
        this.oss_config_region_id = oss_config_region_id;
    }

    public void setMaxGroupCount(String maxGroupCount) {
        this.maxGroupCount = maxGroupCount;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideo_source_config(String video_source_config) {
        this.video_source_config = video_source_config;
    }

    public int getIsMustInviteCode() {
        return isMustInviteCode;
    }

    public String getDefaultCreateGroup() {
        return defaultCreateGroup;
    }

    public void setDefaultFriendIds(String defaultFriendIds) {
        this.defaultFriendIds = defaultFriendIds;
    }

    public String getAllowBeCreateGroup() {
        return allowBeCreateGroup;
    }

    public int getOnlyAllowAdminViewGroupPersonCount() {
        return onlyAllowAdminViewGroupPersonCount;
    }

    public String getMaxGroupCount() {
        return maxGroupCount;
    }

    public String getUrl() {
        return url;
    }

    public int getLoginMethod() {
        return loginMethod;
    }

    /**
     * Returns the stored list itself, not a copy, and null if setUrlList was never called.
     */
    public List<String> getUrlList() {
        return urlList;
    }

    /**
     * Multiplies the stored minutes by 60 and then 1000. Because messageRecallTime is a long, the
     * product is computed in long: 2 gives 120000, 0 gives 0, and a negative value stays negative.
     */
    public long getMessageRecallTimeMilli() {
        return messageRecallTime * 60 * 1000;
    }

    public String getOss_config_type() {
        return oss_config_type;
    }

    public String getVideo_source_config_zg_callback_secret() {
        return video_source_config_zg_callback_secret;
    }

    public String getAllowAddFriends() {
        return allowAddFriends;
    }

    public String getVideo_source_config_zg_appSign() {
        return video_source_config_zg_appSign;
    }

    public String getShowUserRead() {
        return showUserRead;
    }

    @NonNull
    @Override
    public String toString() {
        // Uses the label ConfigInfo rather than the class name. Each value is quoted through its
        // own toString, and null prints as null. The four masked fields are written as *** instead
        // of their values, and walletEnable appears as enableRedPack.
        return "ConfigInfo{" +
                "url='" + url + '\'' +
                ", urlEntity='" + urlEntity + '\'' +
                ", urlList='" + urlList + '\'' +
                ", loginMethod=" + loginMethod +
                ", allowAddFriends='" + allowAddFriends + '\'' +
                ", contactsCount='" + contactsCount + '\'' +
                ", allowBeCreateGroup='" + allowBeCreateGroup + '\'' +
                ", showUserRead='" + showUserRead + '\'' +
                ", video_source_config_zg_appSign='" + video_source_config_zg_appSign + '\'' +
                ", defaultCreateGroup='" + defaultCreateGroup + '\'' +
                ", video_source_config='" + video_source_config + '\'' +
                ", video_source_config_zg_websocket_server_address_backup='" + video_source_config_zg_websocket_server_address_backup + '\'' +
                ", projectLogo='" + projectLogo + '\'' +
                ", maxGroupCount='" + maxGroupCount + '\'' +
                ", video_source_config_zg_appId='" + video_source_config_zg_appId + '\'' +
                ", video_source_config_zg_server_address='" + video_source_config_zg_server_address + '\'' +
                ", defaultFriendIds='" + defaultFriendIds + '\'' +
                ", video_source_config_zg_server_secret='***'" +
                ", projectName='" + projectName + '\'' +
                ", video_source_config_zg_callback_secret='***'" +
                ", oss_config_type='" + oss_config_type + '\'' +
                ", oss_config_bucket_name='" + oss_config_bucket_name + '\'' +
                ", oss_config_end_point='" + oss_config_end_point + '\'' +
                ", oss_config_access_key='***'" +
                ", oss_config_secret_key='***'" +
                ", oss_config_region_id='" + oss_config_region_id + '\'' +
                ", groupMessageInterval=" + groupMessageInterval +
                ", isMustInviteCode=" + isMustInviteCode +
                ", groupMangerMessageRecallTime=" + groupMangerMessageRecallTime +
                ", messageRecallTime=" + messageRecallTime +
                ", onlyAllowAdminViewGroupPersonCount=" + onlyAllowAdminViewGroupPersonCount +
                ", enableAudioAndVideoCalls=" + enableAudioAndVideoCalls +
                ", profilesActive='" + profilesActive + '\'' +
                ", verifyAppVersion=" + verifyAppVersion +
                ", tenantCode='" + tenantCode + '\'' +
                ", checkEnglishSymbol=" + checkEnglishSymbol +
                ", captchaVersion='" + captchaVersion + '\'' +
                ", captchaChannel='" + captchaChannel + '\'' +
                ", registerMethod=" + registerMethod +
                ", http_dns_domain='" + http_dns_domain + '\'' +
                ", android_kepplive_url='" + android_kepplive_url + '\'' +
                ", sys_uploadlog_domain='" + sys_uploadlog_domain + '\'' +
                ", oss_obs_bucket_name='" + oss_obs_bucket_name + '\'' +
                ", oss_obs_end_point='" + oss_obs_end_point + '\'' +
                ", oss_obs_custom_domain_put='" + oss_obs_custom_domain_put + '\'' +
                ", oss_obs_custom_domain_get='" + oss_obs_custom_domain_get + '\'' +
                ", enableRedPack='" + walletEnable + '\'' +
                '}';
    }
}
