package unnamed;

import android.text.TextUtils;

import com.soltatra.imsdk.db.greendao.ConversationEntity;
import com.soltatra.imsdk.netty.model.MsgBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The signed-in user's conversations, by peer id (a user's uid or a group's id): updated by each
 * message sent or received, loaded from the server's dialog list, and changed on the server
 * (pin, do-not-disturb, read state, delete) through the tasks ImManager queues.
 */
public class ConversationRepository {

    private static final ConversationRepository INSTANCE = new ConversationRepository();

    private final Map<String, ConversationEntity> conversations = new ConcurrentHashMap<>();
    private volatile ConversationLoadListener loadListener;

    public static ConversationRepository getInstance() {
        return INSTANCE;
    }

    public ConversationEntity getConversation(String peerUid) {
        return peerUid == null ? null : conversations.get(peerUid);
    }

    /** Every conversation, pinned first, then newest first. */
    public List<ConversationEntity> getConversations() {
        List<ConversationEntity> list = new ArrayList<>(conversations.values());
        list.sort((a, b) -> a.getPinnedTime() != b.getPinnedTime() ? Long.compare(b.getPinnedTime(), a.getPinnedTime())
                : Long.compare(b.getDialogTime(), a.getDialogTime()));
        return list;
    }

    public List<ConversationEntity> getUnreadConversations(String myId) {
        List<ConversationEntity> list = new ArrayList<>();
        for (ConversationEntity conversation : conversations.values()) {
            if (conversation.getUnReadCount() > 0 && TextUtils.equals(conversation.getMyId(), myId)) {
                list.add(conversation);
            }
        }
        return list;
    }

    /**
     * Takes in the conversations the server listed. A row read here since the server counted it
     * (its last message the same, the read not yet told) stays read; one with a message come here
     * after the server's answer (newer than the listed one, or the listed row has none) stays as it is.
     */
    public synchronized void putAll(List<ConversationEntity> list) {
        for (ConversationEntity conversation : list) {
            if (conversation.getPeerUid() != null) {
                ConversationEntity local = conversations.get(conversation.getPeerUid());
                if (local != null && local.getLastMessage() != null && (conversation.getLastMessage() == null
                        || ImManager.compareMessages(local.getLastMessage(), conversation.getLastMessage()) > 0)) {
                    continue;
                }
                if (local != null && local.getUnReadCount() == 0 && TextUtils.equals(local.getLastMsgId(), conversation.getLastMsgId())) {
                    conversation.setUnReadCount(0);
                }
                conversations.put(conversation.getPeerUid(), conversation);
            }
        }
    }

    /** The conversation of a group, updated with the message. */
    public ConversationEntity upsertSingleConversation(MsgBean msgBean, String peerUid, String name, String avatar, boolean clearRead) {
        return upsert(msgBean, peerUid, name, avatar, clearRead, 1);
    }

    /** The conversation of a user, updated with the message. */
    public ConversationEntity upsertNormalConversation(MsgBean msgBean, String peerUid, String name, String avatar, boolean clearRead) {
        return upsert(msgBean, peerUid, name, avatar, clearRead, 0);
    }

    /**
     * Makes the message the conversation's latest and counts it unread when someone else sent it,
     * unless the conversation is the one open; clearRead ends a mark of unread set by hand (read
     * tag 1). A new conversation of a system notice is the system notices' (dialog type 4).
     */
    private synchronized ConversationEntity upsert(MsgBean msgBean, String peerUid, String name, String avatar, boolean clearRead, int dialogType) {
        ConversationEntity conversation = conversations.get(peerUid);
        if (conversation == null) {
            conversation = new ConversationEntity();
            conversation.setMyId(ImManager.getInstance().getSdkSettings().getUserUid());
            conversation.setPeerUid(peerUid);
            conversation.setDialogType(msgBean != null && msgBean.getMessageType() == 19 ? 4 : dialogType);
            conversations.put(peerUid, conversation);
        }
        if (!TextUtils.isEmpty(name)) {
            conversation.setUserName(name);
        }
        if (!TextUtils.isEmpty(avatar)) {
            conversation.setAvatar(avatar);
        }
        if (msgBean != null) {
            // the message the conversation already ends with (as the server's list counted it) counts once
            boolean counted = !TextUtils.isEmpty(msgBean.getsMsgId()) && msgBean.getsMsgId().equals(conversation.getLastMsgId());
            conversation.setLastMessage(msgBean);
            conversation.setLastMsgId(msgBean.getsMsgId());
            conversation.setDialogTime(msgBean.getLocalSendTime());
            if (peerUid.equals(ImManager.getInstance().getCurrentChatId())) {
                conversation.setUnReadCount(0);
            } else if (!msgBean.isMeSend() && !counted) {
                conversation.setUnReadCount(conversation.getUnReadCount() + 1);
            }
            if (clearRead) {
                conversation.setReadTag(0);
            }
        }
        return conversation;
    }

