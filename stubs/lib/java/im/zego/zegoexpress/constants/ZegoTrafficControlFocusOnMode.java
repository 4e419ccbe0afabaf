package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public enum ZegoTrafficControlFocusOnMode {
    ;

    private final int value;

    ZegoTrafficControlFocusOnMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoTrafficControlFocusOnMode getZegoTrafficControlFocusOnMode(int value) {
        for (ZegoTrafficControlFocusOnMode v : values()) {
            if (v.value == value) return v;
        }
        return null;
    }
}
