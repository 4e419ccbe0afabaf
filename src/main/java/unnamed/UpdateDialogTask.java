/*
 * Sends the peer, the dialog type and a frequency of 1 when daily or 0 when not to the schedule
 * API. Only when request reports success is the local setting stored and onSuccess posted.
 */
package unnamed;

import com.soltatra.imsdk.db.greendao.ConversationEntity;
import com.soltatra.imsdk.http.api.ScheduleSetInfoApi;

/**
 * Turns the daily scheduled deletion of a conversation's messages on or off.
 */
public class UpdateDialogTask extends ImTask {
    private final ConversationEntity conversation;
    private final boolean daily;
    private final ConversationCallback callback;

    public UpdateDialogTask(ConversationEntity conversation, boolean daily, ConversationCallback callback) {
        this.conversation = conversation;
        this.daily = daily;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (request(new ScheduleSetInfoApi().setUserUid(uid()).setPeerId(conversation.getPeerUid())
                .setDialogType(conversation.getDialogType()).setFreq(daily ? 1 : 0), callback::onFail)) {
            // The key joins "schedule:" and the peer uid: for peer u42 with daily on, this stores
            // "schedule:u42" = "1".
            ImManager.getInstance().updateSetting("schedule:" + conversation.getPeerUid(), daily ? "1" : "0");
            post(() -> callback.onSuccess(conversation));
        }
    }
}
