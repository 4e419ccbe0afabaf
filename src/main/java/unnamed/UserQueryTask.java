/*
 * Sends the group id, operation type, expire time and uid list unchanged to
 * GroupSaveMemberForbidApi on the current user's behalf. Success posts the callback's
 * argument-free onSuccess; failures go to callback::onFail.
 */
package unnamed;

import com.soltatra.imsdk.http.api.GroupSaveMemberForbidApi;

import java.util.ArrayList;

/**
 * Forbids members of a group to speak for a time, or lifts it (time -1).
 */
public class UserQueryTask extends ImTask {
    private final String groupId;
    private final int operationType;
    private final int expireTime;
    private final ArrayList<String> userUids;
    private final ResultCallback callback;

    public UserQueryTask(String groupId, int operationType, int expireTime, ArrayList<String> userUids, ResultCallback callback) {
        this.groupId = groupId;
        this.operationType = operationType;
        this.expireTime = expireTime;
        this.userUids = userUids;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Nothing is posted when request returns false; only the true branch reaches onSuccess.
        if (request(new GroupSaveMemberForbidApi().setUserUid(uid()).setGroupId(groupId).setOperationType(operationType)
                .setExpireTime(expireTime).setForbidUidList(userUids), callback::onFail)) {
            post(callback::onSuccess);
        }
    }
}
