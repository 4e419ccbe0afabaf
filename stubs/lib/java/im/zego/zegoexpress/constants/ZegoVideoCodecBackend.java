package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public enum ZegoVideoCodecBackend {
    ANY(0);
    private final int value;

    ZegoVideoCodecBackend(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoVideoCodecBackend getZegoVideoCodecBackend(int value) {
        for (ZegoVideoCodecBackend v : values()) {
            if (v.value == value) return v;
        }
        return null;
    }
}
