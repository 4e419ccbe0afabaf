package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * What the protobuf message AtInfo and its builder share.
 */
public interface AtInfoOrBuilder extends MessageLiteOrBuilder {
}
