/*
 * Wraps a native voice activity detection client, held as a long handle, behind the client API.
 * createAudioVADClient is the only place the handle is set; reset and update check for 0 before
 * calling native code.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoAudioVADClient;
import im.zego.zegoexpress.constants.ZegoAudioVADType;

import java.nio.ByteBuffer;

public class ZegoAudioVADClientInternalImpl extends ZegoAudioVADClient {
    /**
     * A value of 0 means there is no native client.
     */
    private long mNativeClient = 0;

    @Override
    public boolean reset() {
        int errorCode = 0;

        if (0 != mNativeClient) {
            errorCode = ZegoAudioVADClientJniAPI.resetJni(mNativeClient);
        }

        // True only if a native client exists and its reset returned error code 0.
        return 0 != mNativeClient && 0 == errorCode;
    }

    @Override
    public ZegoAudioVADType update(
            ByteBuffer frame, int fullDataLength, int dataLength, int sampleRate) {
        if (0 != mNativeClient) {
            int vadResult =
                    ZegoAudioVADClientJniAPI.updateJni(
                            mNativeClient, frame, fullDataLength, dataLength, sampleRate);
            return ZegoAudioVADType.getZegoAudioVADType(vadResult);
        }
        // Without a native client, update reports NOISE and reads no audio.
        return ZegoAudioVADType.NOISE;
    }

    public static ZegoAudioVADClient createAudioVADClient() {
        long client = ZegoAudioVADClientJniAPI.createZegoAudioVADClientJni();
        // A handle of 0 means native creation failed, so null is returned.
        if (0 != client) {
            ZegoAudioVADClientInternalImpl VADClient = new ZegoAudioVADClientInternalImpl();
            VADClient.mNativeClient = client;

            return VADClient;
        }

        return null;
    }

    /**
     * Casts to this class, so a client of any other ZegoAudioVADClient subclass throws
     * ClassCastException; null is ignored.
     */
    public static void destroyAudioVADClient(ZegoAudioVADClient vadclient) {

        if (null != vadclient) {
            ZegoAudioVADClientJniAPI.destroyAudioVADClientJni(
                    ((ZegoAudioVADClientInternalImpl) vadclient).mNativeClient);
        }
    }
}
