package com.soltatra.imsdk.proto.message;

import unnamed.MessageOrBuilder;

/**
 * Declares no members of its own; every method comes from MessageOrBuilder.
 */
public interface ProtoMessageOrBuilder extends
        MessageOrBuilder {
}
