package unnamed;

/**
 * Told when a friend goes on or off line.
 */
public interface FriendStatusListener {
    void onStatusChanged(boolean online, String friendUid, String userUid);
}
