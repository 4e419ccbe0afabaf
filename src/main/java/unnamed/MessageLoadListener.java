package unnamed;

import com.soltatra.imsdk.netty.model.MsgBean;
import java.util.List;

/**
 * A conversation screen's hook for its history pages: each page (oldest first, isFirstLoad for the newest),
 * the total shown so far, and the end of a load. A screen takes the calls it needs.
 */
public interface MessageLoadListener {
    default void onMessagesLoaded(List<MsgBean> messages, boolean isFirstLoad) {
    }

    default void onHistoryLoaded(List<MsgBean> messages, int offset) {
    }

    default void onTotalCount(List<MsgBean> messages, int totalCount) {
    }

    default void onLoadEmpty() {
    }

    default void onLoadFinished() {
    }
}
