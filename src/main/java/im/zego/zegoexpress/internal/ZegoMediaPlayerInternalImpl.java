/*
 * Implements the media player API as a thin layer over ZegoMediaPlayerJniAPI, in which native code
 * identifies each player by an integer index. A static concurrent map ties each player object made
 * by createMediaPlayer to an IdxAndHandler record. The record holds that index and the handlers
 * and callbacks the caller registered. Every instance method first looks up its own record, and
 * when it finds none, calls do nothing and getters return fixed fallbacks such as 0, -1, NO_PLAY
 * or an empty cache object. The destroy methods clear the stored handlers and pending seek
 * callbacks, destroy the native index, and then remove the record.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoMediaPlayer;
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

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ZegoMediaPlayerInternalImpl extends ZegoMediaPlayer {

    /**
     * Per-player record stored as the value in the static map: the native index that selects this
     * player in JNI calls, plus the handlers and callbacks set through this player's methods.
     */
    public static class IdxAndHandler {

        public IdxAndHandler(int idx) {
            kMediaPlayerIdx = idx;
        }

        /**
         * Index returned by createMediaPlayerJni. A registered player never holds a negative value
         * here, and it is the only value that tells native code which player a call targets.
         */
        int kMediaPlayerIdx;

        Object videoHandler;
        IZegoMediaPlayerAudioHandler audioHandler;
        IZegoMediaPlayerEventHandler eventHandler;

        /**
         * A single slot shared by every load method, so each new load overwrites whatever callback
         * an earlier load left here.
         */
        IZegoMediaPlayerLoadResourceCallback loadResourceCallback;
        /**
         * Set by takeSnapshot. Like the load slot it holds one callback, so only the most recent
         * request's callback is kept.
         */
        Object mediaPlayerTakeSnapshotCallback;
        /**
         * Pending seek callbacks keyed by the request id that seekToJni returns. The map is
         * created in createMediaPlayer and set to null on destroy, which is why seekTo tests it
         * for null.
         */
        ConcurrentHashMap<Integer, IZegoMediaPlayerSeekToCallback> seekToTimeCallbackHashMap;

        /**
         * Set by setBlockDataHandler together with the call that turns native block data on or
         * off.
         */
        IZegoMediaPlayerBlockDataHandler blockDataHandler;
    }

    /**
     * Registry of live players, with the player object as key. An entry exists from
     * createMediaPlayer until one of the destroy methods removes it, and every instance method
     * starts with a lookup here.
     */
    public static ConcurrentHashMap<ZegoMediaPlayer, IdxAndHandler> mediaplayerToIdxAndEventhandler
            = new ConcurrentHashMap<ZegoMediaPlayer, IdxAndHandler>();

    /**
     * Bound to the main Looper when the class initializes, so anything posted through it runs on
     * Android's main thread.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());

    /**
     * Tears down every registered player. Removing through the iterator of a ConcurrentHashMap
     * entry set is permitted even while other threads change the map. The iterator is weakly
     * consistent, so a player registered during the loop may or may not be visited.
     */
    public static void destroyAllMediaPlayer() {
        Iterator iter = mediaplayerToIdxAndEventhandler.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry = (Map.Entry<ZegoMediaPlayer, IdxAndHandler>) iter.next();
            ((IdxAndHandler) entry.getValue()).videoHandler = null;
            ((IdxAndHandler) entry.getValue()).audioHandler = null;
            ((IdxAndHandler) entry.getValue()).eventHandler = null;
            ((IdxAndHandler) entry.getValue()).loadResourceCallback = null;
            ((IdxAndHandler) entry.getValue()).mediaPlayerTakeSnapshotCallback = null;

            // Drains the pending seek callbacks one at a time before the map reference is dropped,
            // so no seek callback stays reachable through this record.
            Iterator seekToTimeCallbackHashmapIter = ((IdxAndHandler) entry.getValue()).seekToTimeCallbackHashMap.entrySet().iterator();
            while (seekToTimeCallbackHashmapIter.hasNext()) {
                seekToTimeCallbackHashmapIter.next();
                seekToTimeCallbackHashmapIter.remove();
            }
            ((IdxAndHandler) entry.getValue()).seekToTimeCallbackHashMap = null;

            // Native destruction happens after the Java references are cleared. The entry is
            // removed last, so every later instance call on this player finds no record.
            ZegoMediaPlayerJniAPI.destroyMediaPlayerJni(((IdxAndHandler) entry.getValue()).kMediaPlayerIdx);
            iter.remove();
        }
    }

    /**
     * Destroys a single player. Entries are matched by reference identity rather than equals. If
     * the player is not registered, for example because it was already destroyed, the loop runs to
     * the end with no effect.
     */
    public static void destroyMediaPlayer(ZegoMediaPlayer mediaplayer) {
        Iterator iter = mediaplayerToIdxAndEventhandler.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry = (Map.Entry<ZegoMediaPlayer, IdxAndHandler>) iter.next();

            if (entry.getKey() != mediaplayer) {
                continue;
            }

            ((IdxAndHandler) entry.getValue()).videoHandler = null;
            ((IdxAndHandler) entry.getValue()).audioHandler = null;
            ((IdxAndHandler) entry.getValue()).eventHandler = null;
            ((IdxAndHandler) entry.getValue()).loadResourceCallback = null;
            ((IdxAndHandler) entry.getValue()).mediaPlayerTakeSnapshotCallback = null;

            Iterator seekToTimeCallbackHashmapIter = ((IdxAndHandler) entry.getValue()).seekToTimeCallbackHashMap.entrySet().iterator();
            while (seekToTimeCallbackHashmapIter.hasNext()) {
                seekToTimeCallbackHashmapIter.next();
                seekToTimeCallbackHashmapIter.remove();
            }
            ((IdxAndHandler) entry.getValue()).seekToTimeCallbackHashMap = null;

            ZegoMediaPlayerJniAPI.destroyMediaPlayerJni(((IdxAndHandler) entry.getValue()).kMediaPlayerIdx);
            iter.remove();
            // A player object is a map key and so appears at most once, which means the scan can
            // stop after the first match.
            break;
        }
    }


    /**
     * Asks native code for a new player index. A negative result means creation failed, so null is
     * returned and nothing is registered. For example, an idx of 0 is valid and yields a
     * registered player whose JNI calls all pass 0.
     */
    public static ZegoMediaPlayer createMediaPlayer() {
        int idx = ZegoMediaPlayerJniAPI.createMediaPlayerJni();
        if (idx >= 0) {
            ZegoMediaPlayer mediaplayer = new ZegoMediaPlayerInternalImpl();
            IdxAndHandler idxAndHandler = new IdxAndHandler(idx);
            // The seek map must exist before the entry is published, because seekTo keeps its
            // callback there; only a destroyed player has none.
            idxAndHandler.seekToTimeCallbackHashMap = new ConcurrentHashMap<Integer, IZegoMediaPlayerSeekToCallback>();
            mediaplayerToIdxAndEventhandler.put(mediaplayer, idxAndHandler);
            return mediaplayer;
        }

        return null;
    }

    /**
     * Starts the native load first and stores the callback afterwards in the shared load slot. The
     * other load methods below follow the same order.
     */
    @Override
    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback loadResourceCallback) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.loadResourceJni(idxAndHandler.kMediaPlayerIdx, path);
            idxAndHandler.loadResourceCallback = loadResourceCallback;
        }
    }


    @Override
    public void loadCopyrightedMusicResourceWithPosition(String resource, long position, IZegoMediaPlayerLoadResourceCallback callback) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.loadCopyrightedMusicResourceWithPositionJni(idxAndHandler.kMediaPlayerIdx, resource, position);
            idxAndHandler.loadResourceCallback = callback;
        }
    }

    @Override
    public void loadResourceWithPosition(String resource, long position, IZegoMediaPlayerLoadResourceCallback callback) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.loadResourceWithPositionJni(idxAndHandler.kMediaPlayerIdx, resource, position);
            idxAndHandler.loadResourceCallback = callback;
        }
    }


    /**
     * Unpacks the resource into primitive JNI arguments. The resource, its loadType and its
     * alphaLayout must all be non-null because value() is called on them.
     */
    @Override
    public void loadResourceWithConfig(ZegoMediaPlayerResource resource, IZegoMediaPlayerLoadResourceCallback loadResourceCallback) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.loadResourceWithConfigJni(idxAndHandler.kMediaPlayerIdx,
                    resource.loadType.value(),
                    resource.startPosition,
                    resource.alphaLayout.value(),
                    resource.filePath,
                    resource.memory,
                    resource.memoryLength,
                    resource.resourceID);
            idxAndHandler.loadResourceCallback = loadResourceCallback;
        }
    }

    /**
     * Like the other control calls below, this does nothing once the player has been destroyed.
     */
    @Override
    public void start() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.startJni(idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void pause() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.pauseJni(idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void resume() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.resumeJni(idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void stop() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.stopJni(idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void enableRepeat(boolean enable) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.enableRepeatJni(idxAndHandler.kMediaPlayerIdx, enable);
        }
    }

    @Override
    public void enableAux(boolean enable) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.enableAuxJni(idxAndHandler.kMediaPlayerIdx, enable);
        }
    }

    @Override
    public void muteLocal(boolean mute) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.muteLocalJni(idxAndHandler.kMediaPlayerIdx, mute);
        }
    }

    @Override
    public void setVolume(int volume) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setVolumeJni(idxAndHandler.kMediaPlayerIdx, volume);
        }
    }

    @Override
    public void setPlaySpeed(float speed) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setPlaySpeedJni(idxAndHandler.kMediaPlayerIdx, speed);
        }
    }

    @Override
    public void setPlayVolume(int volume) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setPlayVolumeJni(idxAndHandler.kMediaPlayerIdx, volume);
        }
    }

    /**
     * A destroyed player also reports 0, which cannot be told apart from a real volume of 0.
     * getPublishVolume behaves the same way.
     */
    @Override
    public int getPlayVolume() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoMediaPlayerJniAPI.getPlayVolumeJni(idxAndHandler.kMediaPlayerIdx);
        }
        return 0;
    }

    @Override
    public void setPublishVolume(int volume) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setPublishVolumeJni(idxAndHandler.kMediaPlayerIdx, volume);
        }
    }

    @Override
    public int getPublishVolume() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoMediaPlayerJniAPI.getPublishVolumeJni(idxAndHandler.kMediaPlayerIdx);
        }
        return 0;
    }

    @Override
    public void enableFrequencySpectrumMonitor(boolean enable, int frequency) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.enableFrequencySpectrumMonitor(idxAndHandler.kMediaPlayerIdx, enable, frequency);
        }
    }

    @Override
    public void enableSoundLevelMonitor(boolean enable, int frequency) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.enableSoundLevelMonitor(idxAndHandler.kMediaPlayerIdx, enable, frequency);
        }
    }

    @Override
    public void setProgressInterval(long millisecond) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setProgressIntervalJni(idxAndHandler.kMediaPlayerIdx, millisecond);
        }
    }

    /**
     * Only param.pitch reaches native code. This JNI call takes the player index last, unlike most
     * calls here, so argument order matters when editing. Both channel and param must be non-null.
     */
    @Override
    public void setVoiceChangerParam(ZegoMediaPlayerAudioChannel channel, ZegoVoiceChangerParam param) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setVoiceChangerParam(channel.value(), param.pitch, idxAndHandler.kMediaPlayerIdx);
        }
    }

    /**
     * In this JNI signature the track index comes first and the player index second. Swapping them
     * would address a different player or track.
     */
    @Override
    public void setAudioTrackIndex(int index) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setAudioTrackIndex(index, idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void setAudioTrackPublishIndex(int index) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setAudioTrackPublishIndex(index, idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void setActiveAudioChannel(ZegoMediaPlayerAudioChannel channel) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setActiveAudioChannelJni(idxAndHandler.kMediaPlayerIdx, channel.value());
        }
    }

    @Override
    public void setAudioTrackMode(ZegoMediaPlayerAudioTrackMode mode) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setAudioTrackMode(mode.value(), idxAndHandler.kMediaPlayerIdx);
        }
    }


    /**
     * Returns -1 for a destroyed player, as getTotalDuration and getCurrentProgress also do.
     */
    @Override
    public int getAudioTrackCount() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoMediaPlayerJniAPI.getAudioTrackCount(idxAndHandler.kMediaPlayerIdx);
        }
        return -1;
    }

    @Override
    public long getTotalDuration() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoMediaPlayerJniAPI.getTotalDurationJni(idxAndHandler.kMediaPlayerIdx);
        }
        return -1;
    }

    /**
     * A null config is replaced with a default-constructed ZegoAccurateSeekConfig, so native code
     * always receives an object.
     */
    @Override
    public void enableAccurateSeek(boolean enable, ZegoAccurateSeekConfig config) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAccurateSeekConfig temConfig = config;
            if (config == null) {
                temConfig = new ZegoAccurateSeekConfig();
            }
            ZegoMediaPlayerJniAPI.enableAccurateSeek(idxAndHandler.kMediaPlayerIdx, enable, temConfig);
        }
    }


    @Override
    public long getCurrentProgress() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoMediaPlayerJniAPI.getCurrentProgressJni(idxAndHandler.kMediaPlayerIdx);
        }
        return -1;
    }

    /**
     * Maps the native state code onto the enum by comparing it with each constant's value().
     * Anything other than PLAYING, PAUSING or PLAY_ENDED comes back as NO_PLAY, including an
     * unrecognised code and a destroyed player.
     */
    @Override
    public ZegoMediaPlayerState getCurrentState() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int state = ZegoMediaPlayerJniAPI.getCurrentStateJni(idxAndHandler.kMediaPlayerIdx);
            if (state == ZegoMediaPlayerState.PLAYING.value()) {
                return ZegoMediaPlayerState.PLAYING;
            } else if (state == ZegoMediaPlayerState.PAUSING.value()) {
                return ZegoMediaPlayerState.PAUSING;
            } else if (state == ZegoMediaPlayerState.PLAY_ENDED.value()) {
                return ZegoMediaPlayerState.PLAY_ENDED;
            }
        }
        return ZegoMediaPlayerState.NO_PLAY;
    }


    /**
     * The native call returns a request id, and that id becomes the key for the callback. For
     * example, reqid 7 stores the callback under key 7. A repeated id replaces the earlier
     * callback, and a null callback cannot be stored because ConcurrentHashMap rejects null
     * values.
     */
    @Override
    public void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback callback) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int reqid = ZegoMediaPlayerJniAPI.seekToJni(idxAndHandler.kMediaPlayerIdx, millisecond);
            if (idxAndHandler.seekToTimeCallbackHashMap != null) {
                idxAndHandler.seekToTimeCallbackHashMap.put(reqid, callback);
            }
        }
    }

    /**
     * Only stores the handler, and passing null clears it. Unlike the video, audio and block-data
     * setters, it sends nothing to native code.
     */
    @Override
    public void setEventHandler(IZegoMediaPlayerEventHandler eventHandler) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            idxAndHandler.eventHandler = eventHandler;
        }
    }

    /**
     * Stores the handler and turns native video data on when the handler is non-null and off when
     * it is null. format.value() is called in both cases, so format must be non-null even when
     * disabling.
     */
    @Override
    public void setVideoHandler(IZegoMediaPlayerVideoHandler videoHandler, ZegoVideoFrameFormat format) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            idxAndHandler.videoHandler = videoHandler;
            ZegoMediaPlayerJniAPI.enableVideoDataJni(format.value(), videoHandler != null, idxAndHandler.kMediaPlayerIdx);
        }
    }

    /**
     * Passing null both clears the stored handler and turns native audio data off.
     */
    @Override
    public void setAudioHandler(IZegoMediaPlayerAudioHandler audioHandler) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            idxAndHandler.audioHandler = audioHandler;
            ZegoMediaPlayerJniAPI.enableAudioDataJni(audioHandler != null, idxAndHandler.kMediaPlayerIdx);
        }
    }

    /**
     * The on/off flag comes from whether the handler is null. The millisecond value is passed to
     * native code unchanged in both cases.
     */
    @Override
    public void setBlockDataHandler(IZegoMediaPlayerBlockDataHandler handler, int millisecond) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            idxAndHandler.blockDataHandler = handler;
            ZegoMediaPlayerJniAPI.enableBlockDataJni(handler != null, millisecond, idxAndHandler.kMediaPlayerIdx);
        }
    }

    /**
     * Follows the same load pattern as loadResource, passing the media bytes and a start position
     * instead of a path.
     */
    @Override
    public void loadResourceFromMediaData(byte[] data, long startPosition, IZegoMediaPlayerLoadResourceCallback callback) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.loadResourceFromMediaDataJni(idxAndHandler.kMediaPlayerIdx, data, startPosition);
            idxAndHandler.loadResourceCallback = callback;
        }
    }

    @Override
    public int getIndex() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return idxAndHandler.kMediaPlayerIdx;
        }
        // Returns -1 once destroyed. createMediaPlayer never hands out a negative index.
        return -1;
    }

    @Override
    public void setNetWorkBufferThreshold(int threshold) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setNetWorkBufferThreshold(idxAndHandler.kMediaPlayerIdx, threshold);
        }
    }

    /**
     * Always returns a new object. Native code fills it for a live player, and a destroyed player
     * gets the default-constructed values.
     */
    @Override
    public ZegoNetWorkResourceCache getNetWorkResourceCache() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        ZegoNetWorkResourceCache cacheInfo = new ZegoNetWorkResourceCache();
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.getNetWorkResourceCache(idxAndHandler.kMediaPlayerIdx, cacheInfo);
        }
        return cacheInfo;
    }

    @Override
    public void setNetWorkResourceMaxCache(int maxCount, int maxSize) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setNetWorkResourceMaxCache(idxAndHandler.kMediaPlayerIdx, maxCount, maxSize);
        }
    }

    /**
     * Requests the snapshot natively, then fills the single snapshot slot. A second request made
     * before the first result arrives replaces the stored callback.
     */
    @Override
    public void takeSnapshot(IZegoMediaPlayerTakeSnapshotCallback callback) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.takeSnapshotJni(idxAndHandler.kMediaPlayerIdx);
            idxAndHandler.mediaPlayerTakeSnapshotCallback = callback;
        }
    }

    @Override
    public void clearView() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.clearViewJni(idxAndHandler.kMediaPlayerIdx);
        }
    }

    /**
     * A null canvas is sent as a null view with mode 0, background 0 and no alpha blending. A
     * non-null canvas must have a non-null viewMode because value() is called on it.
     */
    @Override
    public void setPlayerCanvas(ZegoCanvas canvas) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            if (canvas != null) {
                ZegoMediaPlayerJniAPI.setPlayerCanvasJni(idxAndHandler.kMediaPlayerIdx, canvas.view, canvas.viewMode.value(), canvas.backgroundColor, canvas.alphaBlend);
            } else {
                ZegoMediaPlayerJniAPI.setPlayerCanvasJni(idxAndHandler.kMediaPlayerIdx, null, 0, 0, false);
            }
        }
    }

}
