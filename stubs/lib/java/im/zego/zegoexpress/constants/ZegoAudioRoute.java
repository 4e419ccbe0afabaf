package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public enum ZegoAudioRoute {
    SPEAKER(0),
    RECEIVER(1);
    private final int value;

    ZegoAudioRoute(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoAudioRoute getZegoAudioRoute(int value) {
        for (ZegoAudioRoute v : values()) {
            if (v.value == value) return v;
        }
        return null;
    }
}
