/*
 * In this stub every call does nothing or returns a fixed 0 or false, so no song, lyric, cache
 * entry or score is ever fetched or kept, and queryCache reports every song as not cached; in the
 * SDK these calls reach the native engine.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicGetSharedConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public class ZegoCopyrightedMusicJniAPI {
    public static int initCopyrightedMusic(ZegoCopyrightedMusicConfig config) {
        return 0;
    }

    public static int sendExtendedRequest(String command, String params) {
        return 0;
    }

    public static int getLrcLyric(String songID) {
        return 0;
    }

    public static int getLrcLyric(String songID, int vendor) {
        return 0;
    }

    public static int getKrcLyricByToken(String token) {
        return 0;
    }

    public static int requestSong(ZegoCopyrightedMusicRequestConfig config) {
        return 0;
    }

    public static int requestAccompaniment(ZegoCopyrightedMusicRequestConfig config) {
        return 0;
    }

    public static int requestAccompanimentClip(ZegoCopyrightedMusicRequestConfig config) {
        return 0;
    }

    public static int getMusicByToken(String token) {
        return 0;
    }

    public static int requestResource(ZegoCopyrightedMusicRequestConfig config, int resourceType) {
        return 0;
    }

    public static int getSharedResource(ZegoCopyrightedMusicGetSharedConfig config, int resourceType) {
        return 0;
    }

    public static int download(String resourceID) {
        return 0;
    }

    public static int getStandardPitch(String songID) {
        return 0;
    }

    public static boolean queryCache(String songID, int type) {
        return false;
    }

    public static boolean queryCache(String songID, int type, int vendor) {
        return false;
    }

    public static long getCacheSize() {
        return 0;
    }

    public static void clearCache() {
    }

    public static long getDuration(String songID) {
        return 0;
    }

    public static int getCurrentPitch(String songID) {
        return 0;
    }

    public static int startScore(String songID, int lyricStartTime) {
        return 0;
    }

    public static int pauseScore(String songID) {
        return 0;
    }

    public static int resumeScore(String songID) {
        return 0;
    }

    public static int stopScore(String songID) {
        return 0;
    }

    public static int getPreviousScore(String songID) {
        return 0;
    }

    public static int getAverageScore(String songID) {
        return 0;
    }

    public static int getTotalScore(String songID) {
        return 0;
    }

    public static int getFullScore(String songID) {
        return 0;
    }

    public static void setScoringLevel(int level) {
    }

    public static int resetScore(String songID) {
        return 0;
    }

    public static int createCopyrightedMusicJni() {
        return 0;
    }

    public static void destroyCopyrightedMusicJni(int idx) {
    }
}
