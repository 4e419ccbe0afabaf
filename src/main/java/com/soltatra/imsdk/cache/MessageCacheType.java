package com.soltatra.imsdk.cache;

/**
 * Whether a cached file belongs to a message the user sent or one received.
 */
public class MessageCacheType {
    public static final int TYPE_SEND = 1;
    public static final int TYPE_RECEIVE = 2;

    private MessageCacheType() {
    }
}
