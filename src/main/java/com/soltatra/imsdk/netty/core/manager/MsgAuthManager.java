/*
 * Holds auth messages in a concurrent map keyed by their message id, for lookup, removal and bulk
 * clearing.
 */
package com.soltatra.imsdk.netty.core.manager;

import com.soltatra.imsdk.proto.message.IMAuthMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MsgAuthManager {
    private Map<String, IMAuthMessage> mAuthMessageMap = new ConcurrentHashMap<>();

    public boolean haveMessage(String key) {
        return mAuthMessageMap.containsKey(key);
    }

    public void add(IMAuthMessage authMsg) {
        // Null is ignored, and a second message with the same id replaces the first.
        if (authMsg == null) {
            return;
        }
        String key = authMsg.getMsgId();
        mAuthMessageMap.put(key, authMsg);
    }

    public IMAuthMessage remove(String key) {
        // Returns null when no message is held for the key.
        return mAuthMessageMap.remove(key);
    }

    public IMAuthMessage get(String key) {
        return mAuthMessageMap.get(key);
    }

    public void clear() {
        mAuthMessageMap.clear();
    }

}
