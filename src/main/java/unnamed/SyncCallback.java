package unnamed;

import com.soltatra.imsdk.netty.model.MsgBean;
import java.util.List;

/**
 * Result of pulling a conversation's messages from the server: those stored.
 */
public interface SyncCallback {
    void onSuccess(List<MsgBean> messages);

    void onFail(int code, String msg);
}
