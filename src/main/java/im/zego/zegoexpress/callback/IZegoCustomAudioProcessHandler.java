/*
 * Base class for custom audio processing callbacks; every method has an empty body, so a subclass
 * overrides only the stages it needs and the rest do nothing.
 */
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.entity.ZegoAudioFrameParam;

import java.nio.ByteBuffer;

public abstract class IZegoCustomAudioProcessHandler {

    public void onProcessCapturedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, double timestamp) {
    }

    public void onProcessCapturedAudioDataAfterUsedHeadphoneMonitor(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, double timestamp) {
    }

    public void onAlignedAudioAuxData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
    }

    /**
     * Only this callback also gets a stream ID to tell remote streams apart, while
     * onAlignedAudioAuxData alone gets no timestamp.
     */
    public void onProcessRemoteAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, String streamID, double timestamp) {
    }

    public void onProcessPlaybackAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, double timestamp) {
    }
}
