package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public enum ZegoVideoMirrorMode {
    ONLY_PREVIEW_MIRROR(0);
    private final int value;

    ZegoVideoMirrorMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoVideoMirrorMode getZegoVideoMirrorMode(int value) {
        for (ZegoVideoMirrorMode v : values()) {
            if (v.value == value) return v;
        }
        return null;
    }
}
