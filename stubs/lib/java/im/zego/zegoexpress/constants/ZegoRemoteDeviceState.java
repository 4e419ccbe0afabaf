package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public enum ZegoRemoteDeviceState {
    OPEN(0),
    DISABLE(1),
    GENERIC_ERROR(2),
    MUTE(3);
    private final int value;

    ZegoRemoteDeviceState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoRemoteDeviceState getZegoRemoteDeviceState(int value) {
        for (ZegoRemoteDeviceState v : values()) {
            if (v.value == value) return v;
        }
        return null;
    }
}
