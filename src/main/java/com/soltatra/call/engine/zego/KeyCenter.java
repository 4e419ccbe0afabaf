package com.soltatra.call.engine.zego;

/**
 * Key Center. Holds the AppID and AppSign used to create the engine.
 */
public final class KeyCenter {

    /**
     * AppID of the ZEGO project.
     */
    private long appID = 0L;

    /**
     * AppSign of the ZEGO project.
     */
    private String appSign = "";

    /**
     * Single shared instance. Set both values before ZegoEngineImpl.init, because init reads them
     * once when it creates the engine.
     */
    private static KeyCenter instance = new KeyCenter();

    private KeyCenter() {
    }

    public static KeyCenter getInstance() {
        return instance;
    }

    public long getAppID() {
        return appID;
    }

    public String getAppSign() {
        return appSign;
    }

    public void setAppID(long appID) {
        this.appID = appID;
    }

    public void setAppSign(String appSign) {
        this.appSign = appSign;
    }

}
