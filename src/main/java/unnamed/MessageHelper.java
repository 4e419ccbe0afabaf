package unnamed;

import android.util.Pair;

import com.soltatra.imsdk.netty.model.CardMsgContent;
import com.soltatra.imsdk.netty.model.MsgBean;

/**
 * Who a message speaks for: its sender, or for a contact card the user the card shows.
 */
public class MessageHelper {

    private MessageHelper() {
    }

    /**
     * The name and uid: of the card's user when asked for a card message, else of the sender.
     */
    public static Pair<String, String> getSenderInfo(MsgBean message, boolean fromCard) {
        if (fromCard && message.getMessageType() == 6) {
            CardMsgContent card = message.getCardMsgContent() != null ? message.getCardMsgContent()
                    : CardMsgContent.from(message.getContentByte());
            return new Pair<>(card.getNickName(), card.getId());
        }
        return new Pair<>(message.getFromNickName(), message.getFromRealUid());
    }
}
