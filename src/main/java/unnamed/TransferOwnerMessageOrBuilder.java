package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * What the protobuf message TransferOwnerMessage and its builder share.
 */
public interface TransferOwnerMessageOrBuilder extends MessageLiteOrBuilder {
}
