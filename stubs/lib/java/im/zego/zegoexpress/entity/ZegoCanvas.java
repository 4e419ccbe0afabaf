package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoViewMode;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public class ZegoCanvas {
    public ZegoViewMode viewMode;

    public ZegoCanvas(Object view) {
        this.view = view;
    }

    public Object view;
    public int backgroundColor;
    public boolean alphaBlend;
}
