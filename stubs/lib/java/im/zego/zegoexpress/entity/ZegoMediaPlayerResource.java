package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAlphaLayoutType;
import im.zego.zegoexpress.constants.ZegoMultimediaLoadType;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public class ZegoMediaPlayerResource {
    public ZegoMultimediaLoadType loadType;
    public long startPosition;
    public ZegoAlphaLayoutType alphaLayout;
    public String filePath;
    public byte[] memory;
    public int memoryLength;
    public String resourceID;
}
