package unnamed;

import com.soltatra.imsdk.netty.model.MsgBean;
import java.util.List;

/**
 * The latest messages of a conversation as the server has them.
 */
public interface PreviewCallback {
    void onSuccess(List<MsgBean> messages);

    void onFail(int code, String msg);
}