    /** Forgets the conversation locally and returns it, or null when there was none. */
    public ConversationEntity deleteConversation(String peerUid) {
        return peerUid == null ? null : conversations.remove(peerUid);
    }

    /** Deletes the conversation on the server, then locally. */
    public void deleteConversation(ConversationEntity entity, ConversationCallback callback) {
        ThreadPools.getCpuExecutor().execute(new SyncConversationTask(entity, new ConversationCallback() {
            @Override
            public void onSuccess(ConversationEntity conversation) {
                deleteConversation(entity.getPeerUid());
                callback.onSuccess(entity);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onFail(code, msg);
            }
        }));
    }

    public ConversationEntity updateUnReadCount(String peerUid, int count) {
        ConversationEntity conversation = getConversation(peerUid);
        if (conversation != null) {
            conversation.setUnReadCount(count);
        }
        return conversation;
    }

    /** Sets the read tag on the server (0 read, 1 marked unread). */
    public void setReadState(ConversationEntity entity, int readTag, boolean isSilent, ConversationCallback callback) {
        ImManager.getInstance().updateUnread(entity, readTag, isSilent, callback);
    }

    public void setDnd(ConversationEntity entity, boolean dnd, ConversationCallback callback) {
        ActionCallback done = actionDone(entity, callback);
        if (entity.getDialogType() == 1) {
            ImManager.getInstance().queryFriendList(entity.getPeerUid(), dnd, done);
        } else {
            ImManager.getInstance().queryGroupInfo(entity.getPeerUid(), dnd, done);
        }
    }

    public void setPinned(ConversationEntity entity, boolean pinned, ConversationCallback callback) {
        ActionCallback done = actionDone(entity, callback);
        if (entity.getDialogType() == 1) {
            ImManager.getInstance().loadHistory(entity.getPeerUid(), pinned, done);
        } else {
            ImManager.getInstance().fetchGroupMembers(entity.getPeerUid(), pinned, done);
        }
    }

    private static ActionCallback actionDone(ConversationEntity entity, ConversationCallback callback) {
        return new ActionCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(entity);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onFail(code, msg);
            }
        };
    }

    /** Records a do-not-disturb the server accepted. */
    public void applyDnd(String peerUid, boolean dnd) {
        ConversationEntity conversation = getConversation(peerUid);
        if (conversation != null) {
            conversation.setDnd(dnd);
        }
    }

    /** Records a pin (now) or unpin the server accepted. */
    public void applyPinned(String peerUid, boolean top) {
        ConversationEntity conversation = getConversation(peerUid);
        if (conversation != null) {
            conversation.setPinnedTime(top ? System.currentTimeMillis() : 0);
        }
    }

    public void setLoadListener(ConversationLoadListener listener) {
        this.loadListener = listener;
    }

    /** Shows the stored list, then the server's (all of it on refresh). */
    public void loadConversations(boolean refresh) {
        ConversationLoadListener listener = loadListener;
        if (listener != null) {
            List<ConversationEntity> pinned = new ArrayList<>();
            List<ConversationEntity> others = new ArrayList<>();
            for (ConversationEntity conversation : getConversations()) {
                (conversation.getPinnedTime() > 0 ? pinned : others).add(conversation);
            }
            listener.onLocalConversationsLoaded(pinned, others, true, true);
        }
        ImManager.getInstance().loadConversationList(refresh, new ConversationListCallback() {
            @Override
            public void onSuccess(List<ConversationEntity> list) {
                if (loadListener != null) {
                    // As for the stored list: the pinned ones go to the list's top row, which also
                    // ends the first load. Each is the one held here, should a later load (the
                    // session's sync) have replaced it meanwhile.
                    List<ConversationEntity> pinned = new ArrayList<>();
                    List<ConversationEntity> others = new ArrayList<>();
                    for (ConversationEntity loaded : list) {
                        ConversationEntity held = getConversation(loaded.getPeerUid());
                        ConversationEntity conversation = held != null ? held : loaded;
                        (conversation.getPinnedTime() > 0 ? pinned : others).add(conversation);
                    }
                    loadListener.onConversationsLoaded(others, true, !refresh);
                    loadListener.onPinnedConversationsLoaded(pinned.size(), pinned);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (loadListener != null) {
                    loadListener.onLoadFailed();
                }
            }
        });
    }

    public void addConversationListener(ConversationListener listener) {
        ImClientManager.getInstance().addListener(listener);
    }

    public void removeConversationListener(ConversationListener listener) {
        ImClientManager.getInstance().removeListener(listener);
    }

    /** Forgets every conversation (logout). */
    public void clear() {
        conversations.clear();
    }
}
