/*
 * Holds the SDK's settings and the signed-in user's profile in one mutable object. init should run
 * first: it fixes the application context and device id, creates the database key if none is
 * stored, and loads the saved notification switches. Setters change memory only, and apply writes
 * just the three notification switches back. The connection-timing getters ignore instance state
 * and return NettyConfig constants.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.soltatra.imsdk.netty.core.NettyConfig;
import com.soltatra.imsdk.racing.model.NodeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.OkHttpClient;

/**
 * The IM SDK's settings and the signed-in user: who is connected (uid, token, profile), where to
 * (IM nodes, HTTP server), the connection's timing, and the notification switches. One instance,
 * ImManager.sdkConfig, read as getSdkConfig(), getConfig() and getSdkSettings().
 */
public class SdkConfig {

    /**
     * These are the SPUtils keys of the notification switches; init reads them and apply writes
     * them.
     */
    private static final String SP_NOTIFY = "sdk_notify_enabled";
    private static final String SP_VOICE = "sdk_notify_ringtone";
    private static final String SP_SHOCK = "sdk_notify_vibrate";

    private Context context;
    private OkHttpClient httpClient;
    private String serverUrl = "";
    private String baseUrl = "";
    private String host = "";
    /**
     * Never null: setNodes turns a null list into an empty one.
     */
    private List<NodeInfo> nodes = new ArrayList<>();
    private boolean logEnabled;
    private boolean fallbackTcp;
    private boolean stopped;
    private boolean autoLogin;
    private String appId = "";
    private String appKey = "";
    private String deviceId = "";

    /**
     * uid and token are never null, because their setters store null as an empty string. The other
     * profile strings are stored as given.
     */
    private String uid = "";
    private String token = "";
    private String nickname = "";
    private String avatar = "";
    private String email = "";
    private String mobile = "";
    private String signature = "";
    private String remark = "";
    private String realName = "";
    private String userName = "";
    private String roleName = "";
    private String roleNameEn = "";
    private String headWearUrl = "";

    /**
     * These stay true until init reads the saved values, which also default to true when none were
     * ever saved.
     */
    private boolean notifyEnabled = true;
    private boolean voiceEnabled = true;
    private boolean shockEnabled = true;

    /**
     * Takes the application context, the device id and the saved notification switches, and makes
     * the key the local databases are encrypted with ("keyDao") on first start.
     */
    public SdkConfig init(Context context) {
        // The application context is kept so that holding it for the SDK's lifetime does not pin
        // an activity.
        this.context = context.getApplicationContext();
        this.deviceId = DeviceUtils.getDeviceId(this.context);
        SPUtils sp = SPUtils.getInstance();
        // An empty string means no key is saved yet, so the key is generated only once and later
        // starts reuse it.
        if (sp.getString("keyDao").isEmpty()) {
            // A UUID with its dashes removed leaves 32 hex characters.
            sp.put("keyDao", UUID.randomUUID().toString().replace("-", ""));
        }
        notifyEnabled = sp.getBoolean(SP_NOTIFY, true);
        voiceEnabled = sp.getBoolean(SP_VOICE, true);
        shockEnabled = sp.getBoolean(SP_SHOCK, true);
        return this;
    }

    /** Saves the notification switches. */
    public void apply() {
        // Only the three notification switches are persisted. Switches changed without calling
        // apply revert to the saved values at the next init.
        SPUtils.getInstance().put(SP_NOTIFY, notifyEnabled);
        SPUtils.getInstance().put(SP_VOICE, voiceEnabled);
        SPUtils.getInstance().put(SP_SHOCK, shockEnabled);
    }

