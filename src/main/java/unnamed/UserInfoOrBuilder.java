package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * What the protobuf message UserInfo and its builder share.
 */
public interface UserInfoOrBuilder extends MessageLiteOrBuilder {
}
