package im.zego.zegoexpress;

import im.zego.zegoexpress.constants.ZegoAudioVADType;
import java.nio.ByteBuffer;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public abstract class ZegoAudioVADClient {
    public abstract boolean reset();
    public abstract ZegoAudioVADType update( ByteBuffer frame, int fullDataLength, int dataLength, int sampleRate);
}
