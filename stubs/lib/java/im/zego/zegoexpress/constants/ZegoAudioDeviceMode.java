package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public enum ZegoAudioDeviceMode {
    ;

    private final int value;

    ZegoAudioDeviceMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoAudioDeviceMode getZegoAudioDeviceMode(int value) {
        for (ZegoAudioDeviceMode v : values()) {
            if (v.value == value) return v;
        }
        return null;
    }
}
