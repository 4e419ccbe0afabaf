/*
 * Routes each incoming chat message to the handler that ChatMessageRouter returns for its message
 * type. Messages with no chat payload or an empty message id are dropped.
 */
package unnamed;

import android.text.TextUtils;

import com.soltatra.imsdk.proto.message.IMChatMessage;
import com.soltatra.imsdk.proto.message.IMMessage;

public class ChatMessageHandler implements MessageListener {

    @Override
    public void onMessage(IMMessage msg) {
        IMChatMessage imMsg = msg.getChatMessage();
        if (imMsg == null || TextUtils.isEmpty(imMsg.getMsgId())) {
            return;
        }
        ChatMessageRouter.get(imMsg.getMType()).handle(imMsg);
    }
}
