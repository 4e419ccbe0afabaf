/*
 * Declares an empty interface that adds nothing to protobuf-lite's MessageLiteOrBuilder contract.
 */
package com.soltatra.imsdk.proto.message;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoMessageOrBuilder extends
        MessageLiteOrBuilder {
}
