package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.constants.ZegoDeviceState;
import im.zego.zegoexpress.constants.ZegoStreamState;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public interface IZegoRangeSceneStreamEventHandler {
    void onUserStreamStateUpdate(ZegoRangeScene key, String userID, String streamID, ZegoStreamState zegoStreamState);
    void onUserMicUpdate(ZegoRangeScene key, String userID, ZegoDeviceState deviceState);
    void onUserCameraUpdate(ZegoRangeScene key, String userID, ZegoDeviceState deviceState);
    void onUserSpeakerUpdate(ZegoRangeScene key, String userID, ZegoDeviceState deviceState);
}
