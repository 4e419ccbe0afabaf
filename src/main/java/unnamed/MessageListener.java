package unnamed;

import com.soltatra.imsdk.proto.message.IMMessage;

/**
 * Handles one kind of message from the IM link.
 */
public interface MessageListener {
    void onMessage(IMMessage msg);
}
