package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import java.nio.ByteBuffer;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public interface IZegoAudioDataHandler {
    void onMixedAudioData(ByteBuffer dataBuffer, int dataLength, ZegoAudioFrameParam param);
    void onCapturedAudioData(ByteBuffer dataBuffer, int dataLength, ZegoAudioFrameParam param);
    void onPlaybackAudioData(ByteBuffer dataBuffer, int dataLength, ZegoAudioFrameParam param);
    void onPlayerAudioData(ByteBuffer dataBuffer, int dataLength, ZegoAudioFrameParam param, String streamID);
}
