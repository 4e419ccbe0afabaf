package unnamed;

import com.soltatra.imsdk.netty.model.MsgBean;
import java.util.List;

/**
 * The notices a system account sent to the user.
 */
public interface FriendRequestCallback {
    void onSuccess(List<MsgBean> messages);

    void onFail(int code, String msg);
}
