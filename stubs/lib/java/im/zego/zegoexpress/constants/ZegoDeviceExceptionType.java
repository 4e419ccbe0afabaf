package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public enum ZegoDeviceExceptionType {
    ;

    private final int value;

    ZegoDeviceExceptionType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoDeviceExceptionType getZegoDeviceExceptionType(int value) {
        for (ZegoDeviceExceptionType v : values()) {
            if (v.value == value) return v;
        }
        return null;
    }
}
