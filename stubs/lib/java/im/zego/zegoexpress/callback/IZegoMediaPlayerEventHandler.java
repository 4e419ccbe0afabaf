package im.zego.zegoexpress.callback;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public interface IZegoMediaPlayerEventHandler {
}
