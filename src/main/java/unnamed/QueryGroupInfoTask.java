/*
 * Sends a one-to-one conversation's do-not-disturb switch, keyed by the friend's uid, as status 1
 * or 0. After request returns true, applyDnd updates the local conversation for that uid and
 * onSuccess is posted.
 */
package unnamed;

import com.soltatra.imsdk.http.api.ConversationDndSingleApi;

/**
 * Turns a single conversation's do-not-disturb on or off.
 */
public class QueryGroupInfoTask extends ImTask {
    private final String friendUid;
    private final boolean dnd;
    private final ActionCallback callback;

    public QueryGroupInfoTask(String friendUid, boolean dnd, ActionCallback callback) {
        this.friendUid = friendUid;
        this.dnd = dnd;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (request(new ConversationDndSingleApi().setUserUid(uid()).setFriendUserUid(friendUid).setStatus(dnd ? 1 : 0), callback::onFail)) {
            ConversationRepository.getInstance().applyDnd(friendUid, dnd);
            post(callback::onSuccess);
        }
    }
}
