/*
 * Posts a recommendation of friendUid to the given receivers under the current user's uid.
 * onSuccess is posted only when request returns true.
 */
package unnamed;

import com.soltatra.imsdk.http.api.RecommendFriendApi;

import java.util.ArrayList;

/**
 * Sends a user's card to chosen users as a friend recommendation.
 */
public class RecommendFriendsTask extends ImTask {
    private final String friendUid;
    /**
     * The list is kept as passed, not copied, so changes the caller makes before run reach the
     * request.
     */
    private final ArrayList<RecommendFriendApi.Request> receivers;
    private final RecommendCallback callback;

    public RecommendFriendsTask(String friendUid, ArrayList<RecommendFriendApi.Request> receivers, RecommendCallback callback) {
        this.friendUid = friendUid;
        this.receivers = receivers;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (request(new RecommendFriendApi().setUserUid(uid()).setFriendUserId(friendUid).setReceiveUsers(receivers), callback::onFail)) {
            post(callback::onSuccess);
        }
    }
}
