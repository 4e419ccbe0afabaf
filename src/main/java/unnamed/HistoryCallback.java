package unnamed;

import com.soltatra.imsdk.netty.model.MsgBean;
import java.util.List;

/**
 * A page of a conversation's stored messages, oldest first.
 */
public interface HistoryCallback {
    void onResult(List<MsgBean> messages);
}
