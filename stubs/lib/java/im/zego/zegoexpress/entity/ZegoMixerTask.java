package im.zego.zegoexpress.entity;

import java.util.ArrayList;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public class ZegoMixerTask {
    public ArrayList<ZegoMixerOutput> outputList;
    public ZegoMixerVideoConfig videoConfig;
}
