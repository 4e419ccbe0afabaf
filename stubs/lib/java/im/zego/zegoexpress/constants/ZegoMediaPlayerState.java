package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public enum ZegoMediaPlayerState {
    PLAYING(0),
    PAUSING(1),
    PLAY_ENDED(2),
    NO_PLAY(3);
    private final int value;

    ZegoMediaPlayerState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoMediaPlayerState getZegoMediaPlayerState(int value) {
        for (ZegoMediaPlayerState v : values()) {
            if (v.value == value) return v;
        }
        return null;
    }
}
