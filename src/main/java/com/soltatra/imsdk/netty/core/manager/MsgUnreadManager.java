/*
 * Keeps messages in a concurrent map keyed by the id of the chat message each one wraps, with
 * lookup and removal by that id.
 */
package com.soltatra.imsdk.netty.core.manager;

import com.soltatra.imsdk.proto.message.IMMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MsgUnreadManager {
    private Map<String, IMMessage> mMsgUnreadMap = new ConcurrentHashMap<>();

    public boolean haveMessage(String key) {
        return mMsgUnreadMap.containsKey(key);
    }

    public void add(IMMessage authMsg) {
        if (authMsg == null) {
            return;
        }
        // The key is the nested chat message's id; a repeated id replaces the earlier entry.
        String key = authMsg.getChatMessage().getMsgId();
        mMsgUnreadMap.put(key, authMsg);
    }


    public IMMessage remove(String key) {
        return mMsgUnreadMap.remove(key);
    }

    public IMMessage get(String key) {
        return mMsgUnreadMap.get(key);
    }



}
