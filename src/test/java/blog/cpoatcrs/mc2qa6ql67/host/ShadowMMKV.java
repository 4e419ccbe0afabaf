/*
 * Answers MMKV's native methods with in-memory maps under Robolectric. getMMKVWithID turns a store
 * id into a numeric handle, and every encode, decode, key and count call uses that handle to pick
 * its own map in STORES. Values are kept boxed, so a decode returns a stored value only when its
 * boxed type matches and otherwise returns the caller's default. Both maps are static, so every
 * MMKV object given the same handle shares one map.
 */
package blog.cpoatcrs.mc2qa6ql67.host;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the Robolectric host, not of the app: MMKV keeps its store in a native library that cannot load on the JVM,
 * so its native methods are answered here from one in-memory map per store id (registered in robolectric.properties).
 * MMKV's own Java code runs as written.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * Handle to that store's map. Concurrent maps let entries be added and read from different
     * threads without extra locking.
     */
    private static final Map<Long, Map<String, Object>> STORES = new ConcurrentHashMap<>();
    /**
     * Store id to handle. Handles start at 1 and rise by one per new id: the first id gets 1 and
     * the second gets 2, and asking again for a known id returns its existing handle.
     */
    private static final Map<String, Long> HANDLES = new ConcurrentHashMap<>();

    /**
     * Creates the map for a handle on first use, so a handle with no writes reads as an empty
     * store.
     */
    private static Map<String, Object> store(long handle) {
        return STORES.computeIfAbsent(handle, h -> new ConcurrentHashMap<>());
    }

    @Implementation
    protected static void jniInitialize(String rootDir, String cacheDir, int logLevel, boolean wantLogRedirecting) {
    }

    /**
     * Mode, crypt key, root path and capacity play no part: the same id always yields the same
     * handle and the same unencrypted map.
     */
    @Implementation
    protected static long getMMKVWithID(String id, int mode, String cryptKey, String rootPath, long expectedCapacity) {
        return HANDLES.computeIfAbsent(id, k -> (long) HANDLES.size() + 1);
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        // A null value removes the key rather than storing null, because ConcurrentHashMap rejects
        // null values; a later decodeString then returns the default.
        if (value == null) {
            store(handle).remove(key);
        } else {
            store(handle).put(key, value);
        }
        return true;
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        Object v = store(handle).get(key);
        // The default is returned both for a missing key and for a key holding another type, such
        // as one written with encodeBool.
        return v instanceof String ? (String) v : defaultValue;
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        store(handle).put(key, value);
        return true;
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        Object v = store(handle).get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) {
        store(handle).put(key, value);
        return true;
    }

    @Implementation
    protected long decodeLong(long handle, String key, long defaultValue) {
        Object v = store(handle).get(key);
        // encodeInt boxes as Integer, so encodeInt(k, 5) followed by decodeLong(k, 0) returns 0,
        // not 5.
        return v instanceof Long ? (Long) v : defaultValue;
    }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) {
        store(handle).put(key, value);
        return true;
    }

    @Implementation
    protected int decodeInt(long handle, String key, int defaultValue) {
        Object v = store(handle).get(key);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }

    @Implementation
    protected boolean containsKey(long handle, String key) {
        return store(handle).containsKey(key);
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        store(handle).remove(key);
    }

    @Implementation
    protected String[] allKeys(long handle, boolean filterExpire) {
        // Takes the keys from a copy of the map, so the array is a snapshot. filterExpire is
        // ignored.
        return new HashMap<>(store(handle)).keySet().toArray(new String[0]);
    }

    @Implementation
    protected long count(long handle, boolean filterExpire) {
        return store(handle).size();
    }

    @Implementation
    protected void clearAll() {
        // clearAll takes no handle argument, so the handle is read from the real object's
        // nativeHandle field. A null field clears nothing.
        Long handle = nativeHandleOf(this);
        if (handle != null) {
            store(handle).clear();
        }
    }

    /**
     * The map is the only copy of the data, so there is no cache to drop.
     */
    @Implementation
    protected void clearMemoryCache() {
    }

    /**
     * Nothing is written to disk, so there is nothing to flush.
     */
    @Implementation
    protected void sync(boolean sync) {
    }

    /**
     * Robolectric injects the MMKV object this shadow belongs to.
     */
    @RealObject
    private MMKV realMmkv;

    private static Long nativeHandleOf(ShadowMMKV shadow) {
        return ReflectionHelpers.getField(shadow.realMmkv, "nativeHandle");
    }
}
