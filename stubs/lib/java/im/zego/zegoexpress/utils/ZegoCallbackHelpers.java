package im.zego.zegoexpress.utils;

import android.graphics.SurfaceTexture;
import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoRenderHandler;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.entity.ZegoTrafficControlInfo;
import im.zego.zegoexpress.entity.ZegoVideoEncodedFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import java.nio.ByteBuffer;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls. Each helper hands the event to the
 * handler's method of the same name.
 */
public class ZegoCallbackHelpers {
    public static void callOnPublisherVideoSizeChangedMethod(IZegoEventHandler eventHandler, int width, int height, ZegoPublishChannel channel) {
        eventHandler.onPublisherVideoSizeChanged(width, height, channel);
    }

    public static void callOnPublisherRenderVideoFirstFrameMethod(IZegoEventHandler eventHandler, ZegoPublishChannel channel) {
        eventHandler.onPublisherRenderVideoFirstFrame(channel);
    }

    public static void callOnPublisherSendVideoFirstFrameMethod(IZegoEventHandler eventHandler, ZegoPublishChannel channel) {
        eventHandler.onPublisherSendVideoFirstFrame(channel);
    }

    public static void callOnPublisherVideoEncoderChangedMethod(IZegoEventHandler eventHandler, ZegoVideoCodecID fromCodecID, ZegoVideoCodecID toCodecID, ZegoPublishChannel channel) {
        eventHandler.onPublisherVideoEncoderChanged(fromCodecID, toCodecID, channel);
    }

    public static void callOnPublisherCapturedVideoFirstFrameMethod(IZegoEventHandler eventHandler, ZegoPublishChannel channel) {
        eventHandler.onPublisherCapturedVideoFirstFrame(channel);
    }

    public static void callOnPlayerRecvVideoFirstFrameMethod(IZegoEventHandler eventHandler, String streamID) {
        eventHandler.onPlayerRecvVideoFirstFrame(streamID);
    }

    public static void callOnPlayerRenderVideoFirstFrameMethod(IZegoEventHandler eventHandler, String streamID) {
        eventHandler.onPlayerRenderVideoFirstFrame(streamID);
    }

    public static void callOnPlayerRenderCameraVideoFirstFrameMethod(IZegoEventHandler eventHandler, String streamID) {
        eventHandler.onPlayerRenderCameraVideoFirstFrame(streamID);
    }

    public static void callOnPlayerVideoSizeChangedMethod(IZegoEventHandler eventHandler, String streamID, int width, int height) {
        eventHandler.onPlayerVideoSizeChanged(streamID, width, height);
    }

    public static void callOnPlayerLowFpsWarningMethod(IZegoEventHandler eventHandler, ZegoVideoCodecID codecID, String streamID) {
        eventHandler.onPlayerLowFpsWarning(codecID, streamID);
    }

    public static void callOnRemoteCameraStateUpdateMethod(IZegoEventHandler eventHandler, String streamID, ZegoRemoteDeviceState state) {
        eventHandler.onRemoteCameraStateUpdate(streamID, state);
    }

    public static void callCustomVideoProcessOnStartMethod(Object handler, ZegoPublishChannel channel) {
        ((IZegoCustomVideoProcessHandler) handler).onStart(channel);
    }

    public static void callCustomVideoProcessOnStopMethod(Object handler, ZegoPublishChannel channel) {
        ((IZegoCustomVideoProcessHandler) handler).onStop(channel);
    }

    public static SurfaceTexture getCustomVideoProcessInputSurfaceTexture(Object handler, int width, int height, ZegoPublishChannel channel) {
        return ((IZegoCustomVideoProcessHandler) handler).getCustomVideoProcessInputSurfaceTexture(width, height, channel);
    }

    public static void onCapturedUnprocessedTextureData(Object handler, int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel) {
        ((IZegoCustomVideoProcessHandler) handler).onCapturedUnprocessedTextureData(textureID, width, height, referenceTimeMillisecond, channel);
    }

    public static void callCustomVideoCaptureOnStartMethod(Object handler, ZegoPublishChannel channel) {
        ((IZegoCustomVideoCaptureHandler) handler).onStart(channel);
    }

    public static void callCustomVideoCaptureOnStopMethod(Object handler, ZegoPublishChannel channel) {
        ((IZegoCustomVideoCaptureHandler) handler).onStop(channel);
    }

    public static void callCustomVideoCaptureOnEncodedDataTrafficControlMethod(Object handler, int width, int height, int fps, int bitrate, ZegoPublishChannel channel) {
        ZegoTrafficControlInfo info = new ZegoTrafficControlInfo();
        info.width = width;
        info.height = height;
        info.fps = fps;
        info.bitrate = bitrate;
        ((IZegoCustomVideoCaptureHandler) handler).onEncodedDataTrafficControl(info, channel);
    }

    public static void callCustomVideoRenderOnCapturedVideoFrameRawDataMethod(Object handler, ByteBuffer[] data, int[] dataLength, ZegoVideoFrameParam param, ZegoVideoFlipMode flipMode, ZegoPublishChannel channel) {
        ((IZegoCustomVideoRenderHandler) handler).onCapturedVideoFrameRawData(data, dataLength, param, flipMode, channel);
    }

    public static void callCustomVideoRenderOnCustomVideoRenderRemoteFrameDataMethod(Object handler, ByteBuffer[] data, int[] dataLength, ZegoVideoFrameParam param, String streamID) {
        ((IZegoCustomVideoRenderHandler) handler).onRemoteVideoFrameRawData(data, dataLength, param, streamID);
    }

    public static void callCustomVideoRenderOnRemoteVideoFrameEncodedDataMethod(Object handler, ByteBuffer data, int dataLength, ZegoVideoEncodedFrameParam param, long referenceTimeMillisecond, String streamID) {
        ((IZegoCustomVideoRenderHandler) handler).onRemoteVideoFrameEncodedData(data, dataLength, param, referenceTimeMillisecond, streamID);
    }
}
