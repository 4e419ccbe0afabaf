package com.soltatra.imsdk.proto.message;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * What IMChatMessage and its builder share; forwarded and listed chat messages are read through it.
 */
public interface IMChatMessageOrBuilder extends MessageLiteOrBuilder {
}
