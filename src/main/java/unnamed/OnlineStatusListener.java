package unnamed;

/**
 * Told when a user goes on or off line.
 */
public interface OnlineStatusListener {
    void onStatusChanged(boolean online, String userUid, String deviceId);
}
