package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public enum ZegoRoomStateChangedReason {
    LOGINING(0),
    LOGINED(1),
    LOGIN_FAILED(2),
    LOGOUT(3);
    private final int value;

    ZegoRoomStateChangedReason(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoRoomStateChangedReason getZegoRoomStateChangedReason(int value) {
        for (ZegoRoomStateChangedReason v : values()) {
            if (v.value == value) return v;
        }
        return null;
    }
}
