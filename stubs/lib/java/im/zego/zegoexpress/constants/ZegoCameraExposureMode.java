package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public enum ZegoCameraExposureMode {
    ;

    private final int value;

    ZegoCameraExposureMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoCameraExposureMode getZegoCameraExposureMode(int value) {
        for (ZegoCameraExposureMode v : values()) {
            if (v.value == value) return v;
        }
        return null;
    }
}
