package unnamed;

import android.content.Context;
import android.util.Pair;

import com.soltatra.imsdk.cache.MessageCacheType;
import com.soltatra.imsdk.cache.storage.StorageType;
import com.soltatra.imsdk.netty.model.MsgBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The media messages (images, videos, files, voices) each conversation sent, by kind, and where
 * their files are kept locally.
 */
public class MediaCache {

    /** By conversation, by kind (StorageType), by fingerprint. */
    private static final Map<String, Map<Integer, Map<String, MsgBean>>> MEDIA = new ConcurrentHashMap<>();
    private static final int[] TYPES = {StorageType.TYPE_IMAGE, StorageType.TYPE_VIDEO, StorageType.TYPE_FILE, StorageType.TYPE_VOICE};

    private MediaCache() {
    }

    /** Makes the folders the kinds of media are kept in. */
    public static void initialize(Context context, String deviceId) {
        for (int type : TYPES) {
            FileStorageUtil.getDirectory(type);
        }
    }

    public static void cacheImage(String targetId, String uid, MsgBean msgBean) {
        put(targetId, StorageType.TYPE_IMAGE, msgBean);
    }

    public static void cacheVideo(String targetId, String uid, MsgBean msgBean) {
        put(targetId, StorageType.TYPE_VIDEO, msgBean);
    }

    public static void cacheFile(String targetId, String uid, MsgBean msgBean) {
        put(targetId, StorageType.TYPE_FILE, msgBean);
    }

    public static void cacheVoice(String targetId, String uid, MsgBean msgBean) {
        put(targetId, StorageType.TYPE_VOICE, msgBean);
    }

    private static void put(String targetId, int type, MsgBean msgBean) {
        MEDIA.computeIfAbsent(targetId, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(type, k -> new ConcurrentHashMap<>()).put(msgBean.getFp(), msgBean);
    }

    /** The conversation's media messages of the kind. */
    public static List<MsgBean> list(String targetId, int type) {
        Map<Integer, Map<String, MsgBean>> byType = MEDIA.get(targetId);
        Map<String, MsgBean> entries = byType == null ? null : byType.get(type);
        return entries == null ? new ArrayList<>() : new ArrayList<>(entries.values());
    }

    /** Forgets the message's media and deletes its local file. */
    public static void remove(String fp) {
        for (Map<Integer, Map<String, MsgBean>> byType : MEDIA.values()) {
            for (Map<String, MsgBean> entries : byType.values()) {
                MsgBean msgBean = entries.remove(fp);
                if (msgBean != null && msgBean.getLocalFilePath() != null) {
                    new File(msgBean.getLocalFilePath()).delete();
                }
            }
        }
    }

    /** Forgets the conversation's media and deletes its local files. */
    public static void clearCache(String targetId) {
        MEDIA.remove(targetId);
        for (int type : TYPES) {
            deleteTree(new File(FileStorageUtil.getDirectory(type), targetId));
        }
    }

    /**
     * Where a conversation's file of that name is kept (sent and received apart), and whether it is
     * there already.
     */
    public static Pair<Boolean, String> resolveFile(String targetId, String fromUid, String fileName, int storageType, int cacheType) {
        File dir = new File(new File(FileStorageUtil.getDirectory(storageType), targetId),
                cacheType == MessageCacheType.TYPE_SEND ? "send" : "receive");
        dir.mkdirs();
        File file = new File(dir, fileName == null ? "" : fileName);
        return new Pair<>(file.isFile(), file.getAbsolutePath());
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
