package unnamed;

import android.util.Pair;

import com.blankj.utilcode.util.StringUtils;
import com.soltatra.im.chat.R;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.model.call.BizCallEvent;

import java.util.Locale;

/**
 * Texts of the chat's message rows.
 */
public class MessageUtils {

    private MessageUtils() {
    }

    /**
     * A call record: whether it was a video call, and how it went (its length, or
     * that it ended without being answered).
     */
    public static Pair<Boolean, String> parseCallState(MsgBean message, int position, boolean forList) {
        BizCallEvent event = message.getBizCallEvent();
        if (event == null) {
            return new Pair<>(false, StringUtils.getString(R.string.chat_msg_call_ended));
        }
        int seconds = event.getDuration();
        String text = seconds > 0
                ? StringUtils.getString(R.string.chat_msg_call_duration, String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60))
                : StringUtils.getString(R.string.chat_msg_call_ended);
        return new Pair<>(event.isVideo(), text);
    }
}
