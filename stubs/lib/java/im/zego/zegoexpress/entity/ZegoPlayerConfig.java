package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoResourceType;
import im.zego.zegoexpress.constants.ZegoStreamResourceMode;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public class ZegoPlayerConfig {
    public ZegoCDNConfig cdnConfig;
    public int codecTemplateID;
    public ZegoStreamResourceMode resourceMode;
    public String roomID;
    public ZegoResourceType sourceResourceType;
    public ZegoVideoCodecID videoCodecID;
}
