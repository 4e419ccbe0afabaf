package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public enum ZegoPublisherState {
    NO_PUBLISH(0),
    PUBLISH_REQUESTING(1),
    PUBLISHING(2);
    private final int value;

    ZegoPublisherState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoPublisherState getZegoPublisherState(int value) {
        for (ZegoPublisherState v : values()) {
            if (v.value == value) return v;
        }
        return null;
    }
}
