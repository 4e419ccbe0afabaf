package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public enum ZegoScenario {
    HIGH_QUALITY_VIDEO_CALL(0);
    private final int value;

    ZegoScenario(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoScenario getZegoScenario(int value) {
        for (ZegoScenario v : values()) {
            if (v.value == value) return v;
        }
        return null;
    }
}
