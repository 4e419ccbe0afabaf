package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * The session's sync state: a session with another enterprise (app id) starts its conversation
 * list afresh.
 */
public class SyncManager {

    private static final SyncManager INSTANCE = new SyncManager();
    private String appId;

    public static SyncManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initSync(Context context, String appId) {
        if (this.appId != null && !TextUtils.equals(this.appId, appId)) {
            ConversationRepository.getInstance().clear();
        }
        this.appId = appId;
    }
}
