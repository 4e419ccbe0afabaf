/*
 * One shared instance sends a friend's online change to every registered listener through
 * ImManager's main handler, together with the signed-in user's uid.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the conversation list when a friend goes on or off line.
 */
public class FriendStatusManager {

    private static final FriendStatusManager INSTANCE = new FriendStatusManager();

    /**
     * Copy-on-write, so a listener added or removed during a dispatch does not break the loop over
     * the list.
     */
    private final List<FriendStatusListener> listeners = new CopyOnWriteArrayList<>();

    public static FriendStatusManager getInstance() {
        return INSTANCE;
    }

    public void updateOnlineStatus(boolean online, String friendUid) {
        // The uid is read at the call, not when the posted task runs.
        String me = ImManager.getInstance().getSdkSettings().getUserUid();
        ImManager.getInstance().getMainHandler().post(() -> {
            for (FriendStatusListener listener : listeners) {
                listener.onStatusChanged(online, friendUid, me);
            }
        });
    }

    public void addListener(FriendStatusListener listener) {
        // A listener added twice is kept once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(FriendStatusListener listener) {
        listeners.remove(listener);
    }
}
