package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public enum ZegoUpdateType {
    ADD(0),
    DELETE(1);
    private final int value;

    ZegoUpdateType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoUpdateType getZegoUpdateType(int value) {
        for (ZegoUpdateType v : values()) {
            if (v.value == value) return v;
        }
        return null;
    }
}
