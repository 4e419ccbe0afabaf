/*
 * Binds a call message into its view holder. Only for a MessageCallHolder, it parses the inherited
 * message's call state and passes the pair's text, flag and send direction to bindCall.
 */
package unnamed;

import android.util.Pair;

import com.soltatra.im.chat.viewholder.MessageCallHolder;

public class CallMessageHolderBinder extends MessageBinder {

    public CallMessageHolderBinder(int position) {
        super(position);
    }

    @Override
    public void bind() {
        if (holder instanceof MessageCallHolder) {
            MessageCallHolder callHolder = (MessageCallHolder) holder;
            Pair<Boolean, String> pair = MessageUtils.parseCallState(message, position, false);
            callHolder.bindCall(pair.second, pair.first, message.isMeSend());
        }
    }
}
