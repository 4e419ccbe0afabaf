/*
 * Wraps a native audio effect player, which the native side identifies by an integer index, behind
 * the public player API. A static concurrent map ties each Java player object to a holder with
 * that index, its event handler and two maps of pending load and seek callbacks, keyed by the
 * sequence number each native request returns. createAudioEffectPlayer must register an object
 * before its instance methods do anything; after destroyAudioEffectPlayer removes it, each
 * instance method does nothing or returns -1. The JNI callback class reads the same map, posts the
 * stored callbacks to the main thread and then removes them.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoAudioEffectPlayer;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerSeekToCallback;
import im.zego.zegoexpress.entity.ZegoAudioEffectPlayConfig;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public class ZegoAudioEffectPlayerInternalImpl extends ZegoAudioEffectPlayer {

    /**
     * Per-player state shared with the JNI callback class, which finds a holder by comparing
     * kAudioEffectPlayerIdx with the index reported by native code.
     */
    public static class IdxAndHandler {
        int kAudioEffectPlayerIdx;
        /**
         * Stays null until setEventHandler is called and is reset to null on destroy; while it is
         * null, play state updates for this player are dropped.
         */
        IZegoAudioEffectPlayerEventHandler eventHandler;
        /**
         * Pending load requests, keyed by the sequence number from loadResourceJni; the callback
         * class removes each entry after it fires.
         */
        ConcurrentHashMap<Integer, IZegoAudioEffectPlayerLoadResourceCallback>
                loadResourceCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoAudioEffectPlayerSeekToCallback> seekToTimeCallbackHashMap;

        public IdxAndHandler(int kAudioEffectPlayerIdx) {
            this.kAudioEffectPlayerIdx = kAudioEffectPlayerIdx;
        }
    }

    /**
     * Bound to the main looper, so every listener call the callback class posts through it runs on
     * the Android UI thread.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());
    /**
     * Registry of live players; an instance methods finds its holder here, and a missing entry
     * makes that method a no-op.
     */
    public static ConcurrentHashMap<ZegoAudioEffectPlayer, IdxAndHandler>
            audioEffectPlayerToIdxAndEventhandler =
                    new ConcurrentHashMap<ZegoAudioEffectPlayer, IdxAndHandler>();

    public static ZegoAudioEffectPlayer createAudioEffectPlayer() {
        // A negative index means native creation failed, and then null is returned and nothing is
        // registered.
        int audioEffectPlayerIndex = ZegoAudioEffectPlayerJniAPI.createZegoAudioEffectPlayerJni();
        if (audioEffectPlayerIndex >= 0) {
            ZegoAudioEffectPlayer audioEffectPlayer = new ZegoAudioEffectPlayerInternalImpl();
            IdxAndHandler holder = new IdxAndHandler(audioEffectPlayerIndex);
            // Both callback maps are created before registration, so loadResource and seekTo can
            // store callbacks as soon as the object is returned.
            holder.seekToTimeCallbackHashMap =
                    new ConcurrentHashMap<
                            Integer, IZegoAudioEffectPlayerSeekToCallback>();
            holder.loadResourceCallbackHashMap =
                    new ConcurrentHashMap<
                            Integer,
                            IZegoAudioEffectPlayerLoadResourceCallback>();
            audioEffectPlayerToIdxAndEventhandler.put(audioEffectPlayer, holder);

            return audioEffectPlayer;
        }

        return null;
    }

    /**
     * Scans the registry and compares keys with ==, so only the exact instance matches; null or an
     * already destroyed player finds no entry and nothing happens.
     */
    public static void destroyAudioEffectPlayer(ZegoAudioEffectPlayer audioEffectPlayer) {
        for (Iterator<ConcurrentHashMap.Entry<ZegoAudioEffectPlayer, IdxAndHandler>> iterator =
                        audioEffectPlayerToIdxAndEventhandler.entrySet().iterator();
                iterator.hasNext(); ) {
            ConcurrentHashMap.Entry<ZegoAudioEffectPlayer, IdxAndHandler> item = iterator.next();
            if (item.getKey() == audioEffectPlayer) {
                // Clearing the handler first makes later native state updates for this index find
                // null and post nothing.
                item.getValue().eventHandler = null;
                item.getValue().loadResourceCallbackHashMap = null;

                // Empties the pending seek callbacks before dropping the map; loadResource and
                // seekTo check these fields for null, so a request made after this point stores no
                // callback.
                ConcurrentHashMap<Integer, IZegoAudioEffectPlayerSeekToCallback>
                        seekToToCallbackHashMap = item.getValue().seekToTimeCallbackHashMap;
                for (Iterator<
                                        ConcurrentHashMap.Entry<
                                                Integer,
                                                IZegoAudioEffectPlayerSeekToCallback>>
                                it = seekToToCallbackHashMap.entrySet().iterator();
                        it.hasNext(); ) {
                    it.next();
                    it.remove();
                }
                item.getValue().seekToTimeCallbackHashMap = null;

                // The native player is freed by its index before the registry entry goes; the loop
                // then stops because a player appears only once as a key.
                ZegoAudioEffectPlayerJniAPI.destroyAudioEffectPlayerJni(
                        item.getValue().kAudioEffectPlayerIdx);
                iterator.remove();
                break;
            }
        }
    }

    @Override
    public int getIndex() {
        // Returns -1 for a player that was never registered or has been destroyed.
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (null != idxAndHandler) {
            return idxAndHandler.kAudioEffectPlayerIdx;
        }
        return -1;
    }

    @Override
    public void setEventHandler(IZegoAudioEffectPlayerEventHandler eventHandler) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (null != idxAndHandler) {
            idxAndHandler.eventHandler = eventHandler;
        }
    }

    @Override
    public void loadResource(
            int audioEffectId, String path, IZegoAudioEffectPlayerLoadResourceCallback callback) {

        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (null != idxAndHandler) {
            // The native request runs first because its return value is the sequence number the
            // result will carry back to onLoadResourceCallback.
            int callbackSeq =
                    ZegoAudioEffectPlayerJniAPI.loadResourceJni(
                            audioEffectId, idxAndHandler.kAudioEffectPlayerIdx, path);
            // Takes the same class lock that onLoadResourceCallback holds while it reads this map;
            // the null check covers a player whose maps were cleared by destroy.
            synchronized (ZegoAudioEffectPlayerInternalImpl.class) {
                if (idxAndHandler.loadResourceCallbackHashMap != null) {
                    // ConcurrentHashMap rejects null values, so the callback passed in must not be
                    // null.
                    idxAndHandler.loadResourceCallbackHashMap.put(callbackSeq, callback);
                }
            }
        }
    }

    @Override
    public void unloadResource(int audioEffectId) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (null != idxAndHandler) {
            ZegoAudioEffectPlayerJniAPI.unloadResource(
                    audioEffectId, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    /**
     * Like the other control calls below, forwards the effect id and this player's native index
     * and does nothing once the player is unregistered.
     */
    @Override
    public void start(int audioEffectId, String path, ZegoAudioEffectPlayConfig config) {
        IdxAndHandler handler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (null != handler) {
            ZegoAudioEffectPlayerJniAPI.start(
                    audioEffectId, path, config, handler.kAudioEffectPlayerIdx);
        }
    }

    @Override
    public void stop(int audioEffectId) {

        IdxAndHandler handler = audioEffectPlayerToIdxAndEventhandler.get(this);

        if (null != handler) {
            ZegoAudioEffectPlayerJniAPI.stop(audioEffectId, handler.kAudioEffectPlayerIdx);
        }
    }

    /**
     * Acts on every effect of this player through a single native call keyed only by the player
     * index.
     */
    @Override
    public void stopAll() {
        IdxAndHandler handler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (null != handler) {
            ZegoAudioEffectPlayerJniAPI.stopAll(handler.kAudioEffectPlayerIdx);
        }
    }

    @Override
    public void pause(int audioEffectId) {

        IdxAndHandler handler = audioEffectPlayerToIdxAndEventhandler.get(this);

        if (null != handler) {
            ZegoAudioEffectPlayerJniAPI.pause(audioEffectId, handler.kAudioEffectPlayerIdx);
        }
    }

    /**
     * Same lookup-then-forward pattern as pause, but for all effects of this player.
     */
    @Override
    public void pauseAll() {
        IdxAndHandler handler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (null != handler) {
            ZegoAudioEffectPlayerJniAPI.pauseAll(handler.kAudioEffectPlayerIdx);
        }
    }

    @Override
    public void resume(int audioEffectId) {

        IdxAndHandler handler = audioEffectPlayerToIdxAndEventhandler.get(this);

        if (null != handler) {
            ZegoAudioEffectPlayerJniAPI.resume(audioEffectId, handler.kAudioEffectPlayerIdx);
        }
    }

    /**
     * Pairs with pauseAll; applies to every effect of this native player.
     */
    @Override
    public void resumeAll() {
        IdxAndHandler handler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (null != handler) {
            ZegoAudioEffectPlayerJniAPI.resumeAll(handler.kAudioEffectPlayerIdx);
        }
    }

    @Override
    public void seekTo(
            int audioEffectId, long millisecond, IZegoAudioEffectPlayerSeekToCallback seekToTime) {

        IdxAndHandler handler = audioEffectPlayerToIdxAndEventhandler.get(this);

        if (null != handler) {
            // The returned sequence number is what onSeekToTimeCallback later uses to find the
            // stored callback.
            int callbackSeq =
                    ZegoAudioEffectPlayerJniAPI.seekToJni(
                            audioEffectId, handler.kAudioEffectPlayerIdx, millisecond);
            // 用callbacksequenceNumber做savekey,方便回调后删除
            synchronized (ZegoAudioEffectPlayerInternalImpl.class) {
                // Null once destroy has run, in which case the callback is not kept and will never
                // be called.
                if (handler.seekToTimeCallbackHashMap != null) {
                    handler.seekToTimeCallbackHashMap.put(callbackSeq, seekToTime);
                }
            }
        }
    }

    /**
     * Returns -1 when the player is not registered, otherwise the value from native code.
     */
    @Override
    public long getTotalDuration(int audioEffectId) {

        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (null != idxAndHandler) {
            return ZegoAudioEffectPlayerJniAPI.getTotalDuration(
                    audioEffectId, idxAndHandler.kAudioEffectPlayerIdx);
        }

        return -1;
    }

    /**
     * Same -1 result for an unregistered player as getTotalDuration.
     */
    @Override
    public long getCurrentProgress(int audioEffectId) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (null != idxAndHandler) {
            return ZegoAudioEffectPlayerJniAPI.getCurrentProgress(
                    audioEffectId, idxAndHandler.kAudioEffectPlayerIdx);
        }

        return -1;
    }

    /**
     * Volume is passed as given; any range check is left to native code.
     */
    @Override
    public void setVolume(int audioEffectId, int volume) {

        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);

        if (null != idxAndHandler) {
            ZegoAudioEffectPlayerJniAPI.setVolume(
                    audioEffectId, volume, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    /**
     * Sets one volume for every effect of this player.
     */
    @Override
    public void setVolumeAll(int volume) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (null != idxAndHandler) {
            ZegoAudioEffectPlayerJniAPI.setVolumeAll(volume, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    /**
     * The speed float goes to native code unchanged.
     */
    @Override
    public void setPlaySpeed(int audioEffectId, float playSpeed) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (null != idxAndHandler) {
            ZegoAudioEffectPlayerJniAPI.setPlaySpeed(
                    audioEffectId, playSpeed, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }
}
