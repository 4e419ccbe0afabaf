package com.soltatra.live.engine.zego;

/**
 * Keycenter, please be sure to update to the correct AppID and AppSign
 *
 * KeyCenter，这里的AppId与AppSign必须与zego控制台上的AppId与AppSign一致
 */
public final class KeyCenter {

    private long appID = 0L;
    private String appSign = "YOUR_APP_SIGN";

    public long getAppID() {
        return appID;
    }

    /**
     * The setter has no body, so init always reads the field defaults.
     */
    public void setAppID(long appID) {
    }

    public String getAppSign() {
        return appSign;
    }

    public void setAppSign(String appSign) {
    }

    private KeyCenter() {
    }

    /**
     * Returns the one instance made when the class loads; init reads AppID and AppSign from it.
     */
    public static KeyCenter getInstance() {
        return instance;
    }

    private static KeyCenter instance = new KeyCenter();
}
