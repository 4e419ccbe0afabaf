/*
 * Sends a group's private-chat permission as status 1 when allowed and 0 when not. onSuccess is
 * posted only when request returns true, and nothing local changes.
 */
package unnamed;

import com.soltatra.imsdk.http.api.GroupPrivateChatSetApi;

/**
 * Allows or forbids private chats between a group's members.
 */
public class QueryUserDetailTask extends ImTask {
    private final String groupId;
    private final boolean allowed;
    private final ActionCallback callback;

    public QueryUserDetailTask(String groupId, boolean allowed, ActionCallback callback) {
        this.groupId = groupId;
        this.allowed = allowed;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (request(new GroupPrivateChatSetApi().setUserUid(uid()).setGroupId(groupId).setStatus(allowed ? 1 : 0), callback::onFail)) {
            post(callback::onSuccess);
        }
    }
}
