/*
 * Persists the app's login, server, permission and per-chat settings in the default SPUtils
 * preferences store through one process-wide instance, and keeps send-rate state in memory. Simple
 * values sit under fixed string keys. Objects such as BootInfo, LoginModel, UserInfo, the group
 * active config and the login history go through the shared Gson as JSON. Per-chat and
 * per-language keys come from buildKey, and enterprise-scoped ones from buildEnterpriseKey. Role
 * permissions are written by saveRoleAuthority and read back as "true"/"false" strings. Most
 * writes pass true as the last argument, which in SPUtils commits synchronously rather than
 * applying in the background.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.SPUtils;
import com.soltatra.base.http.api.GetTranslateConfigApi;
import com.soltatra.base.http.api.GroupActiveConfigurationApi;
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.base.http.api.UserRoleAuthorityApi;
import com.soltatra.base.http.model.LoginModel;
import com.soltatra.base.racing.models.BootInfo;
import com.soltatra.base.translate.TranslateEntity;
import com.soltatra.base.translate.TranslateManager;
import com.soltatra.imsdk.db.greendao.GroupEntity;
import com.soltatra.imsdk.proto.message.UserTranslateConfigUploadMessage;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AppSettings {
    /**
     * Minimum gap in milliseconds that isSessionSendOnTime requires between two sends in one
     * session. resetSendTimeouts sets it back to 2000, and setSendIntervalMs changes it.
     */
    public long minSendIntervalMs = 2000;
    /**
     * Last send time per session id, held only in memory. It is empty after a restart, and
     * isSessionSendOnTime then falls back to the group's stored send time.
     */
    public ArrayMap<String, Long> lastSendTimes = new ArrayMap<>();
    public boolean flag;

    /**
     * The JVM builds the single instance once, when this nested class is first loaded, which
     * happens on the first getInstance call.
     */
    public static class SingletonHolder {
        public static final AppSettings instance = new AppSettings();
    }

    /**
     * Upper bound on how many accounts addLastLoginAccount keeps for each login type.
     */
    public static int maxLoginHistory = 5;

    public static AppSettings getInstance() {
        return SingletonHolder.instance;
    }

    public AppSettings() {
    }

    public void setPushToken(String pushToken) {
        SPUtils.getInstance().put("pushToken", pushToken, true);
    }

    public void setPushType(String pushType) {
        SPUtils.getInstance().put("pushType", pushType, true);
    }

    public String getPushToken() {
        return SPUtils.getInstance().getString("pushToken");
    }

    public String getPushType() {
      return SPUtils.getInstance().getString("pushType");
    }

    public String getBaseUrl() {
        return SPUtils.getInstance().getString("baseUrl");
    }

    public boolean isDirectConnect() {
        return SPUtils.getInstance().getBoolean("isDirectConnect", false);
    }

    public void setDirectConnect(boolean isDirectConnect) {
        SPUtils.getInstance().put("isDirectConnect", isDirectConnect, true);
    }

    /**
     * Stores the config URL as baseUrl, splits the TCP address into host and port, records the
     * URL's scheme, and last keeps the whole BootInfo as JSON. "host:6000" gives tcpHost "host"
     * and tcpPort "6000", while "host" alone gives port "5280"; the port is stored as text.
     * bootInfo and its config info must be non-null.
     */
    public void saveBootInfo(BootInfo bootInfo) {
        String json = GsonHolder.getGson().toJson(bootInfo);
        SPUtils.getInstance().put("baseUrl", bootInfo.getConfigInfo().getUrl(), true);
        String tcpInfo = bootInfo.getTcpAddress();
        if (tcpInfo != null) {
            // Only the first two pieces are used, so "a:b:c" stores host "a" and port "b".
            String[] tcpInfos = tcpInfo.split(":");
            SPUtils.getInstance().put("tcpHost", tcpInfos[0], true);
            if (tcpInfos.length > 1) {
                SPUtils.getInstance().put("tcpPort", tcpInfos[1], true);
            } else {
                SPUtils.getInstance().put("tcpPort", "5280", true);
            }
        }

        if (bootInfo.getConfigInfo().getUrl() != null) {
            try {
                // A URL that fails to parse leaves any scheme saved earlier in place, and the keys
                // after it are still written.
                URI uri = new URI(bootInfo.getConfigInfo().getUrl());
                SPUtils.getInstance().put("scheme", uri.getScheme(), true);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        SPUtils.getInstance().put("loganHost", bootInfo.getConfigInfo().getSysUploadlogDomain());
        SPUtils.getInstance().put("bootInfo", json, true);
    }

    public BootInfo getBootInfo() {
        String json = SPUtils.getInstance().getString("bootInfo");
        return GsonHolder.getGson().fromJson(json, BootInfo.class);
    }

    public void setLoganEnterpriseId(String prefix) {
        SPUtils.getInstance().put("logan_enterpriseId", prefix, true);
    }

    /**
     * A null model is ignored, so the previous login stays stored.
     */
    public void saveLoginInfo(LoginModel loginModel) {
        if (loginModel != null) {
            String loginJson = GsonHolder.getGson().toJson(loginModel);
            SPUtils.getInstance().put("loginInfo", loginJson, true);
            onLoginChanged();
        }
    }

    /**
     * Gson writes null as the JSON literal null, and getLoginInfo parses that back to null, so the
     * user then reads as logged out.
     */
    public void clearLoginInfo() {
        String loginJson = GsonHolder.getGson().toJson(null);
        SPUtils.getInstance().put("loginInfo", loginJson, true);
        onLoginChanged();
    }

    public void setUserInfo(UserInfoApi.UserInfo userInfo) {
        if (userInfo != null) {
            String userInfoJson = GsonHolder.getGson().toJson(userInfo);
            SPUtils.getInstance().put("userInfo", userInfoJson, true);
        }
    }

    public void clearUserInfo() {
        String userInfoJson = GsonHolder.getGson().toJson(null);
        SPUtils.getInstance().put("userInfo", userInfoJson, true);
    }

    /**
     * A key that was never written yields a new empty UserInfo. After clearUserInfo, though, the
     * stored JSON null parses to null, so callers can get null here.
     */
    public UserInfoApi.UserInfo getUserInfo() {
        UserInfoApi.UserInfo userInfo = new UserInfoApi.UserInfo();
        String userInfoJson = SPUtils.getInstance().getString("userInfo", "");
        if (!TextUtils.isEmpty(userInfoJson)) {
            userInfo = GsonHolder.getGson().fromJson(userInfoJson, UserInfoApi.UserInfo.class);
        }
        return userInfo;
    }

    /**
     * Null when no login was ever saved or after clearLoginInfo.
     */
    public LoginModel getLoginInfo() {
        String loginJson = SPUtils.getInstance().getString("loginInfo", "");
        LoginModel loginModel = null;
        if (!TextUtils.isEmpty(loginJson)) {
            loginModel = GsonHolder.getGson().fromJson(loginJson, LoginModel.class);
        }
        return loginModel;
    }

    public final void onLoginChanged() {

    }

    public final void onLastLoginAccountChanged() {

    }

    public final void onEnterpriseChanged() {

    }

    /**
     * 设置企业ID
     */
    public void setEnterpriseId(String enterpriseId) {
        SPUtils.getInstance().put("enterpriseId", enterpriseId, true);
        onEnterpriseChanged();
    }

    /**
     * 获取企业ID
     */
    public String getEnterpriseId() {
        return SPUtils.getInstance().getString("enterpriseId");
    }

    public void setInnerEnterpriseCache(String innerServerId) {
        SPUtils.getInstance().put("innerEnterpriseCache", innerServerId, true);
    }

    public String getInnerEnterpriseCache() {
        return SPUtils.getInstance().getString("innerEnterpriseCache", "");
    }

    /**
     * 设置登录用户是否同意
     */
    public void setFirstAgree(Boolean isIood) {
        // The Boolean is unboxed for storage, so a null argument throws a NullPointerException.
        SPUtils.getInstance().put("firstAgree", isIood, true);
    }

    /**
     * 获取登录用户是否同意
     */
    public boolean isFirstAgree() {
        return SPUtils.getInstance().getBoolean("firstAgree", false);
    }


    public void setOpenSSO(boolean isOpenSSO) {
        SPUtils.getInstance().put("openSSO", isOpenSSO, true);
    }

    public boolean isOpenSSO() {
        return SPUtils.getInstance().getBoolean("openSSO", false);
    }

    /**
     * "sensitive" with enterprise 42 becomes "sensitive_42". A null id throws before the key is
     * built.
     */
    public final String buildEnterpriseKey(String key, String enterpriseId) {
        Objects.requireNonNull(enterpriseId);
        return String.format("%s_%s", key, enterpriseId);
    }

    /**
     * The key includes the current enterprise id, so each enterprise keeps its own value. Changing
     * the id with setEnterpriseId makes getEnterpriseSensitive read a different key.
     */
    public void setEnterpriseSensitive(String sensitive) {
        SPUtils.getInstance().put(buildEnterpriseKey("sensitive", getEnterpriseId()), sensitive, true);
    }

    public String getEnterpriseSensitive() {
        String enterprise = buildEnterpriseKey("sensitive", getEnterpriseId());
        return SPUtils.getInstance().getString(enterprise, "");
    }

    /**
     * Same pattern as buildEnterpriseKey without the null check. String.format writes a null id as
     * the text "null", so "openNotify" with id 7 becomes "openNotify_7" and with null becomes
     * "openNotify_null".
     */
    public final String buildKey(String key, String id) {
        return String.format("%s_%s", key, id);
    }

    /**
     * Per-chat switches; each one reads false for an id that was never set.
     */
    public void setOpenNotify(String id, boolean isOpen) {
        SPUtils.getInstance().put(buildKey("openNotify", id), isOpen, true);
    }

    public boolean isOpenNotify(String id) {
        return SPUtils.getInstance().getBoolean(buildKey("openNotify", id), false);
    }

    public void setOpenShock(String id, boolean isOpen) {
        SPUtils.getInstance().put(buildKey("openShock", id), isOpen, true);
    }

    public boolean isOpenShock(String id) {
        return SPUtils.getInstance().getBoolean(buildKey("openShock", id), false);
    }

    public void setOpenVoice(String id, boolean isOpen) {
        SPUtils.getInstance().put(buildKey("openVoice", id), isOpen, true);
    }

    public boolean isOpenVoice(String id) {
        return SPUtils.getInstance().getBoolean(buildKey("openVoice", id), false);
    }

    /**
     * These permission getters return the strings saveRoleAuthority wrote. Their defaults apply
     * only before it first runs, and some differ from its fallbacks: showGroupPersonNum reads
     * "false" here but is saved as "true" when the server omits it.
     */
    public String getGroupHairAssistant() {
        return SPUtils.getInstance().getString("groupHairAssistant", "true");
    }

    public String getShowGroupPersonNum() {
        return SPUtils.getInstance().getString("showGroupPersonNum", "false");
    }

    public String getCreateGroup() {
        return SPUtils.getInstance().getString("createGroup", "true");
    }

    public String getUpFile() {
        return SPUtils.getInstance().getString("upFile", "true");
    }


    public String getUpImageVideoFile() {
        return SPUtils.getInstance().getString("upImageVideoFile", "true");
    }

    public String getMaxUploadSize() {
        // Holds the upFile config data text, which saveRoleAuthority writes only while uploads are
        // enabled; reads "0" until then.
        return SPUtils.getInstance().getString("maxUploadSize", "0");
    }

    public String getMaxUpImageVideoFileSize() {
        return SPUtils.getInstance().getString("maxUpImageVideoFileSize", "0");
    }

    public String getGroupSecurity() {
        return SPUtils.getInstance().getString("groupSecurity", "false");
    }

    public String getShowTeam() {
        return SPUtils.getInstance().getString("showTeam", "true");
    }

    public String getDeleteMessage() {
        return SPUtils.getInstance().getString("deleteMessage", "true");
    }

    public String getShowRoleName() {
        return SPUtils.getInstance().getString("showRoleName", "true");
    }

    public String getAllowAddFriend() {
        return SPUtils.getInstance().getString("allowAddFriend", "true");
    }

    public void setLoginAccount(String phone) {
        SPUtils.getInstance().put("login_account", phone, true);
    }

    /**
     * The key carries the target language, so setAutoTranslate("en", c) writes "autoTranslate_en".
     * Getters return empty text for a language never set.
     */
    public void setAutoTranslate(String targetLang, String channel) {
        SPUtils.getInstance().put(buildKey("autoTranslate", targetLang), channel, true);
    }

    public void setChatTranslate(String targetLang, String channel) {
        SPUtils.getInstance().put(buildKey("chatTranslate", targetLang), channel, true);
    }

    public String getChatTranslate(String targetLang) {
        return SPUtils.getInstance().getString(buildKey("chatTranslate", targetLang), "");
    }

    public String getAutoTranslate(String targetLang) {
        return SPUtils.getInstance().getString(buildKey("autoTranslate", targetLang), "");
    }


    /**
     * Each bean carries two settings for one dialog of one user. The send side goes to
     * updateChatTranslateSetting as is, and the receive side is copied into a TranslateEntity for
     * updateAutoTranslateSetting. An integer switch counts as on when it is nonzero, so 1 and 2
     * both enable. Both settings share the bean's id, and an empty list changes nothing.
     */
    public void updateTranslateConfigs(ArrayList<GetTranslateConfigApi.Bean> translateConfig) {
        for (int i = 0; i < translateConfig.size(); i++) {
            GetTranslateConfigApi.Bean bean = translateConfig.get(i);
            TranslateManager.getInstance().updateChatTranslateSetting(bean.getUserUid(), bean.getDialogId(),
                    bean.getChannel(), bean.getChannelName(), bean.getTargetLang(), bean.getTargetLangName(), bean.getTranslateSwitch() != 0, bean.getId());
            TranslateEntity translateEntity = new TranslateEntity();
            translateEntity.setTranslateChannelCode(bean.getReceiveChannel());
            translateEntity.setTranslateChannelName(bean.getReceiveChannelName());
            translateEntity.setTranslateLanguageCode(bean.getReceiveTargetLang());
            translateEntity.setTranslateLanguageName(bean.getReceiveTargetLangName());
            translateEntity.setOpenTranslate(bean.getReceiveTranslateSwitch() != 0);
            translateEntity.setTranslateId(bean.getId());
            TranslateManager.getInstance().updateAutoTranslateSetting(bean.getUserUid(), bean.getDialogId(), translateEntity);
        }

    }

    /**
     * Single-message form of updateTranslateConfigs, applied to the current IM user, so ImManager
     * must have a current user when this runs.
     */
    public void applyTranslateConfigUpload(UserTranslateConfigUploadMessage data) {
        TranslateManager.getInstance().updateChatTranslateSetting(ImManager.getInstance().getCurrentUser().getUid(), data.getDialogId(),
                data.getChannel(), data.getChannelName(), data.getTargetLang(), data.getTargetLangName(), 0 != data.getTranslateSwitch(),
                data.getId());
        TranslateEntity translateEntity = new TranslateEntity();
        translateEntity.setTranslateChannelCode(data.getReceiveChannel());
        translateEntity.setTranslateChannelName(data.getReceiveChannelName());
        translateEntity.setTranslateLanguageCode(data.getReceiveTargetLang());
        translateEntity.setTranslateLanguageName(data.getReceiveTargetLangName());
        translateEntity.setOpenTranslate(0 != data.getReceiveTranslateSwitch());
        translateEntity.setTranslateId(data.getId());
        TranslateManager.getInstance().updateAutoTranslateSetting(ImManager.getInstance().getCurrentUser().getUid(), data.getDialogId(), translateEntity);
    }

    public void setGroupActiveConfig(GroupActiveConfigurationApi.Result data) {
        // The whole result is stored as JSON, and getGroupActiveConfig parses it back into a new
        // object.
        String groupactive = GsonHolder.getGson().toJson(data);
        SPUtils.getInstance().put("groupActiveConfig", groupactive, true);
    }

    public GroupActiveConfigurationApi.Result getGroupActiveConfig() {
        String data = SPUtils.getInstance().getString("groupActiveConfig");
        if (data == null) return null;
        return GsonHolder.getGson().fromJson(data, GroupActiveConfigurationApi.Result.class);
    }


    public long getClearMsgTime(String id) {
        // The key is the prefix followed directly by the id, with no separator between them.
        return SPUtils.getInstance().getLong("clear_msg_time" + id);
    }

    public void setClearMsgTime(String id, long clearMsgTime) {
        SPUtils.getInstance().put("clear_msg_time" + id, clearMsgTime);
    }

    /**
     * Keeps, per login type, the most recently used accounts first, with no duplicates and at most
     * maxLoginHistory entries. With history a,b,c,d,e and a limit of 5, adding c moves it to the
     * front (c,a,b,d,e), and adding f then gives f,c,a,b,d, dropping e. An empty account is
     * ignored.
     */
    public void addLastLoginAccount(int type, String account) {
        if (TextUtils.isEmpty(account)) {
            return;
        }
        LastLoginRecord entity = null;
        String lastLoginAccountStr = SPUtils.getInstance().getString("lastLoginAccount", "");
        if (!TextUtils.isEmpty(lastLoginAccountStr)) {
            entity = GsonHolder.getGson().fromJson(lastLoginAccountStr, LastLoginRecord.class);
        } else {
            entity = new LastLoginRecord();
        }

        // The stored JSON may lack the map, so it is created before use.
        if (entity.account == null) {
            entity.account = new HashMap<>();
        }

        List<String> accounts = entity.account.get(type);
        if (accounts == null) {
            accounts = new ArrayList<>();
        }

        // Removing an earlier copy first keeps each account once and lets a reused account move to
        // the front.
        int existpos = accounts.indexOf(account);
        if (existpos >= 0) {
            accounts.remove(existpos);
        }
        accounts.add(0, account);

        List<String> userhistory;
        if (accounts.size() > maxLoginHistory) {
            // subList is a view of accounts; it is only serialized below, never changed.
            userhistory = accounts.subList(0, maxLoginHistory);
        } else {
            userhistory = accounts;
        }

        entity.account.put(type, userhistory);
        SPUtils.getInstance().put("lastLoginAccount", GsonHolder.getGson().toJson(entity), true);
        onLastLoginAccountChanged();
    }

    /**
     * Returns only the most recent account for each login type, or empty text when that type's
     * list is empty. The map is empty when no history is stored.
     */
    public Map<Integer, String> getLastLoginAccounts() {
        Map<Integer, String> lastLoginAccountList = new HashMap<>();
        LastLoginRecord lastLoginAccount = null;
        String lastLoginAccountStr = SPUtils.getInstance().getString("lastLoginAccount", "");
        if (!TextUtils.isEmpty(lastLoginAccountStr)) {
            lastLoginAccount = GsonHolder.getGson().fromJson(lastLoginAccountStr, LastLoginRecord.class);
        }

        if (lastLoginAccount != null && lastLoginAccount.account != null) {
            for (Map.Entry<Integer, List<String>> item : lastLoginAccount.account.entrySet()) {
                String combined = "";
                if (item.getValue() != null && !item.getValue().isEmpty()) {
                    combined = item.getValue().get(0);
                }
                lastLoginAccountList.put(item.getKey(), combined);
            }
        }

        return lastLoginAccountList;
    }

    public boolean isBalanceHide() {
        // Defaults to true, so the balance stays hidden until this is set otherwise.
        return SPUtils.getInstance().getBoolean("balance_hide", true);
    }

    public void setBalanceHide(boolean hide) {
        SPUtils.getInstance().put("balance_hide", hide, true);
    }


    public void setLastSendTimeWithName(String name, long lastSendTime) {
        // isSessionSendOnTime uses this in-memory time ahead of the group's stored one.
        lastSendTimes.put(name, lastSendTime);
    }

    public void resetSendTimeouts() {
        minSendIntervalMs = 2000;
        lastSendTimes.clear();
    }

    public void setSendIntervalMs(long intervalMs) {
        // Negative values are ignored and keep the current interval. 0 lets through any send later
        // than the last one.
        if (intervalMs >= 0) {
            minSendIntervalMs = intervalMs;
        }
    }

    // true when the last send in this session is older than the minimum interval
    public boolean isSessionSendOnTime(String sessionId) {
        Long lastSendTime = lastSendTimes.get(sessionId);
        if (lastSendTime == null) {
            GroupEntity group = GroupDbManager.getInstance().getGroup(sessionId);
            if (group == null) {
                return true;
            }
            lastSendTime = group.getLocalSendTime();
        }
        // With an interval of 2000 and a last send at 10000, server time 11500 gives an offset of
        // 1500 and returns false, and 12001 returns true. Exactly 12000 returns false because the
        // test is strict.
        long offset = TimeUtils3.getServerTime() - lastSendTime;
        return offset > minSendIntervalMs;
    }

    public String getRemoteDeleteMessage() {
        return SPUtils.getInstance().getString("remoteDeleteMessage", "true");
    }

    public String getRoleShowRead() {
        return SPUtils.getInstance().getString("role_show_read", "false");
    }

    public boolean isUpLoadLogan() {
        return SPUtils.getInstance().getBoolean("upLoad_logan", false);
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isAppCheckUpdateHasNewVersion() {
        return SPUtils.getInstance().getBoolean("appCheckUpdateHasNewVersion", false);
    }

    public void setAppCheckUpdateHasNewVersion(boolean appCheckUpdateHasNewVersion) {
        SPUtils.getInstance().put("appCheckUpdateHasNewVersion", appCheckUpdateHasNewVersion, true);
    }

    public String getAppCheckUpdatePopLastIgnoreVersion() {
        return SPUtils.getInstance().getString("appCheckUpdatePopLastIgnoreVersion", "");
    }

    public void setAppCheckUpdatePopLastIgnoreVersion(String appCheckUpdatePopLastIgnoreVersion) {
        SPUtils.getInstance().put("appCheckUpdatePopLastIgnoreVersion", appCheckUpdatePopLastIgnoreVersion, true);
    }

    public String getAppLocalApkVersion() {
        return SPUtils.getInstance().getString("appLocalApkVersion", "");
    }

    public void setAppLocalApkVersion(String appLocalApkVersion) {
        SPUtils.getInstance().put("appLocalApkVersion", appLocalApkVersion, true);
    }

    /**
     * Writes one "true"/"false" string per permission, falling back to "true" when the server
     * omits that item, so afterwards every listed key exists. Upload size limits are saved only
     * while the matching upload is enabled; otherwise the old limit stays. The file assistant and
     * translation switches are also copied into AppSwitches static flags for in-memory reads, and
     * roleChangeTime records when this ran. roleAuthorityBean must be non-null.
     */
    public void saveRoleAuthority(UserRoleAuthorityApi.UserRoleAuthorityBean roleAuthorityBean) {

        SPUtils.getInstance().put("groupHairAssistant", roleAuthorityBean.getGroupHairAssistant() != null ?
                roleAuthorityBean.getGroupHairAssistant().getConfigValue() : "true", true);
        SPUtils.getInstance().put("showGroupPersonNum", roleAuthorityBean.getShowGroupPersonNum() != null ?
                roleAuthorityBean.getShowGroupPersonNum().getConfigValue() : "true", true);
        SPUtils.getInstance().put("createGroup", roleAuthorityBean.getCreateGroup() != null ?
                roleAuthorityBean.getCreateGroup().getConfigValue() : "true", true);

        SPUtils.getInstance().put("upFile", roleAuthorityBean.getUpFile() != null ?
                roleAuthorityBean.getUpFile().getConfigValue() : "true", true);

        SPUtils.getInstance().put("upImageVideoFile", roleAuthorityBean.getUpImageVideoFile() != null ?
                roleAuthorityBean.getUpImageVideoFile().getConfigValue() : "true", true);


        // Only the exact value "true" counts; any other text keeps the previous maxUploadSize.
        if (roleAuthorityBean.getUpFile() != null && "true".equals(roleAuthorityBean.getUpFile().getConfigValue())) {
            String json = roleAuthorityBean.getUpFile().getConfigData();
            SPUtils.getInstance().put("maxUploadSize", json, true);
        }

        if (roleAuthorityBean.getUpImageVideoFile() != null && "true".equals(roleAuthorityBean.getUpImageVideoFile().getConfigValue())) {
            String json = roleAuthorityBean.getUpImageVideoFile().getConfigData();
            SPUtils.getInstance().put("maxUpImageVideoFileSize", json, true);
        }

        SPUtils.getInstance().put("groupSecurity", roleAuthorityBean.getGroupSecurity() != null ?
                roleAuthorityBean.getGroupSecurity().getConfigValue() : "true", true);

        SPUtils.getInstance().put("showTeam", roleAuthorityBean.getShowTeam() != null ?
                roleAuthorityBean.getShowTeam().getConfigValue() : "true", true);
        SPUtils.getInstance().put("allowAddFriend", roleAuthorityBean.getAllowAddFriend() != null ?
                roleAuthorityBean.getAllowAddFriend().getConfigValue() : "true", true);
        SPUtils.getInstance().put("deleteMessage", roleAuthorityBean.getDeleteMessage() != null ?
                roleAuthorityBean.getDeleteMessage().getConfigValue() : "true", true);
        SPUtils.getInstance().put("showHeadLogo", roleAuthorityBean.getShowHeadLogo() != null ?
                roleAuthorityBean.getShowHeadLogo().getConfigValue() : "true", true);
        SPUtils.getInstance().put("showRoleName", roleAuthorityBean.getShowRoleName() != null ?
                roleAuthorityBean.getShowRoleName().getConfigValue() : "true", true);
        SPUtils.getInstance().put("remoteDeleteMessage", roleAuthorityBean.getRemoteDeleteMessageBean() != null ?
                roleAuthorityBean.getRemoteDeleteMessageBean().getConfigValue() : "true", true);
        SPUtils.getInstance().put("role_show_read", roleAuthorityBean.getShowUserRead() != null ?
                roleAuthorityBean.getShowUserRead().getConfigValue() : "true", true);

        String showFileAssistant = roleAuthorityBean.getShowFileAssistant() != null ?
                roleAuthorityBean.getShowFileAssistant().getConfigValue() : "true";
        SPUtils.getInstance().put("show_file_assistant", showFileAssistant, true);
        // The in-memory flags follow the saved string, and only "true" turns them on.
        AppSwitches.showFileAssistant = showFileAssistant.equals("true");
        AppSwitches.fileHelperEnabled = AppSwitches.fileHelperVisible = AppSwitches.showFileAssistant;

        String translateSwitch = roleAuthorityBean.getTranslationSwitch() != null ?
                roleAuthorityBean.getTranslationSwitch().getConfigValue() : "true";
        SPUtils.getInstance().put("translate_switch", translateSwitch, true);
        AppSwitches.translateEnabled = translateSwitch.equals("true");


        // Uses device wall-clock time, not the server time that isSessionSendOnTime uses.
        SPUtils.getInstance().put("roleChangeTime", System.currentTimeMillis());

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("update = ").append(System.currentTimeMillis());

    }

    /** The server the user chose on the server screen: the domain or address typed, or the enterprise code. */
    public void setServerAddress(String address) {
        SPUtils.getInstance().put("serverAddress", address, true);
    }

    public String getLastServer() {
        // Returns what setServerAddress stored.
        return SPUtils.getInstance().getString("serverAddress");
    }

    /** What identifies the chosen server in the logs: the address or enterprise code it was chosen by. */
    public String getLicenseId() {
        return getLastServer();
    }

    /** The last text typed on the server screen, to prefill it. */
    public void setLastInput(String input) {
        SPUtils.getInstance().put("lastInput", input, true);
    }

    /** True when the server was chosen by a typed address, false by an enterprise code. */
    public void setCustomAddress(boolean custom) {
        SPUtils.getInstance().put("customAddress", custom, true);
    }

    /** Whether the server screen takes a typed address rather than offering a list; the app ships no list. */
    public boolean isManualInput() {
        return SPUtils.getInstance().getBoolean("manualInput", true);
    }

    /** When the chat with this user may send again (server time), 0 when unlimited. */
    public long getCanMsgTime(String chatId) {
        return SPUtils.getInstance().getLong("can_msg_time" + chatId, 0);
    }

    public void setCanMsgTime(String chatId, long canMsgTime) {
        SPUtils.getInstance().put("can_msg_time" + chatId, canMsgTime);
    }

    /**
     * JSON shape of the login history: login type mapped to accounts, newest first, as
     * addLastLoginAccount writes it.
     */
    public static class LastLoginRecord {
        @Override
        public String toString() {
            return "LastLoginEntity{" +
                    "account=" + account +
                    '}';
        }

        public Map<Integer, List<String>> getAccount() {
            return account;
        }

        public void setAccount(Map<Integer, List<String>> account) {
            this.account = account;
        }

        private Map<Integer, List<String>> account;

    }
}
