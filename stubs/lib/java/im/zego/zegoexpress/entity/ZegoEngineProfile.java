package im.zego.zegoexpress.entity;

import android.app.Application;
import im.zego.zegoexpress.constants.ZegoScenario;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public class ZegoEngineProfile {
    public ZegoScenario scenario;
    public Application application;
    public long appID;
    public String appSign;
}
