/*
 * Sends the pin status for the single conversation with friendUid, 1 to pin and 0 to unpin. After
 * request returns true, the local conversation is updated through applyPinned before success is
 * posted.
 */
package unnamed;

import com.soltatra.imsdk.http.api.ConversationTopSingleApi;

/**
 * Pins a single conversation to the top of the list, or unpins it.
 */
public class FetchGroupMembersTask extends ImTask {
    private final String friendUid;
    private final boolean top;
    private final ActionCallback callback;

    public FetchGroupMembersTask(String friendUid, boolean top, ActionCallback callback) {
        this.friendUid = friendUid;
        this.top = top;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (request(new ConversationTopSingleApi().setUserUid(uid()).setFriendUserUid(friendUid).setStatus(top ? 1 : 0), callback::onFail)) {
            ConversationRepository.getInstance().applyPinned(friendUid, top);
            post(callback::onSuccess);
        }
    }
}
