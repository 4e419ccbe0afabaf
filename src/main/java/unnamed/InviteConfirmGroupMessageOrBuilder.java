package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * What the protobuf message InviteConfirmGroupMessage and its builder share.
 */
public interface InviteConfirmGroupMessageOrBuilder extends MessageLiteOrBuilder {
}
