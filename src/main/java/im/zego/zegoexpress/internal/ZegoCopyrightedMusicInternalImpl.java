package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoCopyrightedMusic;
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

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ZegoCopyrightedMusicInternalImpl extends ZegoCopyrightedMusic {

    /**
     * Mutable per-instance record used by the factory, destroyCopyrightedMusic and every instance
     * method. Its map fields are non-null from creation until destroyCopyrightedMusic sets them to
     * null, which is why every writer checks them under the class lock.
     */
    public static class IdxAndHandler{
        public IdxAndHandler(int idx) {
            kCopyrightedMusicIdx = idx;
        }
        /**
         * Index passed to destroyCopyrightedMusicJni. The constructor always overwrites the 0
         * default, and the factory passes 1.
         */
        int kCopyrightedMusicIdx = 0;
        /**
         * Written by setEventHandler without the class lock and set to null on destroy. It stays
         * null until a handler is set.
         */
        IZegoCopyrightedMusicEventHandler eventHandler;
        /**
         * Each map below holds the pending callbacks of one asynchronous operation, keyed by the
         * int its native call returned. A key that repeats replaces the callback stored before it,
         * for example two calls both returning 7 leave only the second callback under 7.
         */
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicInitCallback> initCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicSendExtendedRequestCallback> sendExtendedRequestCallbackHashMap;
        /**
         * Shared by both getLrcLyric overloads, so the keys from either overload land in this one
         * map.
         */
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetLrcLyricCallback> getLrcLyricCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetKrcLyricByTokenCallback> getKrcLyricByTokenCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestSongCallback> requestSongCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestAccompanimentCallback> requestAccompanimentCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestAccompanimentClipCallback> requestAccompanimentClipCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetMusicByTokenCallback> getMusicByTokenCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestResourceCallback> requestResourceCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetSharedResourceCallback> getSharedResourceCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicDownloadCallback> downloadCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetStandardPitchCallback> getStandardPitchCallbackHashMap;
    };

    /**
     * Does no registration. An object built with this constructor instead of
     * createCopyrightedMusic has no record, so every method on it behaves as if the object were
     * destroyed.
     */
    public ZegoCopyrightedMusicInternalImpl() {
    }

    /**
     * The native call runs before the class lock is taken, and the lock then orders the put
     * against destroyCopyrightedMusic. Example: if the native call returns 5 and the record is
     * still live, the map gains 5 -> callback. If the instance was never registered, neither the
     * native call nor the put happens and the callback is simply dropped.
     */
    @Override
    public void initCopyrightedMusic(ZegoCopyrightedMusicConfig config, final IZegoCopyrightedMusicInitCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int userdata = ZegoCopyrightedMusicJniAPI.initCopyrightedMusic(config);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                // Needed because destroyCopyrightedMusic can run between the lookup above and this
                // lock, leaving the already-fetched record with null maps. In that case the
                // callback is not stored.
                if (idxAndHandler.initCallbackHashMap != null) {
                    idxAndHandler.initCallbackHashMap.put(userdata, callback);
                }
            }
        }
    }

    /**
     * Same pattern as initCopyrightedMusic: command and params go to native code unchanged, and
     * the callback is filed under the returned int.
     */
    @Override
    public void sendExtendedRequest(String command, String params, final IZegoCopyrightedMusicSendExtendedRequestCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int userdata = ZegoCopyrightedMusicJniAPI.sendExtendedRequest(command, params);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.sendExtendedRequestCallbackHashMap != null) {
                    idxAndHandler.sendExtendedRequestCallbackHashMap.put(userdata, callback);
                }
            }
        }
    }

    /**
     * Default-vendor form. It files its callback in the same map as the vendor overload below.
     */
    @Override
    public void getLrcLyric(String songID, final IZegoCopyrightedMusicGetLrcLyricCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int userdata = ZegoCopyrightedMusicJniAPI.getLrcLyric(songID);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.getLrcLyricCallbackHashMap != null) {
                    idxAndHandler.getLrcLyricCallbackHashMap.put(userdata, callback);
                }
            }
        }
    }

    /**
     * vendor.value() is evaluated before the native call, so a null vendor throws
     * NullPointerException and nothing is stored. Otherwise only the extra vendor code differs
     * from the overload above.
     */
    @Override
    public void getLrcLyric(String songID, ZegoCopyrightedMusicVendorID vendor, final IZegoCopyrightedMusicGetLrcLyricCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int userdata = ZegoCopyrightedMusicJniAPI.getLrcLyric(songID, vendor.value());
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.getLrcLyricCallbackHashMap != null) {
                    idxAndHandler.getLrcLyricCallbackHashMap.put(userdata, callback);
                }
            }
        }
    }

    /**
     * The token is passed to native code as is, and the callback goes into the KRC map, separate
     * from the LRC map.
     */
    @Override
    public void getKrcLyricByToken(String token, final IZegoCopyrightedMusicGetKrcLyricByTokenCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int userdata = ZegoCopyrightedMusicJniAPI.getKrcLyricByToken(token);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.getKrcLyricByTokenCallbackHashMap != null) {
                    idxAndHandler.getKrcLyricByTokenCallbackHashMap.put(userdata, callback);
                }
            }
        }
    }

    /**
     * Follows the same call-then-store order. An unregistered instance skips the native request
     * entirely.
     */
    @Override
    public void requestSong(ZegoCopyrightedMusicRequestConfig config, final IZegoCopyrightedMusicRequestSongCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int userdata = ZegoCopyrightedMusicJniAPI.requestSong(config);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.requestSongCallbackHashMap != null) {
                    idxAndHandler.requestSongCallbackHashMap.put(userdata, callback);
                }
            }
        }
    }

    /**
     * Uses its own map, distinct from requestAccompanimentClip, so equal ints returned by the two
     * native calls do not overwrite each other.
     */
    @Override
    public void requestAccompaniment(ZegoCopyrightedMusicRequestConfig config, final IZegoCopyrightedMusicRequestAccompanimentCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int userdata = ZegoCopyrightedMusicJniAPI.requestAccompaniment(config);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.requestAccompanimentCallbackHashMap != null) {
                    idxAndHandler.requestAccompanimentCallbackHashMap.put(userdata, callback);
                }
            }
        }
    }

    /**
     * Same config type as requestSong and requestAccompaniment, but the callback is kept in the
     * clip map.
     */
    @Override
    public void requestAccompanimentClip(ZegoCopyrightedMusicRequestConfig config, final IZegoCopyrightedMusicRequestAccompanimentClipCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int userdata = ZegoCopyrightedMusicJniAPI.requestAccompanimentClip(config);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.requestAccompanimentClipCallbackHashMap != null) {
                    idxAndHandler.requestAccompanimentClipCallbackHashMap.put(userdata, callback);
                }
            }
        }
    }

    /**
     * Files the callback under the int from the token lookup. Nothing is stored when the record
     * has been destroyed.
     */
    @Override
    public void getMusicByToken(String token, final IZegoCopyrightedMusicGetMusicByTokenCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int userdata = ZegoCopyrightedMusicJniAPI.getMusicByToken(token);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.getMusicByTokenCallbackHashMap != null) {
                    idxAndHandler.getMusicByTokenCallbackHashMap.put(userdata, callback);
                }
            }
        }
    }

    /**
     * resourceType.value() runs before the native call, so a null resourceType throws
     * NullPointerException before any request is made or callback stored.
     */
    @Override
    public void requestResource(ZegoCopyrightedMusicRequestConfig config, ZegoCopyrightedMusicResourceType resourceType, final IZegoCopyrightedMusicRequestResourceCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int userdata = ZegoCopyrightedMusicJniAPI.requestResource(config, resourceType.value());
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.requestResourceCallbackHashMap != null) {
                    idxAndHandler.requestResourceCallbackHashMap.put(userdata, callback);
                }
            }
        }
    }

    /**
     * Takes a shared-resource config instead of a request config, and otherwise mirrors
     * requestResource, including the NullPointerException on a null resourceType.
     */
    @Override
    public void getSharedResource(ZegoCopyrightedMusicGetSharedConfig config, ZegoCopyrightedMusicResourceType resourceType, final IZegoCopyrightedMusicGetSharedResourceCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int userdata = ZegoCopyrightedMusicJniAPI.getSharedResource(config, resourceType.value());
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.getSharedResourceCallbackHashMap != null) {
                    idxAndHandler.getSharedResourceCallbackHashMap.put(userdata, callback);
                }
            }
        }
    }

    /**
     * The resource ID goes to native code unchanged. The callback is stored in the download map
     * under the returned int.
     */
    @Override
    public void download(String resourceID, final IZegoCopyrightedMusicDownloadCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int userdata = ZegoCopyrightedMusicJniAPI.download(resourceID);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.downloadCallbackHashMap != null) {
                    idxAndHandler.downloadCallbackHashMap.put(userdata, callback);
                }
            }
        }
    }

    /**
     * Same pattern as the other asynchronous calls, using the standard-pitch map.
     */
    @Override
    public void getStandardPitch(String songID, final IZegoCopyrightedMusicGetStandardPitchCallback callback) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int userdata = ZegoCopyrightedMusicJniAPI.getStandardPitch(songID);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                if (idxAndHandler.getStandardPitchCallbackHashMap != null) {
                    idxAndHandler.getStandardPitchCallbackHashMap.put(userdata, callback);
                }
            }
        }
    }

    /**
     * Stores the handler on the registered record. After destroy the record is gone, so this call
     * is ignored, and a later createCopyrightedMusic starts with a fresh record whose handler is
     * null.
     */
    @Override
    public void setEventHandler(IZegoCopyrightedMusicEventHandler eventHandler) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            idxAndHandler.eventHandler = eventHandler;
        }
    }

    /**
     * Returns false without a native call when the instance is unregistered, which looks the same
     * to the caller as a cache miss. A null type throws NullPointerException from type.value().
     */
    @Override
    public boolean queryCache(String songID, ZegoCopyrightedMusicType type) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.queryCache(songID, type.value());
        }
        return false;
    }

    /**
     * Adds the vendor code to the native query. A null vendor throws NullPointerException before
     * native code is reached.
     */
    @Override
    public boolean queryCache(String songID, ZegoCopyrightedMusicType type, ZegoCopyrightedMusicVendorID vendor) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.queryCache(songID, type.value(), vendor.value());
        }
        return false;
    }

    /**
     * Returns 0 with no native call when the instance is unregistered, the same value an empty
     * cache would give.
     */
    @Override
    public long getCacheSize() {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.getCacheSize();
        }
        return 0;
    }

    /**
     * Clears the cache only while the instance is registered, and is silently skipped otherwise.
     */
    @Override
    public void clearCache() {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoCopyrightedMusicJniAPI.clearCache();
        }
    }

    /**
     * Returns the native result directly, or 0 without a native call when the instance is
     * unregistered.
     */
    @Override
    public long getDuration(String songID) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.getDuration(songID);
        }
        return 0;
    }

    /**
     * Returns the native result directly, or 0 when the instance is unregistered.
     */
    @Override
    public int getCurrentPitch(String songID) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.getCurrentPitch(songID);
        }
        return 0;
    }

    /**
     * lyricStartTime is passed through with no range check here. An unregistered instance gets 0
     * and no scoring is started.
     */
    @Override
    public int startScore(String songID, int lyricStartTime) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.startScore(songID, lyricStartTime);
        }
        return 0;
    }

    /**
     * Returns the native result, or 0 with no native call when the instance is unregistered.
     */
    @Override
    public int pauseScore(String songID) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.pauseScore(songID);
        }
        return 0;
    }

    /**
     * Returns the native result, or 0 with no native call when the instance is unregistered.
     */
    @Override
    public int resumeScore(String songID) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.resumeScore(songID);
        }
        return 0;
    }

    /**
     * Returns the native result, or 0 with no native call when the instance is unregistered.
     */
    @Override
    public int stopScore(String songID) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.stopScore(songID);
        }
        return 0;
    }

    /**
     * Each score getter from here through getFullScore returns native data for songID, or 0 when
     * the instance is unregistered.
     */
    @Override
    public int getPreviousScore(String songID) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.getPreviousScore(songID);
        }
        return 0;
    }

    @Override
    public int getAverageScore(String songID) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.getAverageScore(songID);
        }
        return 0;
    }

    @Override
    public int getTotalScore(String songID) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.getTotalScore(songID);
        }
        return 0;
    }

    @Override
    public int getFullScore(String songID) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.getFullScore(songID);
        }
        return 0;
    }

    /**
     * The level goes to native code unchanged, with no range check at this layer. Nothing happens
     * when the instance is unregistered.
     */
    @Override
    public void setScoringLevel(int level) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoCopyrightedMusicJniAPI.setScoringLevel(level);
        }
    }

    /**
     * Returns the native result, or 0 with no native call when the instance is unregistered.
     */
    @Override
    public int resetScore(String songID) {
        IdxAndHandler idxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.resetScore(songID);
        }
        return 0;
    }

    /**
     * Current registered instance. It is volatile, and every read and write of it shown here also
     * happens inside the class lock.
     */
    private static volatile ZegoCopyrightedMusic mCopyrightedMusic = null;
    /**
     * Registry from instance to record. A missing key is what every instance method treats as
     * destroyed or never created. Lookups rely on the instance's equals and hashCode.
     */
    public static  ConcurrentHashMap<ZegoCopyrightedMusic, IdxAndHandler> copyrightedMusicToIdxAndEventhandler = new ConcurrentHashMap<>();
    /**
     * Handler bound to the main looper, so Runnables posted to it run on the Android UI thread. It
     * is created when the class is initialized.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());
    /**
     * Returns the registered instance if one exists, so repeated calls give the same object. After
     * destroyCopyrightedMusic, the next call creates a new native object and a new record, again
     * with index 1.
     */
    public static ZegoCopyrightedMusic createCopyrightedMusic() {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            if (mCopyrightedMusic != null) {
                return mCopyrightedMusic;
            }

            // A non-zero result means the native instance could not be created.
            int ret = ZegoCopyrightedMusicJniAPI.createCopyrightedMusicJni();
            if (ret != 0) {
                return null;
            }

            // The Java object is built only after native creation succeeds. On failure
            // mCopyrightedMusic stays null, so the next call tries again.
            mCopyrightedMusic = new ZegoCopyrightedMusicInternalImpl();
            IdxAndHandler idxAndHandler = new IdxAndHandler(1);
            // All twelve maps are allocated before registration. Each put path checks its map for
            // null and drops the callback when it finds one, so a missing allocation here would
            // lose callbacks silently.
            idxAndHandler.initCallbackHashMap = new ConcurrentHashMap<Integer, IZegoCopyrightedMusicInitCallback>();
            idxAndHandler.sendExtendedRequestCallbackHashMap = new ConcurrentHashMap<Integer, IZegoCopyrightedMusicSendExtendedRequestCallback>();
            idxAndHandler.getLrcLyricCallbackHashMap = new ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetLrcLyricCallback>();
            idxAndHandler.getKrcLyricByTokenCallbackHashMap = new ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetKrcLyricByTokenCallback>();
            idxAndHandler.requestSongCallbackHashMap = new ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestSongCallback>();
            idxAndHandler.requestAccompanimentCallbackHashMap = new ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestAccompanimentCallback>();
            idxAndHandler.requestAccompanimentClipCallbackHashMap = new ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestAccompanimentClipCallback>();
            idxAndHandler.getMusicByTokenCallbackHashMap = new ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetMusicByTokenCallback>();
            idxAndHandler.requestResourceCallbackHashMap = new ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestResourceCallback>();
            idxAndHandler.getSharedResourceCallbackHashMap = new ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetSharedResourceCallback>();
            idxAndHandler.downloadCallbackHashMap = new ConcurrentHashMap<Integer, IZegoCopyrightedMusicDownloadCallback>();
            idxAndHandler.getStandardPitchCallbackHashMap = new ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetStandardPitchCallback>();
            // Registering last means no instance method acts on the object until its maps exist.
            // The whole sequence runs under the class lock shared with destroyCopyrightedMusic and
            // the put paths.
            copyrightedMusicToIdxAndEventhandler.put(mCopyrightedMusic, idxAndHandler);
            return mCopyrightedMusic;
        }
    }

    /**
     * Ignores null and any object other than the current instance, so destroying twice or passing
     * a stale instance does nothing.
     */
    public static void destroyCopyrightedMusic(ZegoCopyrightedMusic copyrightedMusic) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            if (copyrightedMusic != null && copyrightedMusic == mCopyrightedMusic) {
                // Scans the entries and matches by reference identity rather than by map lookup,
                // then stops at the first match.
                for (Map.Entry<ZegoCopyrightedMusic, IdxAndHandler> entry : copyrightedMusicToIdxAndEventhandler.entrySet()) {
                    if (entry.getKey() == copyrightedMusic) {
                        // Fields are nulled under the class lock. An asynchronous method that
                        // fetched this record earlier will find null maps once it takes the lock,
                        // so its callback is not stored in a dead record.
                        entry.getValue().eventHandler = null;
                        entry.getValue().initCallbackHashMap = null;
                        entry.getValue().sendExtendedRequestCallbackHashMap = null;
                        entry.getValue().getLrcLyricCallbackHashMap = null;
                        entry.getValue().getKrcLyricByTokenCallbackHashMap = null;
                        entry.getValue().requestSongCallbackHashMap = null;
                        entry.getValue().requestAccompanimentCallbackHashMap = null;
                        entry.getValue().requestAccompanimentClipCallbackHashMap = null;
                        entry.getValue().getMusicByTokenCallbackHashMap = null;
                        entry.getValue().requestResourceCallbackHashMap = null;
                        entry.getValue().getSharedResourceCallbackHashMap = null;
                        entry.getValue().downloadCallbackHashMap = null;
                        entry.getValue().getStandardPitchCallbackHashMap = null;
                        int idx = entry.getValue().kCopyrightedMusicIdx;
                        // The native destroy uses the index saved at creation. The entry is then
                        // removed so later lookups from this instance return null.
                        ZegoCopyrightedMusicJniAPI.destroyCopyrightedMusicJni(idx);
                        copyrightedMusicToIdxAndEventhandler.remove(entry.getKey());
                        break;
                    }
                }
                // Cleared whether or not a matching entry was found, so the next
                // createCopyrightedMusic builds a fresh instance instead of returning this one.
                mCopyrightedMusic = null;
            }
        }
    }
}
