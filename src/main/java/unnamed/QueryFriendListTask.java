/*
 * Sends a group conversation's do-not-disturb switch as status 1 or 0, with callback.onFail handed
 * to request. Only when request returns true is the change mirrored locally with applyDnd, and
 * then onSuccess is posted.
 */
package unnamed;

import com.soltatra.imsdk.http.api.ConversationDndGroupApi;

/**
 * Turns a group conversation's do-not-disturb on or off.
 */
public class QueryFriendListTask extends ImTask {
    private final String groupId;
    private final boolean dnd;
    private final ActionCallback callback;

    public QueryFriendListTask(String groupId, boolean dnd, ActionCallback callback) {
        this.groupId = groupId;
        this.dnd = dnd;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (request(new ConversationDndGroupApi().setUserUid(uid()).setGroupId(groupId).setStatus(dnd ? 1 : 0), callback::onFail)) {
            ConversationRepository.getInstance().applyDnd(groupId, dnd);
            post(callback::onSuccess);
        }
    }
}
