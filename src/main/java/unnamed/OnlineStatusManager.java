/*
 * Keeps the uids that are on line in a concurrent set. updateOnline changes that set and, only
 * when membership really changes, posts one task to the main handler. That task tells each
 * listener registered at the time it runs, so listeners added or removed in between are honoured.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Which users are on line, as the server reports it (FriendLineStatus) or the friend list says;
 * listeners hear of each change on the main thread.
 */
public class OnlineStatusManager {

    private static final OnlineStatusManager INSTANCE = new OnlineStatusManager();

    private final Set<String> online = ConcurrentHashMap.newKeySet();
    private final List<OnlineStatusListener> listeners = new CopyOnWriteArrayList<>();

    public static OnlineStatusManager getInstance() {
        return INSTANCE;
    }

    public boolean isOnline(String userUid) {
        return userUid != null && online.contains(userUid);
    }

    public void updateOnline(boolean isOnline, String userUid) {
        if (userUid == null) {
            return;
        }
        // add and remove report whether the set changed, so a repeated report, such as on line
        // twice, fires no callback.
        boolean changed = isOnline ? online.add(userUid) : online.remove(userUid);
        if (changed) {
            ImManager.getInstance().getMainHandler().post(() -> {
                for (OnlineStatusListener listener : listeners) {
                    // The device id passed to listeners is always an empty string.
                    listener.onStatusChanged(isOnline, userUid, "");
                }
            });
        }
    }

    public void addListener(OnlineStatusListener listener) {
        // A listener already in the list, by equals, is not added a second time.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnlineStatusListener listener) {
        listeners.remove(listener);
    }
}
