/*
 * Base class for custom video render callbacks with empty defaults: local captured frames come per
 * publish channel with a flip mode, and remote frames come per stream ID as raw or encoded data.
 */
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.entity.ZegoVideoEncodedFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;

import java.nio.ByteBuffer;

public abstract class IZegoCustomVideoRenderHandler {

    /**
     * Raw frames arrive as an array of buffers with a matching array of lengths, unlike the single
     * buffer and length of the encoded callback.
     */
    public void onCapturedVideoFrameRawData(ByteBuffer[] data, int[] dataLength, ZegoVideoFrameParam param, ZegoVideoFlipMode flipMode, ZegoPublishChannel channel) {

    }

    public void onRemoteVideoFrameRawData(ByteBuffer[] data, int[] dataLength, ZegoVideoFrameParam param, String streamID) {
    }

    public void onRemoteVideoFrameEncodedData(ByteBuffer data, int dataLength, ZegoVideoEncodedFrameParam param, long referenceTimeMillisecond, String streamID) {
    }



}
