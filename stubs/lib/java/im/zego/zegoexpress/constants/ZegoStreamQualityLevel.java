package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public enum ZegoStreamQualityLevel {
    BAD(0),
    DIE(1),
    UNKNOWN(2);
    private final int value;

    ZegoStreamQualityLevel(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoStreamQualityLevel getZegoStreamQualityLevel(int value) {
        for (ZegoStreamQualityLevel v : values()) {
            if (v.value == value) return v;
        }
        return null;
    }
}
