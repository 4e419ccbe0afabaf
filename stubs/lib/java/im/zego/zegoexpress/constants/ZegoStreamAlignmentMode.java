package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public enum ZegoStreamAlignmentMode {
    ;

    private final int value;

    ZegoStreamAlignmentMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoStreamAlignmentMode getZegoStreamAlignmentMode(int value) {
        for (ZegoStreamAlignmentMode v : values()) {
            if (v.value == value) return v;
        }
        return null;
    }
}
