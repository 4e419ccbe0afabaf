package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public enum ZegoANSMode {
    AI(0);
    private final int value;

    ZegoANSMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoANSMode getZegoANSMode(int value) {
        for (ZegoANSMode v : values()) {
            if (v.value == value) return v;
        }
        return null;
    }
}
