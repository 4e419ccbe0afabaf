package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoCopyrightedMusicDownloadCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicEventHandler;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetKrcLyricByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetLrcLyricCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetMusicByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetSharedResourceCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetStandardPitchCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentClipCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestResourceCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestSongCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicSendExtendedRequestCallback;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicResourceType;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicType;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicVendorID;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicGetSharedConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public abstract class ZegoCopyrightedMusic {
    public abstract void initCopyrightedMusic(ZegoCopyrightedMusicConfig config, IZegoCopyrightedMusicInitCallback callback);
    public abstract void sendExtendedRequest(String command, String params, IZegoCopyrightedMusicSendExtendedRequestCallback callback);
    public abstract void getLrcLyric(String songID, IZegoCopyrightedMusicGetLrcLyricCallback callback);
    public abstract void getLrcLyric(String songID, ZegoCopyrightedMusicVendorID vendor, IZegoCopyrightedMusicGetLrcLyricCallback callback);
    public abstract void getKrcLyricByToken(String token, IZegoCopyrightedMusicGetKrcLyricByTokenCallback callback);
    public abstract void requestSong(ZegoCopyrightedMusicRequestConfig config, IZegoCopyrightedMusicRequestSongCallback callback);
    public abstract void requestAccompaniment(ZegoCopyrightedMusicRequestConfig config, IZegoCopyrightedMusicRequestAccompanimentCallback callback);
    public abstract void requestAccompanimentClip(ZegoCopyrightedMusicRequestConfig config, IZegoCopyrightedMusicRequestAccompanimentClipCallback callback);
    public abstract void getMusicByToken(String token, IZegoCopyrightedMusicGetMusicByTokenCallback callback);
    public abstract void requestResource(ZegoCopyrightedMusicRequestConfig config, ZegoCopyrightedMusicResourceType resourceType, IZegoCopyrightedMusicRequestResourceCallback callback);
    public abstract void getSharedResource(ZegoCopyrightedMusicGetSharedConfig config, ZegoCopyrightedMusicResourceType resourceType, IZegoCopyrightedMusicGetSharedResourceCallback callback);
    public abstract void download(String resourceID, IZegoCopyrightedMusicDownloadCallback callback);
    public abstract void getStandardPitch(String songID, IZegoCopyrightedMusicGetStandardPitchCallback callback);
    public abstract void setEventHandler(IZegoCopyrightedMusicEventHandler eventHandler);
    public abstract boolean queryCache(String songID, ZegoCopyrightedMusicType type);
    public abstract boolean queryCache(String songID, ZegoCopyrightedMusicType type, ZegoCopyrightedMusicVendorID vendor);
    public abstract long getCacheSize();
    public abstract void clearCache();
    public abstract long getDuration(String songID);
    public abstract int getCurrentPitch(String songID);
    public abstract int startScore(String songID, int lyricStartTime);
    public abstract int pauseScore(String songID);
    public abstract int resumeScore(String songID);
    public abstract int stopScore(String songID);
    public abstract int getPreviousScore(String songID);
    public abstract int getAverageScore(String songID);
    public abstract int getTotalScore(String songID);
    public abstract int getFullScore(String songID);
    public abstract void setScoringLevel(int level);
    public abstract int resetScore(String songID);
}
