package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.entity.ZegoSceneConfig;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public interface IZegoRangeSceneLoginSceneCallback {
    void onLoginSceneCallback(int errorCode, ZegoSceneConfig sceneConfig);
}
