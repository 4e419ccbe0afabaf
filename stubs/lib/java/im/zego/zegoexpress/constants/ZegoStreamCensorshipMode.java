package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public enum ZegoStreamCensorshipMode {
    NONE(0),
    AUDIO(1),
    VIDEO(2),
    AUDIO_AND_VIDEO(3);
    private final int value;

    ZegoStreamCensorshipMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoStreamCensorshipMode getZegoStreamCensorshipMode(int value) {
        for (ZegoStreamCensorshipMode v : values()) {
            if (v.value == value) return v;
        }
        return null;
    }
}
