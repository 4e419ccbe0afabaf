package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * What the protobuf message ToMessage and its builder share.
 */
public interface ToMessageOrBuilder extends MessageLiteOrBuilder {
}
