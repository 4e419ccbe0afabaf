/*
 * Runs a conversation list load on its own named thread. For each conversation the load returns,
 * it notifies the conversation listeners through ConversationDispatcher, and a failed load is only
 * logged.
 */
package unnamed;

import com.soltatra.imsdk.db.greendao.ConversationEntity;

import java.util.List;

/**
 * Reloads the conversation list (all of it when forced) and tells the conversation listeners of
 * each conversation loaded.
 */
public class ConversationSyncThread extends Thread {
    private final boolean force;

    public ConversationSyncThread(boolean force) {
        super("conversation-sync");
        this.force = force;
    }

    @Override
    public void run() {
        // run is called directly, so the load executes on this thread; force is passed through
        // unchanged and decides whether the whole list is reloaded.
        new LoadConversationListTask(force, new ConversationListCallback() {
            @Override
            public void onSuccess(List<ConversationEntity> conversations) {
                for (ConversationEntity conversation : conversations) {
                    ConversationDispatcher.notifyConversationUpdated(conversation);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                AppLogger.warn("ConversationSyncThread", "conversation list not loaded: " + code + " " + msg);
            }
        }).run();
    }
}
