/*
 * Declares bodiless calls for playing sound effects, each named by an integer id: load, start,
 * pause, resume, seek, and set volume or speed.
 */
package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerSeekToCallback;
import im.zego.zegoexpress.entity.ZegoAudioEffectPlayConfig;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public abstract class ZegoAudioEffectPlayer {
    public abstract int getIndex();
    public abstract void setEventHandler(IZegoAudioEffectPlayerEventHandler eventHandler);
    public abstract void loadResource( int audioEffectId, String path, IZegoAudioEffectPlayerLoadResourceCallback callback);
    public abstract void unloadResource(int audioEffectId);
    public abstract void start(int audioEffectId, String path, ZegoAudioEffectPlayConfig config);
    public abstract void stop(int audioEffectId);
    public abstract void stopAll();
    public abstract void pause(int audioEffectId);
    public abstract void pauseAll();
    public abstract void resume(int audioEffectId);
    public abstract void resumeAll();
    public abstract void seekTo( int audioEffectId, long millisecond, IZegoAudioEffectPlayerSeekToCallback seekToTime);
    public abstract long getTotalDuration(int audioEffectId);
    public abstract long getCurrentProgress(int audioEffectId);
    public abstract void setVolume(int audioEffectId, int volume);
    public abstract void setVolumeAll(int volume);
    public abstract void setPlaySpeed(int audioEffectId, float playSpeed);
}
