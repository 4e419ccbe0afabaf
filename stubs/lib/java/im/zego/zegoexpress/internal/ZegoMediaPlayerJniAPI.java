/*
 * Each method here has an empty body or returns a fixed 0. So no player is created, loaded, played
 * or drawn, and every query reads as 0, where the Zego SDK passes these calls to its native media
 * engine.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.entity.ZegoAccurateSeekConfig;
import im.zego.zegoexpress.entity.ZegoNetWorkResourceCache;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public class ZegoMediaPlayerJniAPI {
    public static void destroyMediaPlayerJni(int kMediaPlayerIdx) {
    }

    public static int createMediaPlayerJni() {
        // Every call gives index 0, so all players the app creates share one index, unlike the
        // SDK, which gives each created player its own.
        return 0;
    }

    public static void loadResourceJni(int kMediaPlayerIdx, String path) {
    }

    public static void loadCopyrightedMusicResourceWithPositionJni(int kMediaPlayerIdx, String resource, long position) {
    }

    public static void loadResourceWithPositionJni(int kMediaPlayerIdx, String resource, long position) {
    }

    public static void startJni(int kMediaPlayerIdx) {
    }

    public static void pauseJni(int kMediaPlayerIdx) {
    }

    public static void resumeJni(int kMediaPlayerIdx) {
    }

    public static void stopJni(int kMediaPlayerIdx) {
    }

    public static void enableRepeatJni(int kMediaPlayerIdx, boolean enable) {
    }

    public static void enableAuxJni(int kMediaPlayerIdx, boolean enable) {
    }

    public static void muteLocalJni(int kMediaPlayerIdx, boolean mute) {
    }

    public static void setVolumeJni(int kMediaPlayerIdx, int volume) {
    }

    public static void setPlaySpeedJni(int kMediaPlayerIdx, float speed) {
    }

    public static void setPlayVolumeJni(int kMediaPlayerIdx, int volume) {
    }

    public static int getPlayVolumeJni(int kMediaPlayerIdx) {
        return 0;
    }

    public static void setPublishVolumeJni(int kMediaPlayerIdx, int volume) {
    }

    public static int getPublishVolumeJni(int kMediaPlayerIdx) {
        return 0;
    }

    public static void enableFrequencySpectrumMonitor(int kMediaPlayerIdx, boolean enable, int frequency) {
    }

    public static void enableSoundLevelMonitor(int kMediaPlayerIdx, boolean enable, int frequency) {
    }

    public static void setProgressIntervalJni(int kMediaPlayerIdx, long millisecond) {
    }

    public static void setAudioTrackIndex(int index, int kMediaPlayerIdx) {
    }

    public static void setAudioTrackPublishIndex(int index, int kMediaPlayerIdx) {
    }

    public static void setActiveAudioChannelJni(int kMediaPlayerIdx, int channel) {
    }

    public static void setAudioTrackMode(int mode, int kMediaPlayerIdx) {
    }

    public static int getAudioTrackCount(int kMediaPlayerIdx) {
        return 0;
    }

    public static long getTotalDurationJni(int kMediaPlayerIdx) {
        return 0;
    }

    public static void enableAccurateSeek(int kMediaPlayerIdx, boolean enable, ZegoAccurateSeekConfig temConfig) {
    }

    public static long getCurrentProgressJni(int kMediaPlayerIdx) {
        return 0;
    }

    public static int getCurrentStateJni(int kMediaPlayerIdx) {
        return 0;
    }

    public static int seekToJni(int kMediaPlayerIdx, long millisecond) {
        return 0;
    }

    public static void enableVideoDataJni(int format, boolean enable, int kMediaPlayerIdx) {
    }

    public static void enableAudioDataJni(boolean enable, int kMediaPlayerIdx) {
    }

    public static void enableBlockDataJni(boolean enable, int millisecond, int kMediaPlayerIdx) {
    }

    public static void loadResourceFromMediaDataJni(int kMediaPlayerIdx, byte[] data, long startPosition) {
    }

    public static void setNetWorkBufferThreshold(int kMediaPlayerIdx, int threshold) {
    }

    public static void getNetWorkResourceCache(int kMediaPlayerIdx, ZegoNetWorkResourceCache cacheInfo) {
    }

    public static void setNetWorkResourceMaxCache(int kMediaPlayerIdx, int maxCount, int maxSize) {
    }

    public static void takeSnapshotJni(int kMediaPlayerIdx) {
    }

    public static void clearViewJni(int kMediaPlayerIdx) {
    }

    public static void setPlayerCanvasJni(int kMediaPlayerIdx, Object view, int viewMode, int backgroundColor, boolean alphaBlend) {
    }

    public static void loadResourceWithConfigJni(int kMediaPlayerIdx, int loadType, long startPosition, int alphaLayout, String filePath, byte[] memory, int memoryLength, String resourceID) {
    }

    public static void setVoiceChangerParam(int channel, float pitch, int kMediaPlayerIdx) {
    }
}
