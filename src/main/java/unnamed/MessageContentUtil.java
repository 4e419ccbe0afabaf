package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import com.soltatra.imsdk.netty.model.FileMsgContent;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.model.TextMsgContent;

import org.json.JSONException;
import org.json.JSONObject;

/** What a stored message shows as text, and its file's path and size. */
public class MessageContentUtil {
    private MessageContentUtil() {
    }

    /**
     * The text of a text or @ message: its translation when asked for and present, else what was
     * sent. A message whose content is not yet parsed is read from its stored JSON, which throws
     * when that is not a JSON object.
     */
    public static String getDisplayContent(MsgBean msg, boolean translated) throws JSONException {
        TextMsgContent text = msg.getTextMsgContent();
        if (text == null) {
            return new JSONObject(msg.getContent()).optString("mContent");
        }
        String shown = translated ? text.getRealShowContent() : text.getContent();
        return TextUtils.isEmpty(shown) ? "" : shown;
    }

    /** A file message's path (its server URL once uploaded) and size in bytes; ("", 0) for others. */
    public static Pair<String, Long> getFileInfo(MsgBean msg) {
        FileMsgContent file = msg.getFileMsgContent();
        if (file == null || file.getPath() == null) {
            return new Pair<>("", 0L);
        }
        return new Pair<>(file.getPath(), file.getSize());
    }
}
