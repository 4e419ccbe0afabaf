/*
 * Translation state of stored messages: each method sets the translate status on a MsgBean and
 * writes it back through ChatMemberCache.saveMessage, which updates the row by fingerprint and can
 * make it the conversation's latest message in memory.
 */
package unnamed;

import com.soltatra.imsdk.netty.model.MsgBean;

/**
 * Keeps the chat's own changes to stored messages: translations and their status (1 translating,
 * 2 translated, 3 failed).
 */
public class ChatMessageManager {
    private static final ChatMessageManager INSTANCE = new ChatMessageManager();

    public static ChatMessageManager getInstance() {
        return INSTANCE;
    }

    /**
     * A bean whose target id is empty is not saved, since saveMessage refuses it.
     */
    public void saveTranslatedMessage(MsgBean msgBean) {
        msgBean.setTranslateStatus(2);
        ChatMemberCache.getInstance().saveMessage(msgBean, msgBean.getTargetId());
    }

    public void handleTranslateFailure(MsgBean msgBean) {
        msgBean.setTranslateStatus(3);
        ChatMemberCache.getInstance().saveMessage(msgBean, msgBean.getTargetId());
    }

    /**
     * Reads the stored copy first, so a fingerprint with no stored message changes nothing; the
     * new content and the status then go out in a single save.
     */
    public void updateContentAndTranslateStatus(String targetId, String fp, String content, int status) {
        MsgBean stored = ChatMemberCache.getInstance().getMessage(targetId, fp);
        if (stored != null) {
            stored.setContent(content);
            stored.setTextMsgContent(null);
            stored.setTranslateStatus(status);
            ChatMemberCache.getInstance().saveMessage(stored, targetId);
        }
    }

    public void updateTranslateStatus(String targetId, String fp, int status) {
        MsgBean stored = ChatMemberCache.getInstance().getMessage(targetId, fp);
        if (stored != null) {
            stored.setTranslateStatus(status);
            ChatMemberCache.getInstance().saveMessage(stored, targetId);
        }
    }
}
