package unnamed;

import com.soltatra.imsdk.proto.message.IMServerMessage;

/**
 * Handles one kind of server notice; isSync is true when it comes from an offline pull.
 */
public interface ServerMessageHandler {
    void handle(IMServerMessage msg, boolean isSync);
}
