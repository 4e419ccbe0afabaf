package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public enum ZegoVideoSourceType {
    SCREEN_CAPTURE(0),
    CAMERA(1);
    private final int value;

    ZegoVideoSourceType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoVideoSourceType getZegoVideoSourceType(int value) {
        for (ZegoVideoSourceType v : values()) {
            if (v.value == value) return v;
        }
        return null;
    }
}
