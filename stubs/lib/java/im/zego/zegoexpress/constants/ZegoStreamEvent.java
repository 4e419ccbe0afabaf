package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public enum ZegoStreamEvent {
    ;

    private final int value;

    ZegoStreamEvent(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoStreamEvent getZegoStreamEvent(int value) {
        for (ZegoStreamEvent v : values()) {
            if (v.value == value) return v;
        }
        return null;
    }
}
