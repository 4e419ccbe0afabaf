/*
 * Reads the messages of one storage type from MediaCache without any server request, sorts them
 * and posts them to onLoaded on the main thread.
 */
package unnamed;

import com.soltatra.imsdk.netty.model.MsgBean;

import java.util.List;

/**
 * A conversation's media messages of one kind (StorageType), newest first.
 */
public class LoadFileTask extends ImTask {

    /** Receives the media messages. */
    public interface Callback {
        void onLoaded(List<MsgBean> messages);
    }

    private final String conversationId;
    private final int storageType;
    private final Callback callback;

    public LoadFileTask(String conversationId, String userUid, int storageType, Callback callback) {
        this.conversationId = conversationId;
        this.storageType = storageType;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<MsgBean> media = MediaCache.list(conversationId, storageType);
        // Passing (b, a) reverses the order of ImManager.compareMessages, which is what puts the
        // newest message first.
        media.sort((a, b) -> ImManager.compareMessages(b, a));
        post(() -> callback.onLoaded(media));
    }
}
