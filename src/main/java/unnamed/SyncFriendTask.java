package unnamed;

import com.soltatra.imsdk.http.api.FriendInfoApi;

/**
 * Asks the server for a friend's details, checking the friendship still stands.
 */
public class SyncFriendTask extends ImTask {
    private final String friendUid;
    private final ActionCallback callback;

    public SyncFriendTask(String friendUid, ActionCallback callback) {
        this.friendUid = friendUid;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (request(new FriendInfoApi().setUserUid(uid()).setFriendUserUid(friendUid), callback::onFail)) {
            post(callback::onSuccess);
        }
    }
}
