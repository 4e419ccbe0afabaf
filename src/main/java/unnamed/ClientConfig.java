/*
 * Holds the identity values a client reports about itself (app version, device, channel, debug
 * flag, user name and free-form notes) plus the Android Context it was built with. Most setters
 * return this so calls can be chained; setRemark returns nothing. extraInfo and userName start as
 * the same fixed placeholder text and remark as an empty string, so the getters return those until
 * set.
 */
package unnamed;

import android.content.Context;

public class ClientConfig {
    public String appVersion;
    public Context context;
    public String deviceId;
    public String extraInfo = "未知用户";
    public boolean isDebug;
    public String channelId;
    public String userName = "未知用户";
    public String remark = "";

    public ClientConfig(Context context) {
        this.context = context;
    }

    /**
     * Only forwards both flags to ErrorReporter's initSentry; none of the stored fields are passed
     * along.
     */
    public void applyConfig(boolean first, boolean second) {
        ErrorReporter.getInstance().initSentry(first, second);
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public Context getContext() {
        return this.context;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getExtraInfo() {
        return this.extraInfo;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public ClientConfig setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /**
     * Sets the debug flag and the channel together, so neither can be changed alone through a
     * setter.
     */
    public ClientConfig setChannel(String channelId, boolean isDebug) {
        this.isDebug = isDebug;
        this.channelId = channelId;
        return this;
    }

    public ClientConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public ClientConfig setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public ClientConfig setUserName(String userName) {
        this.userName = userName;
        return this;
    }
}
