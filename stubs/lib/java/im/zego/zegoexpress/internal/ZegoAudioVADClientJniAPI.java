package im.zego.zegoexpress.internal;

import java.nio.ByteBuffer;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public class ZegoAudioVADClientJniAPI {
    public static int resetJni(long mNativeClient) {
        return 0;
    }

    public static int updateJni(long mNativeClient, ByteBuffer frame, int fullDataLength, int dataLength, int sampleRate) {
        return 0;
    }

    public static long createZegoAudioVADClientJni() {
        return 0;
    }

    public static void destroyAudioVADClientJni(long mNativeClient) {
    }
}
