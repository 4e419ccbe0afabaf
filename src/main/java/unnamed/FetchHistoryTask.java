package unnamed;

import com.soltatra.imsdk.netty.model.MsgBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A page of a conversation's stored messages, oldest first, leaving out the excluded kinds
 * (message type numbers as text). Direction 2 pages back from the newest (page 0 is the newest);
 * direction 3 gives the messages around the target message; otherwise the page before the target.
 * A limit of 0 means every stored message.
 */
public class FetchHistoryTask extends ImTask {
    private final String conversationId;
    private final int limit;
    private final HistoryCallback callback;
    private int pageOffset;
    private String targetId;
    private Set<String> types;
    private int direction = 1;

    public FetchHistoryTask(String conversationId, int limit, HistoryCallback callback) {
        this.conversationId = conversationId;
        this.limit = limit;
        this.callback = callback;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTypes(Set<String> types) {
        this.types = types;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    @Override
    public void run() {
        List<MsgBean> all = new ArrayList<>();
        for (MsgBean msgBean : ChatMemberCache.getInstance().getMessagesSince(conversationId, conversationId, 0)) {
            if (types == null || !types.contains(String.valueOf(msgBean.getMessageType()))) {
                all.add(msgBean);
            }
        }
        int size = limit <= 0 ? all.size() : limit;
        int target = -1;
        for (int i = 0; targetId != null && i < all.size(); i++) {
            if (targetId.equals(all.get(i).getFp()) || targetId.equals(all.get(i).getsMsgId())) {
                target = i;
            }
        }
        int end;
        if (direction == 2 || target < 0) {
            end = all.size() - pageOffset * size;
        } else if (direction == 3) {
            end = Math.min(all.size(), target + 1 + size / 2);
        } else {
            end = target - pageOffset * size;
        }
        end = Math.max(0, Math.min(all.size(), end));
        List<MsgBean> page = new ArrayList<>(all.subList(Math.max(0, end - size), end));
        post(() -> callback.onResult(page));
    }
}
