package unnamed;

/**
 * The sync at the start of a session: the whole conversation list.
 */
public class SyncTask extends ImTask {
    @Override
    public void run() {
        new ConversationSyncThread(true).run();
    }
}
