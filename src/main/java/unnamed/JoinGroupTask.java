/*
 * Sends the read mark for one notice of one group as the signed-in user, then posts
 * callback.onSuccess to the main thread; a failed request reaches callback.onFail with ImTask's
 * codes.
 */
package unnamed;

import com.soltatra.imsdk.http.api.GroupNoticeReadApi;

/**
 * Marks a group notice read.
 */
public class JoinGroupTask extends ImTask {
    private final String groupId;
    private final String noticeId;
    private final ActionCallback callback;

    public JoinGroupTask(String groupId, String noticeId, ActionCallback callback) {
        this.groupId = groupId;
        this.noticeId = noticeId;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (request(new GroupNoticeReadApi().setUserUid(uid()).setGroupId(groupId).setNoticeId(noticeId), callback::onFail)) {
            post(callback::onSuccess);
        }
    }
}
