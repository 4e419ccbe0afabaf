package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public enum ZegoVideoEncodedFrameFormat {
    ;

    private final int value;

    ZegoVideoEncodedFrameFormat(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoVideoEncodedFrameFormat getZegoVideoEncodedFrameFormat(int value) {
        for (ZegoVideoEncodedFrameFormat v : values()) {
            if (v.value == value) return v;
        }
        return null;
    }
}
