package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public enum ZegoMultimediaLoadType {
    ;

    private final int value;

    ZegoMultimediaLoadType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoMultimediaLoadType getZegoMultimediaLoadType(int value) {
        for (ZegoMultimediaLoadType v : values()) {
            if (v.value == value) return v;
        }
        return null;
    }
}
