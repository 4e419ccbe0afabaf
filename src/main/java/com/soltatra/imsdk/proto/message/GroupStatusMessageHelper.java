package com.soltatra.imsdk.proto.message;

/**
 * Marker parameter of the GroupStatusMessage builder's second constructor; never instantiated.
 */
final class GroupStatusMessageHelper {
    private GroupStatusMessageHelper() {
    }
}
