/*
 * Sends a request deleting one notice of a group for the current user. Success is posted only when
 * request returns true, and failures go to callback.onFail.
 */
package unnamed;

import com.soltatra.imsdk.http.api.GroupNoticeDeleteApi;

/**
 * Deletes a group notice.
 */
public class FetchFriendTask extends ImTask {
    private final String groupId;
    private final String noticeId;
    private final ActionCallback callback;

    public FetchFriendTask(String groupId, String noticeId, ActionCallback callback) {
        this.groupId = groupId;
        this.noticeId = noticeId;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (request(new GroupNoticeDeleteApi().setUserUid(uid()).setGroupId(groupId).setNoticeId(noticeId), callback::onFail)) {
            post(callback::onSuccess);
        }
    }
}
