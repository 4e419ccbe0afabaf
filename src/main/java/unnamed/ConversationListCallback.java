/*
 * Result of a conversation list load: the loaded conversations, or the failure's code and message.
 */
package unnamed;

import com.soltatra.imsdk.db.greendao.ConversationEntity;
import java.util.List;

/**
 * The conversation list.
 */
public interface ConversationListCallback {
    void onSuccess(List<ConversationEntity> conversations);

    void onFail(int code, String msg);
}
