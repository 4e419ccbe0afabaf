package unnamed;

import com.soltatra.imsdk.db.greendao.ConversationEntity;

/**
 * Result of a conversation request: the conversation as it now stands, or the failure.
 */
public interface ConversationCallback {
    void onSuccess(ConversationEntity conversation);

    void onFail(int code, String msg);
}
