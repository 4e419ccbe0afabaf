package com.soltatra.imsdk.netty.core.manager;

import com.soltatra.imsdk.netty.core.client.ImClient;
import com.soltatra.imsdk.netty.core.manager.schedule.MsgTimeoutTimer;
import com.soltatra.imsdk.proto.message.IMMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Chat messages sent and not yet acknowledged, keyed by their msgId. Each one has a timer that
 * resends it until an ACK (or a read receipt) removes it, or reports it failed.
 */
public class MsgTimeoutTimerManager {

    private final Map<String, MsgTimeoutTimer> mMsgTimeoutMap = new ConcurrentHashMap<>();
    private final ActiveTriggerPingManager mMsgSendFailPingManager;
    private final ImClient mImClient;

    public MsgTimeoutTimerManager(ImClient imClient) {
        mImClient = imClient;
        mMsgSendFailPingManager = new ActiveTriggerPingManager(imClient);
    }

    /** Starts watching a chat message; one already watched keeps its timer. */
    public void add(IMMessage msg) {
        if (msg == null || msg.getDataType() != IMMessage.DataType.IMChatMessage) {
            return;
        }
        String id = msg.getChatMessage().getMsgId();
        if (!mMsgTimeoutMap.containsKey(id)) {
            mMsgTimeoutMap.put(id, new MsgTimeoutTimer(mImClient, msg));
        }
    }

    /** Stops watching the message and returns it, or null when it was not watched. */
    public IMMessage remove(String id) {
        if (id == null) {
            return null;
        }
        MsgTimeoutTimer timer = mMsgTimeoutMap.remove(id);
        if (timer == null) {
            return null;
        }
        timer.cancel();
        return timer.getMsg();
    }

    public ActiveTriggerPingManager getMsgSendFailPingManager() {
        return mMsgSendFailPingManager;
    }

    public void clear() {
        for (MsgTimeoutTimer timer : mMsgTimeoutMap.values()) {
            timer.cancel();
        }
        mMsgTimeoutMap.clear();
        mMsgSendFailPingManager.clear();
    }
}
