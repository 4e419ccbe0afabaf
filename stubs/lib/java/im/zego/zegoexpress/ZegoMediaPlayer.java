/*
 * Declares, with no bodies, the media player operations the program uses: loading a resource by
 * path, by config, from a start position or from in-memory bytes, playback control, volume and
 * audio-track settings, seeking, monitoring, and handler registration. Every method is abstract
 * and no subclass is supplied, so in this stub nothing plays, loads or fires a callback.
 */
package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoMediaPlayerAudioHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerBlockDataHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerVideoHandler;
import im.zego.zegoexpress.constants.ZegoMediaPlayerAudioChannel;
import im.zego.zegoexpress.constants.ZegoMediaPlayerAudioTrackMode;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoAccurateSeekConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoMediaPlayerResource;
import im.zego.zegoexpress.entity.ZegoNetWorkResourceCache;
import im.zego.zegoexpress.entity.ZegoVoiceChangerParam;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public abstract class ZegoMediaPlayer {
    public abstract void loadResource(String path, IZegoMediaPlayerLoadResourceCallback loadResourceCallback);
    public abstract void loadCopyrightedMusicResourceWithPosition(String resource, long position, IZegoMediaPlayerLoadResourceCallback callback);
    public abstract void loadResourceWithPosition(String resource, long position, IZegoMediaPlayerLoadResourceCallback callback);
    public abstract void loadResourceWithConfig(ZegoMediaPlayerResource resource, IZegoMediaPlayerLoadResourceCallback loadResourceCallback);
    public abstract void start();
    public abstract void pause();
    public abstract void resume();
    public abstract void stop();
    public abstract void enableRepeat(boolean enable);
    public abstract void enableAux(boolean enable);
    public abstract void muteLocal(boolean mute);
    public abstract void setVolume(int volume);
    public abstract void setPlaySpeed(float speed);
    public abstract void setPlayVolume(int volume);
    public abstract int getPlayVolume();
    public abstract void setPublishVolume(int volume);
    public abstract int getPublishVolume();
    public abstract void enableFrequencySpectrumMonitor(boolean enable, int frequency);
    public abstract void enableSoundLevelMonitor(boolean enable, int frequency);
    public abstract void setProgressInterval(long millisecond);
    public abstract void setVoiceChangerParam(ZegoMediaPlayerAudioChannel channel, ZegoVoiceChangerParam param);
    public abstract void setAudioTrackIndex(int index);
    public abstract void setAudioTrackPublishIndex(int index);
    public abstract void setActiveAudioChannel(ZegoMediaPlayerAudioChannel channel);
    public abstract void setAudioTrackMode(ZegoMediaPlayerAudioTrackMode mode);
    public abstract int getAudioTrackCount();
    public abstract long getTotalDuration();
    public abstract void enableAccurateSeek(boolean enable, ZegoAccurateSeekConfig config);
    public abstract long getCurrentProgress();
    public abstract ZegoMediaPlayerState getCurrentState();
    public abstract void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback callback);
    public abstract void setEventHandler(IZegoMediaPlayerEventHandler eventHandler);
    public abstract void setVideoHandler(IZegoMediaPlayerVideoHandler videoHandler, ZegoVideoFrameFormat format);
    public abstract void setAudioHandler(IZegoMediaPlayerAudioHandler audioHandler);
    public abstract void setBlockDataHandler(IZegoMediaPlayerBlockDataHandler handler, int millisecond);
    public abstract void loadResourceFromMediaData(byte[] data, long startPosition, IZegoMediaPlayerLoadResourceCallback callback);
    public abstract int getIndex();
    public abstract void setNetWorkBufferThreshold(int threshold);
    public abstract ZegoNetWorkResourceCache getNetWorkResourceCache();
    public abstract void setNetWorkResourceMaxCache(int maxCount, int maxSize);
    public abstract void takeSnapshot(IZegoMediaPlayerTakeSnapshotCallback callback);
    public abstract void clearView();
    public abstract void setPlayerCanvas(ZegoCanvas canvas);
}
