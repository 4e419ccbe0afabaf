package unnamed;

import com.google.gson.JsonObject;
import com.soltatra.imsdk.netty.model.TextMsgContent;

import java.util.HashMap;
import java.util.List;

/**
 * The mentions of a text message: its atInfo is a JSON object of the mentioned users' uids to
 * their names (each entry of the list has "uid" and "name").
 */
public class MsgAtHelper {

    private MsgAtHelper() {
    }

    public static void fillAtInfo(TextMsgContent msgContent, String content, List<HashMap<String, Object>> atList) {
        JsonObject atInfo = new JsonObject();
        for (HashMap<String, Object> at : atList) {
            Object uid = at.get("uid");
            if (uid != null) {
                atInfo.addProperty(String.valueOf(uid), String.valueOf(at.get("name")));
            }
        }
        msgContent.setContent(content);
        msgContent.setAtInfo(atInfo.toString());
    }
}
