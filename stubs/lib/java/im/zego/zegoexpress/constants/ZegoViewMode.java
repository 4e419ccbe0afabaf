package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public enum ZegoViewMode {
    ASPECT_FILL(0),
    ASPECT_FIT(1);
    private final int value;

    ZegoViewMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoViewMode getZegoViewMode(int value) {
        for (ZegoViewMode v : values()) {
            if (v.value == value) return v;
        }
        return null;
    }
}
