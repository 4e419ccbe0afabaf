package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public class ZegoVideoFrameParam {
    public int height;
    public ZegoVideoFrameFormat format;
    public int width;
    public int rotation;
    public int[] strides = new int[4];
}
