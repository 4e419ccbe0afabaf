/*
 * Runs the schedule lookup as an ImTask: the peer's deletion frequency comes back from the server,
 * is written through ImManager.updateSetting, and then the locally held conversation goes to
 * callback.onSuccess through post. When request hands a failure to callback.onFail and returns
 * null, the run ends and nothing is stored.
 */
package unnamed;

import com.soltatra.imsdk.db.greendao.ConversationEntity;
import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.api.ScheduleGetInfoApi;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;

/**
 * Loads how often a conversation's messages are deleted on schedule (0 never) and keeps it as
 * the conversation's setting "schedule:&lt;peer&gt;".
 */
public class SyncConversationStateTask extends ImTask {
    private final String peerUid;
    private final boolean isGroup;
    private final ConversationCallback callback;

    public SyncConversationStateTask(String peerUid, boolean isGroup, ConversationCallback callback) {
        this.peerUid = peerUid;
        this.isGroup = isGroup;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Dialog type 1 marks a group and 0 a one-to-one chat, as in the other sync tasks.
        HttpData<ScheduleGetInfoApi.Response> data = request(new ScheduleGetInfoApi().setUserUid(uid()).setPeerId(peerUid)
                .setDialogType(isGroup ? 1 : 0), new ResponseClass<HttpData<ScheduleGetInfoApi.Response>>() {
        }, callback::onFail);
        if (data != null) {
            // A response without data counts as 0 (never deleted); a frequency of 7, for example,
            // is stored as the text "7".
            ImManager.getInstance().updateSetting("schedule:" + peerUid, String.valueOf(data.getData() == null ? 0 : data.getData().getFreq()));
            // The entity is read after the setting is written, and it is null when the repository
            // holds no conversation for this peer.
            ConversationEntity conversation = ConversationRepository.getInstance().getConversation(peerUid);
            post(() -> callback.onSuccess(conversation));
        }
    }
}
