package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.constants.ZegoSceneState;
import im.zego.zegoexpress.entity.ZegoPosition;
import im.zego.zegoexpress.entity.ZegoUser;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public interface IZegoRangeSceneEventHandler {
    void onSceneStateUpdate(ZegoRangeScene key, ZegoSceneState sceneState, int errorCode);
    void onSceneTokenWillExpire(ZegoRangeScene key, int remainTimeInSecond);
    void onUserStatusUpdate(ZegoRangeScene key, String userID, ZegoPosition position, int type, byte[] statusData);
    void onUserCommandUpdate(ZegoRangeScene key, String userID, ZegoPosition position, int type, byte[] commandData);
    void onCustomCommandUpdate(ZegoRangeScene key, byte[] commandData);
    void onEnterView(ZegoRangeScene key, ZegoUser user, ZegoPosition userPosition);
    void onLeaveView(ZegoRangeScene key, String userID);
}
