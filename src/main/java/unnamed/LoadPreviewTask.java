package unnamed;

import com.soltatra.imsdk.netty.model.MsgBean;

import java.util.List;

/**
 * The latest messages of a conversation as the server has them, oldest first, also stored.
 */
public class LoadPreviewTask extends ImTask {
    private final String conversationId;
    private final PreviewCallback callback;

    public LoadPreviewTask(String conversationId, PreviewCallback callback) {
        this.conversationId = conversationId;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<MsgBean> latest = SyncMessagesTask.fetch(conversationId, SyncMessagesTask.isGroup(conversationId), null, false, 1, callback::onFail);
        if (latest != null) {
            post(() -> callback.onSuccess(latest));
        }
    }
}
