/*
 * Sends the pin state (1 pinned, 0 not) as the signed-in user; only after the server accepts it
 * does the local list change and callback.onSuccess run.
 */
package unnamed;

import com.soltatra.imsdk.http.api.ConversationTopGroupApi;

/**
 * Pins a group conversation to the top of the list, or unpins it.
 */
public class LoadHistoryTask extends ImTask {
    private final String groupId;
    private final boolean top;
    private final ActionCallback callback;

    public LoadHistoryTask(String groupId, boolean top, ActionCallback callback) {
        this.groupId = groupId;
        this.top = top;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (request(new ConversationTopGroupApi().setUserUid(uid()).setGroupId(groupId).setStatus(top ? 1 : 0), callback::onFail)) {
            // Updated on the task's thread before the post, so the repository already holds the
            // new pin state when onSuccess runs.
            ConversationRepository.getInstance().applyPinned(groupId, top);
            post(callback::onSuccess);
        }
    }
}