    public Context getContext() {
        return context;
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public SdkConfig setHttpClient(OkHttpClient httpClient) {
        this.httpClient = httpClient;
        return this;
    }

    /** The HTTP API's host, used when requests go over HTTP instead of the IM link. */
    public String getServerUrl() {
        return serverUrl;
    }

    public SdkConfig setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * getImageBaseUrl and getDomain both return this same field, so setting it moves all three.
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** Relative image and file paths are resolved against the base URL. */
    public String getImageBaseUrl() {
        return baseUrl;
    }

    /** The file service is reached under the base URL. */
    public String getDomain() {
        return baseUrl;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public List<NodeInfo> getNodes() {
        return nodes;
    }

    public void setNodes(List<NodeInfo> nodes) {
        // A null list is replaced so that callers can iterate getNodes without a null check.
        this.nodes = nodes == null ? new ArrayList<>() : nodes;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public SdkConfig setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }

    public void setFallbackTcp(boolean fallbackTcp) {
        this.fallbackTcp = fallbackTcp;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public String getAppId() {
        return appId;
    }

    public SdkConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    // ---- the signed-in user ----

    public String getUid() {
        return uid;
    }

    /**
     * getUid, getUserUid, getUserId and getMainUserUid all return the same field.
     */
    public String getUserUid() {
        return uid;
    }

    public String getUserId() {
        return uid;
    }

    public String getMainUserUid() {
        return uid;
    }

    public void setUid(String uid) {
        // A null uid becomes an empty string, so a cleared user reads as "" rather than null.
        this.uid = uid == null ? "" : uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token == null ? "" : token;
    }

    public String getNickName() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserName() {
        return userName;
    }

    /** The signed-in user's account name. */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    /** The file name a new media message starts with: none until one is picked. */
    public String getFileName() {
        // Always empty; the name is filled in later.
        return "";
    }

    // ---- connection timing (NettyConfig's values) ----

    public boolean isDynamicHeartbeat() {
        return NettyConfig.DEFAULT_ENABLE_DYNAMIC_HEARTBEAT;
    }

    public int getMinHeartbeatInterval() {
        return NettyConfig.DEFAULT_DYNAMIC_HEARTBEAT_MIN_INTERVAL;
    }

    public int getMaxHeartbeatInterval() {
        return NettyConfig.DEFAULT_DYNAMIC_HEARTBEAT_MAX_INTERVAL;
    }

    public int getDefaultHeartbeatInterval() {
        return NettyConfig.DEFAULT_HEARTBEAT_INTERVAL_FOREGROUND;
    }

    /**
     * Returns the same foreground constant as getDefaultHeartbeatInterval.
     */
    public int getHeartbeatInterval() {
        return NettyConfig.DEFAULT_HEARTBEAT_INTERVAL_FOREGROUND;
    }

    public boolean isPeriodReconnect() {
        return NettyConfig.OPEN_PERIOD_RECONNECT;
    }

    public int getResendInterval() {
        return NettyConfig.DEFAULT_RESEND_INTERVAL;
    }

    public int getResendCount() {
        return NettyConfig.DEFAULT_RESEND_COUNT;
    }

    public int getReconnectCount() {
        return NettyConfig.DEFAULT_RECONNECT_COUNT;
    }

    public int getLostHeartbeatCount() {
        return NettyConfig.DEFAULT_CONNECTION_UNAVAILABLE_LOST_HEARTBEAT_COUNT;
    }

    /** How deep merged forwards may nest. */
    public int getMaxForwardLevel() {
        return 3;
    }

    // ---- notification switches ----

    public boolean isNotifyEnabled() {
        return notifyEnabled;
    }

    public void setNotifyEnabled(boolean notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
    }

    public void setVoiceEnabled(boolean voiceEnabled) {
        this.voiceEnabled = voiceEnabled;
    }

    public void setShockEnabled(boolean shockEnabled) {
        this.shockEnabled = shockEnabled;
    }

    /**
     * Backed by the voice switch, which is stored under the ringtone key.
     */
    public boolean getNotifyRingtone() {
        return voiceEnabled;
    }

    /**
     * Backed by the shock switch, which is stored under the vibrate key.
     */
    public boolean getNotifyVibrate() {
        return shockEnabled;
    }
}
