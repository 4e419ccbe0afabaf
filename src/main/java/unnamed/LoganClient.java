package unnamed;

import android.content.Context;

/**
 * Who and where the local log files (LoganHelper, AnalyticsTracker) belong to: the app's context,
 * the user and organisation written into login entries, the server the app works with, the extra
 * info added to every entry and the address the files are published to.
 */
public class LoganClient {
    private final Context context;
    private String userId;
    private String loginUserId;
    private String loginUserName;
    private String orgName;
    private String appId;
    private String netIp;
    private String publishUrl;
    private Object extInfo;

    public LoganClient(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    /** The folder below the configured path that holds one file per day. */
    public String getLogDirName() {
        return "logan";
    }

    /** The 16-byte IV of the local and uploaded files' AES cipher. */
    public String getEncryptIv() {
        return "0123456789012345";
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public String getLoginUserName() {
        return loginUserName;
    }

    public void setLoginUserName(String loginUserName) {
        this.loginUserName = loginUserName;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getAppId() {
        return appId;
    }

    /** The enterprise (server id) the app connected to; it also names the organisation. */
    public void setAppId(String appId) {
        this.appId = appId;
        this.orgName = appId;
    }

    public String getNetIp() {
        return netIp;
    }

    /** The server address the user chose, kept as the entries' network address. */
    public void updateServer(String server) {
        this.netIp = server;
    }

    public String getPublishUrl() {
        return publishUrl;
    }

    public void setPublishUrl(String publishUrl) {
        this.publishUrl = publishUrl;
    }

    public Object getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Object extInfo) {
        this.extInfo = extInfo;
    }
}
