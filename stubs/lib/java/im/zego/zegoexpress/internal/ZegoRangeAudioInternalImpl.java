package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoRangeAudio;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public class ZegoRangeAudioInternalImpl extends ZegoRangeAudio {
    private static ZegoRangeAudio instance;

    /** One range audio instance per engine, as the SDK allows. */
    public static synchronized ZegoRangeAudio createRangeAudio() {
        if (instance == null) instance = new ZegoRangeAudioInternalImpl();
        return instance;
    }

    public static synchronized void destroyRangeAudio(ZegoRangeAudio rangeAudio) {
        if (instance == rangeAudio) instance = null;
    }
}
