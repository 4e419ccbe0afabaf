/*
 * Asks the server to delete one member's message history in a group, then removes that member's
 * messages from ChatMemberCache and posts onSuccess. Both of these steps run only when request
 * returns true.
 */
package unnamed;

import com.soltatra.imsdk.http.api.GroupDelMemberHistoryApi;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Deletes a member's messages in a group, on the server (with the reason given) and locally.
 */
public class QueryMessagesTask extends ImTask {
    private final String groupId;
    private final String memberUid;
    private final String reason;
    private final ActionCallback callback;

    public QueryMessagesTask(String groupId, String memberUid, String reason, String unused, boolean isSilent, boolean autoExecute, ActionCallback callback) {
        this.groupId = groupId;
        this.memberUid = memberUid;
        this.reason = reason;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The target list holds just memberUid, in a mutable ArrayList; a null reason is sent as
        // an empty string.
        if (request(new GroupDelMemberHistoryApi().setUserUid(uid()).setGroupId(groupId)
                .setTargetUidList(new ArrayList<>(Collections.singletonList(memberUid))).setReason(reason == null ? "" : reason), callback::onFail)) {
            ChatMemberCache.getInstance().deleteMessagesFrom(groupId, memberUid);
            post(callback::onSuccess);
        }
    }
}
