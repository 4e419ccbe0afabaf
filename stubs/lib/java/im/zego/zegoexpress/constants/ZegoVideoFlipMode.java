package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public enum ZegoVideoFlipMode {
    ;

    private final int value;

    ZegoVideoFlipMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoVideoFlipMode getZegoVideoFlipMode(int value) {
        for (ZegoVideoFlipMode v : values()) {
            if (v.value == value) return v;
        }
        return null;
    }
}
