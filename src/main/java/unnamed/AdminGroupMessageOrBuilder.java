package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * What the protobuf message AdminGroupMessage and its builder share.
 */
public interface AdminGroupMessageOrBuilder extends MessageLiteOrBuilder {
}
