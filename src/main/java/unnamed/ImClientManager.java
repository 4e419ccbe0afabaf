/*
 * Keeps process-wide IM client state in one lazily created singleton. It holds references to
 * stores, listeners and callbacks, and registries keyed by message id, session id or tag. It also
 * tracks connect-status callbacks, which can be told the current link state when they register.
 * For each session it keeps a pair of the latest received and earliest sent message, both compared
 * by local send time. reset drops most registrations and references. clearCache separately drops
 * the per-session pairs and the extras.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;

import com.soltatra.imsdk.netty.im.ImClientBootstrap;
import com.soltatra.imsdk.netty.im.callback.ImClientConnectStatusCallback;
import com.soltatra.imsdk.netty.im.callback.SendMediaMessageCallback;
import com.soltatra.imsdk.netty.im.callback.SendMessageCallback;
import com.soltatra.imsdk.netty.im.utils.CThreadPoolExecutor;
import com.soltatra.imsdk.netty.im.utils.CallbackUtils;
import com.soltatra.imsdk.netty.model.MsgBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ImClientManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile ImClientManager instance;

    public static ImClientManager getInstance() {
        if (instance == null) {
            synchronized (ImClientManager.class) {
                // Checked again under the lock so two threads racing past the first check create
                // only one instance.
                if (instance == null) {
                    instance = new ImClientManager();
                }
            }
        }
        return instance;
    }

    public ConnectionStateListener config;
    public GroupInfo status;
    public FriendDeleteListener store;
    public FileStore channel; // 管道
    public SettingCallback sender; // 发送
    public GroupSetting heartbeat; // 心跳
    public UserStore networkListener;
    public MessageList dispatcher;
    public MessageHandler logger;
    public Recorder recorder;
    public RetryPolicy retryPolicy;
    public MessageFilter messageFilter;
    public Tracker tracker;
    public Callback callback;
    public DataStore uploader;
    public SessionStore reconnector;
    /**
     * Copy-on-write, so listeners can be iterated while others are added or removed.
     */
    public CopyOnWriteArrayList<ConversationListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * The ArrayMap and ArrayList registries have no locking here, unlike the copy-on-write lists
     * and the concurrent extras map.
     */
    public ArrayMap<String, SendMessageCallback> messageCallbacks = new ArrayMap<>();
    public ArrayMap<String, SendMediaMessageCallback> mediaCallbacks = new ArrayMap<>();
    public List<QueueItem> queue = new ArrayList<>(); // 消息队列
    public ArrayMap<String, NewMessageListener> tasks = new ArrayMap<>();
    public ArrayMap<String, MessageLoadListener> sessions = new ArrayMap<>();
    public List<OnlineStatusListener> items = new ArrayList<>();
    /**
     * ConcurrentHashMap rejects null keys and values; the emptiness checks in putExtra, getExtra
     * and removeExtra keep nulls out.
     */
    public ConcurrentHashMap<String, String> extras = new ConcurrentHashMap<>();
    public List<ImClientConnectStatusCallback> connectStatusCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Per session, first holds a received message and second a sent one; either may be null until
     * one of that kind is recorded.
     */
    public ArrayMap<String,Pair<MsgBean,MsgBean>> messagePairs = new ArrayMap<>();
    public FriendStore friendStore;
    public ConversationListCallback conversationListCallback;
    public CopyOnWriteArrayList<MessageListener> messageListeners = new CopyOnWriteArrayList<>();

    // ========== getters & setters ==========

    public MessageList getDispatcher() {
        return dispatcher;
    }

    public MessageLoadListener getConversation(String sessionId) {
        return sessions.get(sessionId);
    }

    public void setMessageFilter(MessageFilter messageFilter) {
        this.messageFilter = messageFilter;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public ConnectionStateListener getConfig() {
        return config;
    }

    public void setNetworkListener(UserStore networkListener) {
        this.networkListener = networkListener;
    }

    public GroupSetting getHeartbeat() {
        return heartbeat;
    }

    /**
     * 检测并更新为最早的发送消息
     *
     * @param sessionId  会话id
     * @param newSentMsg 最新待比对消息
     */
    public void keepLatestSent(String sessionId, MsgBean newSentMsg) {
        // Keeps the sent message with the smaller local send time. For example, with a stored time
        // of 100, a new time of 90 replaces it, while 120 leaves the pair as it was. The received
        // half is carried over unchanged.
        Pair<MsgBean, MsgBean> pair = messagePairs.get(sessionId);
        Pair<MsgBean, MsgBean> newPair = null;
        if(pair ==null) {//之前队列为空的
            newPair = new Pair<>(null,newSentMsg);
            messagePairs.put(sessionId, newPair);
            return;
        }

        MsgBean oldSendMsg = pair.second;
        MsgBean oldReceiveMsg = pair.first;
        // The comparison is strict, so an equal time keeps the stored message.
        if(oldSendMsg==null ||oldSendMsg.getLocalSendTime()>newSentMsg.getLocalSendTime()){//无效或者当前是最早的
            newPair = new Pair<>(oldReceiveMsg,newSentMsg);
        }else{//老的才是最早的
            newPair = pair;
        }
        messagePairs.put(sessionId, newPair);
    }

    public void setConfig(ConnectionStateListener config) {
        this.config = config;
    }

    /**
     * Returns "" both for an empty id and for an id with no entry, so callers cannot tell the two
     * apart.
     */
    public String getExtra(String id) {
        if (TextUtils.isEmpty(id)) return "";
        if (extras.containsKey(id)) {
            return extras.get(id);
        }
        return "";
    }

    public void addConnectStatusCallback(ImClientConnectStatusCallback callback, boolean isImmediate) {
        connectStatusCallbacks.add(callback);
        // With isImmediate, a caller registering while the client is closed is told straight away
        // that it is connecting, and one registering once the link is up that it is connected.
        if (isImmediate && ImClientBootstrap.getInstance().isClosed()) {
            // The closed check comes first, so a closed client never reports connected here, even
            // if the TCP check would pass.
            CallbackUtils.onConnectingCallback();
        } else if (isImmediate && ImManager.getInstance().isTcpConnected()) {
            // Posted to the main thread rather than called from the registering thread.
            CThreadPoolExecutor.runOnMainThread(callback::onConnected);
        }
    }

    public ArrayMap<String, NewMessageListener> getTasks() {
        return tasks;
    }

    public void addItem(OnlineStatusListener item) {
        items.add(item);
    }

    public MessageFilter getMessageFilter() {
        return messageFilter;
    }

    public SettingCallback getSender() {
        return sender;
    }

    public void setRecorder(Recorder recorder) {
        this.recorder = recorder;
    }

    public List<OnlineStatusListener> getItems() {
        return items;
    }

    public void setStatus(GroupInfo status) {
        this.status = status;
    }

    public void setSender(SettingCallback sender) {
        this.sender = sender;
    }

    public FileStore getChannel() {
        return channel;
    }

    public void putMessageCallback(String messageId, SendMessageCallback callback) {
        messageCallbacks.put(messageId, callback);
    }

    public void setChannel(FileStore channel) {
        this.channel = channel;
    }

    public SessionStore getReconnector() {
        return reconnector;
    }

    public void removeListener(ConversationListener listener) {
        listeners.remove(listener);
    }

    public void putMediaCallback(String messageId, SendMediaMessageCallback callback) {
        mediaCallbacks.put(messageId, callback);
    }

    public void setLogger(MessageHandler logger) {
        this.logger = logger;
    }

    public void removeConnectStatusCallback(ImClientConnectStatusCallback callback) {
        connectStatusCallbacks.remove(callback);
    }

    public void setTracker(Tracker tracker) {
        this.tracker = tracker;
    }

    public void putSession(String sessionId, MessageLoadListener session) {
        sessions.put(sessionId, session);
    }

    /**
     * Clears the registries and most references. It leaves messagePairs, messageListeners, status,
     * store, recorder, retryPolicy, tracker, callback, uploader, reconnector, friendStore and
     * conversationListCallback as they are.
     */
    public void reset() {
        config = null;
        mediaCallbacks.clear();
        messageCallbacks.clear();
        connectStatusCallbacks.clear();
        queue.clear();
        listeners.clear();
        tasks.clear();
        sessions.clear();
        items.clear();
        channel = null;
        sender = null;
        heartbeat = null;
        dispatcher = null;
        networkListener = null;
        logger = null;
        extras.clear();
    }

    public SendMediaMessageCallback getMediaCallback(String messageId) {
        return mediaCallbacks.get(messageId);
    }

    public void removeMessageCallback(String messageId) {
        messageCallbacks.remove(messageId);
    }

    public DataStore getUploader() {
        return uploader;
    }

    /**
     * The contains check stops one listener from being registered and notified twice.
     */
    public void addListener(ConversationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public SendMessageCallback getMessageCallback(String messageId) {
        return messageCallbacks.get(messageId);
    }

    public void clearUploader() {
        this.uploader = null;
    }

    /**
     * 检测并更新为最新的接受消息
     *
     * @param sessionId      会话id
     * @param newReceivedMsg 最新待比对消息
     */
    public void keepEarliestReceived(String sessionId, MsgBean newReceivedMsg) {
        // Keeps the received message with the larger local send time. For example, with a stored
        // time of 100, a new time of 120 replaces it, while 90 leaves the pair as it was. The sent
        // half is carried over.
        Pair<MsgBean, MsgBean> pair = messagePairs.get(sessionId);
        Pair<MsgBean, MsgBean> newPair = null;
        if(pair ==null) {//之前队列为空的
            newPair = new Pair<>(newReceivedMsg,null);
            messagePairs.put(sessionId, newPair);
            return;
        }


        MsgBean oldSendMsg = pair.second;
        MsgBean oldReceiveMsg = pair.first;
        // The comparison is strict, so an equal time keeps the stored message.
        if(oldReceiveMsg ==null ||oldReceiveMsg.getLocalSendTime()<newReceivedMsg.getLocalSendTime()){//无效或者当前是最新的
            newPair = new Pair<>(newReceivedMsg,oldSendMsg);
        }else{//老的才是最新的
            newPair = pair;
        }

        messagePairs.put(sessionId, newPair);
    }

    public void setDispatcher(MessageList dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    public void notifyUpdates(String[] uniqueIds) {
        // The callback is looked up only when the posted task runs on the main thread, not at the
        // time of posting.
        ImManager.getInstance().getMainHandler().post(() -> dispatchUpdates(uniqueIds));
    }

    public void removeMediaCallback(String messageId) {
        mediaCallbacks.remove(messageId);
    }

    public final void removeExtra(String id) {
        if (TextUtils.isEmpty(id)) return;
        extras.remove(id);
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public List<QueueItem> getQueue() {
        return queue;
    }

    public void setUploader(DataStore uploader) {
        this.uploader = uploader;
    }

    public void putExtra(String id, String extra) {
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(extra)) return;
        extras.put(id, extra);
    }

    public void setHeartbeat(GroupSetting heartbeat) {
        this.heartbeat = heartbeat;
    }

    public MessageHandler getLogger() {
        return logger;
    }

    public FriendDeleteListener getStore() {
        return store;
    }

    public List<ImClientConnectStatusCallback> getConnectStatusCallbacks() {
        return connectStatusCallbacks;
    }

    /**
     * The extra stored under the same tag is also removed, so task and extra go together.
     */
    public void removeTask(String tag) {
        tasks.remove(tag);
        removeExtra(tag);
    }

    public void removeSession(String sessionId) {
        sessions.remove(sessionId);
    }

    public CopyOnWriteArrayList<ConversationListener> getListeners() {
        return listeners;
    }

    public Recorder getRecorder() {
        return recorder;
    }

    /**
     * Always registers with the immediate report of the current state.
     */
    public void registerConnectCallback(ImClientConnectStatusCallback callback) {
        addConnectStatusCallback(callback, true);
    }

    public UserStore getNetworkListener() {
        return networkListener;
    }

    public GroupInfo getStatus() {
        return status;
    }


    public void removePendingMessage(String sessionId) {
        messagePairs.remove(sessionId);
    }

    public void setReconnector(SessionStore reconnector) {
        this.reconnector = reconnector;
    }

    /**
     * Returns null for a session with nothing recorded.
     */
    public Pair<MsgBean, MsgBean> getMessagePair(String sessionId) {
        return messagePairs.get(sessionId);
    }


    public void addQueueItem(QueueItem item) {
        queue.add(item);
    }

    // ========== callbacks ==========
    private void dispatchUpdates(String[] uniqueIds) {
        // Read once into a local, so a setCallback(null) between the check and the call cannot
        // cause a null dereference.
        Callback callback = this.callback;
        if (callback != null) {
            callback.onUpdate(uniqueIds);
        }
    }

    public void putTask(String tag, NewMessageListener listener) {
        tasks.put(tag, listener);
        putExtra(tag, "");
    }

    public Tracker getTracker() {
        return tracker;
    }

    public void setStore(FriendDeleteListener store) {
        this.store = store;
    }

    public FriendStore getFriendStore() {
        return friendStore;
    }

    public void setFriendStore(FriendStore friendStore) {
        this.friendStore = friendStore;
    }

    public ConversationListCallback getConversationListCallback() {
        return conversationListCallback;
    }

    public void setConversationListCallback(ConversationListCallback callback) {
        this.conversationListCallback = callback;
    }

    /**
     * The contains check prevents duplicate notifications; the copy-on-write list allows iteration
     * during dispatch.
     */
    public void addMessageListener(MessageListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public List<MessageListener> getMessageListeners() {
        return messageListeners;
    }

    /**
     * Drops what is only cached: the per-session message pairs and the extras.
     */
    public void clearCache() {
        // reset leaves these maps alone, so this is the only method here that clears the message
        // pairs.
        messagePairs.clear();
        extras.clear();
    }
}
