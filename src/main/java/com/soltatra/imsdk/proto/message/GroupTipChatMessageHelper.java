package com.soltatra.imsdk.proto.message;

/**
 * Marker parameter of the GroupTipChatMessage builder's second constructor; never instantiated.
 */
final class GroupTipChatMessageHelper {
    private GroupTipChatMessageHelper() {
    }
}
