/*
 * Every method here does nothing or returns a fixed 0, so no effect is loaded or played, unlike
 * the SDK, where these calls reach the native engine.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.entity.ZegoAudioEffectPlayConfig;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public class ZegoAudioEffectPlayerJniAPI {
    public static int createZegoAudioEffectPlayerJni() {
        return 0;
    }

    public static void destroyAudioEffectPlayerJni(int kAudioEffectPlayerIdx) {
    }

    public static int loadResourceJni(int audioEffectId, int kAudioEffectPlayerIdx, String path) {
        return 0;
    }

    public static void unloadResource(int audioEffectId, int kAudioEffectPlayerIdx) {
    }

    public static void start(int audioEffectId, String path, ZegoAudioEffectPlayConfig config, int kAudioEffectPlayerIdx) {
    }

    public static void stop(int audioEffectId, int kAudioEffectPlayerIdx) {
    }

    public static void stopAll(int kAudioEffectPlayerIdx) {
    }

    public static void pause(int audioEffectId, int kAudioEffectPlayerIdx) {
    }

    public static void pauseAll(int kAudioEffectPlayerIdx) {
    }

    public static void resume(int audioEffectId, int kAudioEffectPlayerIdx) {
    }

    public static void resumeAll(int kAudioEffectPlayerIdx) {
    }

    public static int seekToJni(int audioEffectId, int kAudioEffectPlayerIdx, long millisecond) {
        return 0;
    }

    public static long getTotalDuration(int audioEffectId, int kAudioEffectPlayerIdx) {
        return 0;
    }

    public static long getCurrentProgress(int audioEffectId, int kAudioEffectPlayerIdx) {
        return 0;
    }

    public static void setVolume(int audioEffectId, int volume, int kAudioEffectPlayerIdx) {
    }

    public static void setVolumeAll(int volume, int kAudioEffectPlayerIdx) {
    }

    public static void setPlaySpeed(int audioEffectId, float playSpeed, int kAudioEffectPlayerIdx) {
    }
}
