package unnamed;

import com.soltatra.imsdk.netty.im.callback.SendMessageCallback;
import com.soltatra.imsdk.netty.model.MsgBean;

/**
 * Sends a voice message to a user or a group; it goes out once its recording is uploaded.
 */
public class SendVoiceTask extends ImTask {
    private final MsgBean voiceMsg;
    private final boolean isGroup;
    private final SendMessageCallback callback;

    public SendVoiceTask(MsgBean voiceMsg, boolean isGroup, SendMessageCallback callback) {
        this.voiceMsg = voiceMsg;
        this.isGroup = isGroup;
        this.callback = callback;
    }

    @Override
    public void run() {
        voiceMsg.setMessage_mode(isGroup ? 1 : 0);
        if (callback != null) {
            ImClientManager.getInstance().putMessageCallback(voiceMsg.getTargetId(), callback);
        }
        voiceMsg.setSendStatus(1);
        ImManager.getInstance().dispatchMessage(voiceMsg, true, null);
    }
}
