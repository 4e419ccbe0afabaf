/*
 * Hands group ownership to ownerUid in one request made as the current user. callback.onFail is
 * the failure hook given to request, and onSuccess is posted only when request returns true.
 */
package unnamed;

import com.soltatra.imsdk.http.api.GroupTransferKingApi;

/**
 * Hands a group to another member as its owner.
 */
public class RequestMemberListTask extends ImTask {
    private final String groupId;
    private final String ownerUid;
    private final ActionCallback callback;

    public RequestMemberListTask(String groupId, String ownerUid, ActionCallback callback) {
        this.groupId = groupId;
        this.ownerUid = ownerUid;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (request(new GroupTransferKingApi().setUserUid(uid()).setGroupId(groupId).setOwnerUid(ownerUid), callback::onFail)) {
            post(callback::onSuccess);
        }
    }
}
