package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoEncodedFrameFormat;
import java.nio.ByteBuffer;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public class ZegoVideoEncodedFrameParam {
    public boolean isKeyFrame;
    public ZegoVideoEncodedFrameFormat format;
    public int width;
    public int height;
    public ByteBuffer SEIData;
    public int SEIDataLength;
    public int rotation;
}
