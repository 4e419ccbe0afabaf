package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public enum ZegoAudioCaptureStereoMode {
    ;

    private final int value;

    ZegoAudioCaptureStereoMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoAudioCaptureStereoMode getZegoAudioCaptureStereoMode(int value) {
        for (ZegoAudioCaptureStereoMode v : values()) {
            if (v.value == value) return v;
        }
        return null;
    }
}
