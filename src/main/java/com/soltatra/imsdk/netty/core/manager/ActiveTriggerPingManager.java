/*
 * Tracks heartbeat pings sent after a message gave up resending, each keyed by the ping's message
 * id in two concurrent maps: one holds a timer per ping, the other holds the failed message that
 * caused it. Registering a ping through add starts its timer at once, and that timer calls
 * hasPingMessage on each tick. An entry still present means nothing removed it in time, so the
 * timer resets the connection and then calls remove, which cancels the timer.
 */
package com.soltatra.imsdk.netty.core.manager;

import com.soltatra.imsdk.netty.core.client.ImClient;
import com.soltatra.imsdk.netty.core.manager.schedule.ActiveTriggerTimer;
import com.soltatra.imsdk.netty.core.util.Logger;
import com.soltatra.imsdk.proto.message.IMMessage;
import com.soltatra.imsdk.proto.message.IMPingMessage;

import io.netty.util.internal.StringUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ActiveTriggerPingManager {
    /**
     * Ping id to its running timer; the presence of a key here is what hasPingMessage reports.
     */
    private Map<String, ActiveTriggerTimer> mMsgSendFailPingMap = new ConcurrentHashMap<>();

    /**
     * Ping id to the message whose send failure triggered that ping.
     */
    private Map<String, IMMessage> mSendFailMessageMap = new ConcurrentHashMap<>();

    private ImClient mImClient;

    public ActiveTriggerPingManager(ImClient client) {
        mImClient = client;
    }

    /**
     * 清理所有
     */
    public void clear() {
        // Timers are cancelled before the map is emptied, otherwise their threads would keep
        // firing with no reference left to stop them.
        for (ActiveTriggerTimer timer : mMsgSendFailPingMap.values()) {
            timer.cancel();
        }
        mMsgSendFailPingMap.clear();
        mSendFailMessageMap.clear();
    }

    /**
     * 登记主动发送的心跳及对应的发送失败消息，并启动超时检测
     */
    public void add(IMPingMessage msg, IMMessage imMessage) {
        if (msg == null) {
            return;
        }
        String id = msg.getMsgId();

        mSendFailMessageMap.put(id, imMessage);
        // A repeated id overwrites the stored failed message but keeps the existing timer, so its
        // schedule is not restarted.
        if (!mMsgSendFailPingMap.containsKey(id)) {
            Logger.i("添加ping消息到超时管理器,当前msgId:::::" + id);
            mMsgSendFailPingMap.put(id, new ActiveTriggerTimer(mImClient,this, msg));
        }
        Logger.d("添加ping消息到超时管理器，当前管理器消息数：" + mMsgSendFailPingMap.size());
        Logger.d("主动发送消息管理器中的消息" + mMsgSendFailPingMap.toString());
    }

    public boolean hasPingMessage(String id) {
        return mMsgSendFailPingMap.containsKey(id);
    }

    public IMPingMessage remove(String id) {
        // A null or empty id returns null without touching either map.
        if (StringUtil.isNullOrEmpty(id)) {
            return null;
        }
        Logger.d("移除消息前的主动检测ping消息管理器中的消息数量：" + mMsgSendFailPingMap.size());
        ActiveTriggerTimer ping = mMsgSendFailPingMap.remove(id);
        Logger.d("移除消息后的主动检测ping消息管理器中的消息数量===：" + mMsgSendFailPingMap.size());
        IMPingMessage imPingMessage = null;
        // Only when a timer existed are the failed message dropped and the timer cancelled;
        // otherwise null is returned.
        if (ping != null) {
            Logger.d(String.format("id为：%s,的消息存在,停止定时器", id));
            mSendFailMessageMap.remove(id);
            imPingMessage = ping.getPingMessage();
            ping.cancel();
        }
        return imPingMessage;
    }
}
