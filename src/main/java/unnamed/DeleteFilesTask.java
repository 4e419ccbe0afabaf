/*
 * Deletes each given file from disk. It then scans the conversation's image, video, file and voice
 * entries in MediaCache and removes, by fingerprint, every entry whose local path equals that
 * file's path.
 */
package unnamed;

import com.soltatra.imsdk.cache.storage.StorageType;

import java.io.File;

/**
 * Deletes local files of a conversation (their paths) and forgets them in the media cache.
 */
public class DeleteFilesTask extends ImTask {
    private final String conversationId;
    private final String[] paths;

    public DeleteFilesTask(String conversationId, String[] paths) {
        this.conversationId = conversationId;
        this.paths = paths;
    }

    @Override
    public void run() {
        for (String path : paths) {
            // The delete result is not checked, so the cache entries are removed even when the
            // file was already gone.
            new File(path).delete();
            for (int type : new int[]{StorageType.TYPE_IMAGE, StorageType.TYPE_VIDEO, StorageType.TYPE_FILE, StorageType.TYPE_VOICE}) {
                for (com.soltatra.imsdk.netty.model.MsgBean msgBean : MediaCache.list(conversationId, type)) {
                    if (path.equals(msgBean.getLocalFilePath())) {
                        MediaCache.remove(msgBean.getFp());
                    }
                }
            }
        }
    }
}
