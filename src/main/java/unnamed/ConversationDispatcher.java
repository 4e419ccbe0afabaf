/*
 * Fans conversation events out to every listener registered with ImManager, and passes messages
 * and refreshes to the session list. The post methods hop to the main handler and encode the event
 * in three flags: pin is (true,false,false), mute (false,true,false), update (false,true,true) and
 * remove (false,false,false). The dispatch, notify, unread and message methods run on the calling
 * thread.
 */
package unnamed;

import com.soltatra.imsdk.db.greendao.ConversationEntity;
import com.soltatra.imsdk.netty.model.MsgBean;

import java.util.Iterator;

public class ConversationDispatcher {
    public static void dispatchConversationChange(boolean isPin, boolean isMute, boolean isUpdate, ConversationEntity conversationEntity) {
        for (ConversationListener conversationListener : ImManager.getInstance().getListeners()) {
            conversationListener.onConversationChanged(isPin, isMute, isUpdate, conversationEntity);
        }
    }

    public static void notifyConversationUpdated(ConversationEntity conversationEntity) {
        Iterator<ConversationListener> it = ImManager.getInstance().getListeners().iterator();
        while (it.hasNext()) {
            it.next().onConversationUpdated(conversationEntity);
        }
    }

    /**
     * The runnable captures the entity reference, so listeners see the entity as it is when the
     * main thread runs the task, after this method has returned.
     */
    public static void postConversationChange(final boolean isPin, final boolean isMute, final boolean isUpdate, final ConversationEntity conversationEntity) {
        ImManager.getInstance().getMainHandler().post(new Runnable() {
            @Override
            public final void run() {
                ConversationDispatcher.dispatchConversationChange(isPin, isMute, isUpdate, conversationEntity);
            }
        });
    }

    public static void postConversationMute(ConversationEntity conversationEntity) {
        postConversationChange(false, true, false, conversationEntity);
    }

    public static void postConversationPin(ConversationEntity conversationEntity) {
        postConversationChange(true, false, false, conversationEntity);
    }

    public static void postConversationNotify(final ConversationEntity conversationEntity) {
        ImManager.getInstance().getMainHandler().post(new Runnable() {
            @Override
            public final void run() {
                ConversationDispatcher.notifyConversationUpdated(conversationEntity);
            }
        });
    }

    public static void postConversationRefresh(ConversationEntity conversationEntity) {
        postConversationNotify(conversationEntity);
    }

    /**
     * Remove sets none of the flags, so listeners must treat an all-false triple as removal.
     */
    public static void postConversationRemove(ConversationEntity conversationEntity) {
        postConversationChange(false, false, false, conversationEntity);
    }

    /**
     * Update shares isMute with mute and differs only by isUpdate, so a listener must check
     * isUpdate first to tell the two apart.
     */
    public static void postConversationUpdate(ConversationEntity conversationEntity) {
        postConversationChange(false, true, true, conversationEntity);
    }

    /**
     * Calls refresh directly without posting, and does nothing when no session list is registered.
     */
    public static void notifyUnreadChanged() {
        MessageHandler sessionList = ImManager.getInstance().getSessionList();
        if (sessionList != null) {
            sessionList.refresh();
        }
    }

    public static void dispatchMessage(MsgBean msgBean) {
        MessageHandler sessionList = ImManager.getInstance().getSessionList();
        if (sessionList != null) {
            sessionList.onMessage(msgBean);
        }
    }
}
