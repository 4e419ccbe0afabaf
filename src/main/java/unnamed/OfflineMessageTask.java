package unnamed;

import com.soltatra.imsdk.netty.im.utils.CallbackUtils;
import com.soltatra.imsdk.netty.model.MsgBean;

import java.util.List;

/**
 * After a reconnect, pulls the messages an open conversation missed (those newer than its latest
 * stored one) and hands them to its screen.
 */
public class OfflineMessageTask extends ImTask {
    private final String peerUid;

    public OfflineMessageTask(String peerUid) {
        this.peerUid = peerUid;
    }

    @Override
    public void run() {
        MsgBean last = ChatMemberCache.getInstance().getLastMessage(peerUid);
        List<MsgBean> missed = SyncMessagesTask.fetch(peerUid, SyncMessagesTask.isGroup(peerUid),
                last == null ? null : last.getsMsgId(), last != null, 1, null);
        if (missed == null) {
            return;
        }
        for (MsgBean msgBean : missed) {
            if (last == null || msgBean.getLocalSendTime() > last.getLocalSendTime()) {
                CallbackUtils.receiveMessageCallback(msgBean, peerUid);
            }
        }
    }
}
