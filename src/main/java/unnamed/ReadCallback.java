package unnamed;

import com.soltatra.imsdk.netty.model.MsgBean;
import java.util.List;

/**
 * The server notices missed while offline.
 */
public interface ReadCallback {
    void onSuccess(List<MsgBean> notices);

    void onFail(int code, String msg);
}
