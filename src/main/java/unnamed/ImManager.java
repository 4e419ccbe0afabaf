/*
 * Serves as the SDK's single entry point: a lazily created singleton that holds the static
 * sdkConfig, a few session flags and small maps. Almost every call is forwarded to one of three
 * places: a slot of the ImClientManager singleton, ChatMemberCache and the other stores, or a task
 * object run on ThreadPools' CPU executor. Start-up has a set order. createConfig fills sdkConfig;
 * startServices then sets up encryption and the user's DAO session and sends the TCP auth message.
 * After that, on a new thread, it cleans temporary messages, configures HTTP through initClient,
 * and starts syncing. Messages are saved into ChatMemberCache and passed on to MessageDispatcher
 * for the types and upload states dispatchMessage allows. doLogout clears local data but keeps the
 * TCP link, while closeConnection shuts it.
 */
package unnamed;

import org.greenrobot.greendao.database.Database;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.soltatra.imsdk.contact.db.ContactDaoManager;
import com.soltatra.imsdk.cache.MessageCacheType;
import com.soltatra.imsdk.cache.storage.StorageType;
import com.soltatra.imsdk.db.greendao.ConversationEntity;
import com.soltatra.imsdk.db.greendao.GroupEntity;
import com.soltatra.imsdk.db.greendao.MessageTempEntity;
import com.soltatra.imsdk.http.RequestHandler;
import com.soltatra.imsdk.http.RequestServer;
import com.soltatra.imsdk.http.SDKHttpEngine;
import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.api.GroupGetInfoApi;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;
import com.soltatra.imsdk.http.api.ChatLinkGetListApi;
import com.soltatra.imsdk.http.api.GroupCreateApi;
import com.soltatra.imsdk.http.api.GroupInvitePersonApi;
import com.soltatra.imsdk.http.api.MessageForwardPreCheckApi;
import com.soltatra.imsdk.http.api.RecommendFriendApi;
import com.soltatra.imsdk.http.easyhttp.IMEasyConfig;
import com.soltatra.imsdk.netty.core.encryption.EncryptionManager;
import com.soltatra.imsdk.netty.im.ImClientBootstrap;
import com.soltatra.imsdk.netty.im.callback.SendMessageCallback;
import com.soltatra.imsdk.netty.im.utils.CallbackUtils;
import com.soltatra.imsdk.netty.model.GroupMember;
import com.soltatra.imsdk.netty.model.MergeForwardMessage;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.model.SearchMsgModel;
import com.soltatra.imsdk.netty.request.TcpHttpClient;
import com.soltatra.imsdk.racing.model.NodeInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

/**
 * Holds one process-wide instance reached through getInstance, plus the static sdkConfig that
 * every config getter returns; the fields are public, so other SDK code can read and write them
 * directly.
 */
public class ImManager {

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference to a half-built ImManager.
     */
    public static volatile ImManager instance;

    /** The sdk config. */
    public static SdkConfig sdkConfig = new SdkConfig();

    /**
     * Twenty fixed threads, separate from ThreadPools' CPU executor; in this class only
     * sendFileTask submits to it, so file sends and their backup loads run on their own pool.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(20);

    /**
     * Bound to the main looper; fetchGroupEntity posts each of its callbacks through it, so they
     * run on the UI thread even though the work itself runs on a pool thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Empty until setCurrentChatId is called; doLogout does not reset it.
     */
    public String currentChatId = "";
    /**
     * In this class, set true by login once both id and token are non-empty, and set false by
     * doLogout and closeConnection; isAuthenticated reports it.
     */
    public boolean authenticated = false;
    /**
     * In this class, changed by setTcpConnected and closeConnection; the previous value matters,
     * because setTcpConnected rebuilds the TCP client executor only on a false-to-true change.
     */
    public boolean tcpConnected = false;
    /**
     * Set by initClient after the OkHttpClient check passes; setToken writes the token into
     * IMEasyConfig only once this is true and a uid is present.
     */
    public boolean initialized = false;
    /**
     * Keyed by session id; schedulePendingTask skips any session that already has an entry here,
     * and the task's removal lambda takes the entry out again.
     */
    public ConcurrentHashMap<String, ScheduledTask> pendingTasks = new ConcurrentHashMap<>();

    public List<String> idList = new ArrayList<>();
    public List<MsgBean> messages = new ArrayList<>();
    /**
     * Per-target flag written by setFlagTrue and clearFlag and emptied on logout; a target that
     * was never flagged has no entry at all, rather than a false one.
     */
    public Map<String, Boolean> readFlags = new ConcurrentHashMap<>();

    /**
     * Read from the static sdkConfig, so it is the context createConfig handed to SdkConfig.init.
     */
    public Context getContext() {
        return sdkConfig.getContext();
    }

    /**
     * This accessor and the pairs below keep nothing in ImManager: each reads or writes one slot
     * of the ImClientManager singleton. The slot names there differ: the user store lives in the
     * network-listener slot, the session store in the reconnector slot, the file store in the
     * channel slot and the data store in the uploader slot.
     */
    public UserStore getUserStore() {
        return ImClientManager.getInstance().getNetworkListener();
    }

    public void setUserStore(UserStore userStore){
        ImClientManager.getInstance().setNetworkListener(userStore);
    }

    public SessionStore getSessionStore(){
        return ImClientManager.getInstance().getReconnector();
    }

    public void setSessionStore(SessionStore sessionStore){
        ImClientManager.getInstance().setReconnector(sessionStore);
    }

    public FileStore getFileStore(){
        return ImClientManager.getInstance().getChannel();
    }

    public void setFileStore(FileStore fileStore){
        ImClientManager.getInstance().setChannel(fileStore);
    }

    public DataStore getDataStore() {
        return ImClientManager.getInstance().getUploader();
    }

    /**
     * 消息本地存储接口
     */
    public void setDataStore(DataStore dataStore){
        ImClientManager.getInstance().setUploader(dataStore);
    }

    public FriendStore getFriendStore() {
        return ImClientManager.getInstance().getFriendStore();
    }

    public void setFriendStore(FriendStore store){
        ImClientManager.getInstance().setFriendStore(store);
    }

    public RetryPolicy getRetryPolicy() {
        return ImClientManager.getInstance().getRetryPolicy();
    }

    public void setRetryPolicy(RetryPolicy retryPolicy) {
        ImClientManager.getInstance().setRetryPolicy(retryPolicy);
    }

    public MessageLoadListener getSession(String sessionId){
        return ImClientManager.getInstance().getConversation(sessionId);
    }

    /**
     * True when ImClientManager's getConversation yields a listener for this id; the lookup goes
     * through getInstance, which is this same object.
     */
    public boolean hasSessionCallback(String sessionId) {
        return ImManager.getInstance().getSession(sessionId) != null;
    }

    /**
     * The live map from ImClientManager's getTasks; hasSession scans its keys.
     */
    public ArrayMap<String, NewMessageListener> getUserMap(){
        return ImClientManager.getInstance().getTasks();
    }

    public CopyOnWriteArrayList<ConversationListener> getConversationListeners(){
        return ImClientManager.getInstance().getListeners();
    }

    public void addConversationListener(ConversationListener listener){
        ImClientManager.getInstance().addListener(listener);
    }

    public void removeConversationListener(ConversationListener listener){
        ImClientManager.getInstance().removeListener(listener);
    }

    /**
     * Stored in ImClientManager's dispatcher slot; getMessageList reads the same slot back.
     */
    public void saveMessageList(MessageList list){
        ImClientManager.getInstance().setDispatcher(list);
    }

    public MessageList getMessageList(){
        return ImClientManager.getInstance().getDispatcher();
    }

    /**
     * 保存用户
     * @param  userId user id
     */
    public void saveUser(String userId,NewMessageListener task){
        ImClientManager.getInstance().putTask(userId,task);
    }

    public void saveGroupInfo(GroupInfo group){
        ImClientManager.getInstance().setStatus(group);
    }

    public void saveGroupSetting(GroupSetting setting){
        ImClientManager.getInstance().setHeartbeat(setting);
    }

    /**
     * 设置本地会话
     * @param  sessionId conversation id
     * @param  session session
     */
    public void saveSession(String sessionId, MessageLoadListener session){
        ImClientManager.getInstance().putSession(sessionId, session);
    }

    public void setFriendDeleteListener(FriendDeleteListener listener){
        ImClientManager.getInstance().setStore(listener);
    }

    public void setConversationListCallback(ConversationListCallback callback){
        ImClientManager.getInstance().setConversationListCallback(callback);
    }

    /**
     * 获取缓存文件位置
     * @param path 本地文件路径
     * @param cacheKey 未使用
     * @return String
     */
    public String getCachePath(String path,String cacheKey){
        // The path is resolved under the TYPE_OTHERS storage type for every caller, so the kind of
        // media has no effect on where it goes.
        return FileStorageUtil.getPath(path, StorageType.TYPE_OTHERS);
    }

    public void saveSetting(SettingCallback setting){
        ImClientManager.getInstance().setSender(setting);
    }

    /**
     * 添加连接状态监听
     * @param  connectionListener 状态监听器
     */
    public void addStateListener(ConnectionStateListener connectionListener){
        ImClientManager.getInstance().setConfig(connectionListener);
    }

    public void addMessageListener(MessageListener listener){
        ImClientManager.getInstance().addMessageListener(listener);
    }

    /**
     * 新增好友监听
     * @param friendListener 监听
     */
    public void addFriendListener(OnlineStatusListener friendListener){
        ImClientManager.getInstance().addItem(friendListener);
    }

    public List<MessageListener> getMessageListeners(){
        return ImClientManager.getInstance().getMessageListeners();
    }

    /**
     * 添加数据
     * @param key key conversation id
     * @param value value
     */
    public void updateSetting(String key,String value){
        // Stores a string extra in ImClientManager under key; getSettingValue reads it back from
        // the same extras.
        ImClientManager.getInstance().putExtra(key,value);
    }

    public String getSettingValue(String key){
        return ImClientManager.getInstance().getExtra(key);
    }

    /**
     * 清除缓存
     */
    public void clearCache(){
        // Delegates the whole wipe to ImClientManager.clearCache; doLogout uses
        // ImClientManager.reset instead.
        ImClientManager.getInstance().clearCache();
    }

    public void deleteConversation(String targetId){
        ImClientManager.getInstance().getMessageListeners().remove(targetId);
        // Unlike clearConversation, this calls neither ChatMemberCache, GroupDbManager nor
        // ConversationRepository; it only asks ImClientManager to drop what it keeps under
        // targetId.
        ImClientManager.getInstance().removeSession(targetId);
        ImClientManager.getInstance().removePendingMessage(targetId);
        ImClientManager.getInstance().removeTask(targetId);
        ImClientManager.getInstance().removeMessageCallback(targetId);
        ImClientManager.getInstance().removeMediaCallback(targetId);
    }

    /**
     * The SDK's settings and the signed-in user (the same object as getSdkConfig()).
     */
    public SdkConfig getSdkSettings() {
        return sdkConfig;
    }

    /** The signed-in user's settings, as AppSettings reads them. */
    public SdkConfig getCurrentUser() {
        // getSdkSettings, getCurrentUser, getLoginUser, getConfig and the static getSdkConfig all
        // return the one static sdkConfig, so a change made through any of them is seen through
        // all of them.
        return sdkConfig;
    }

    /** The signed-in user's settings, as the wallet reads them. */
    public SdkConfig getLoginUser() {
        return sdkConfig;
    }

    /** The conversation listeners ConversationDispatcher notifies. */
    public CopyOnWriteArrayList<ConversationListener> getListeners() {
        // Same list that getConversationListeners returns, so listeners added or removed through
        // either accessor show up in both.
        return ImClientManager.getInstance().getListeners();
    }

    /** The session list, told of new messages and unread changes; null until the app sets one. */
    public MessageHandler getSessionList() {
        return ImClientManager.getInstance().getLogger();
    }

    /** Stores a message the app built, under its target. */
    public void saveMessage(MsgBean msgBean) {
        // Filed under the message's own target id, so msgBean must be non-null and must carry its
        // target.
        ChatMemberCache.getInstance().saveMessage(msgBean, msgBean.getTargetId());
    }

    /** Clears a conversation's history on the server, then locally. */
    public void clearChatHistory(String chatId, int chatType, ChatHistoryCleaner.OnClearListener listener) {
        // Runs a ChatHistoryCleaner on ThreadPools' CPU executor and returns at once; the cleaner
        // is given the listener.
        ThreadPools.getCpuExecutor().execute(new ChatHistoryCleaner(chatId, chatType, listener));
    }

    /** The group's members as the server has them. */
    public void loadDetail(String groupId, GroupMembersCallback callback) {
        // Builds a LoadSessionTask with true; loadSession builds the same task, and loadRecent
        // passes false instead.
        ThreadPools.getCpuExecutor().execute(new LoadSessionTask(groupId, true, callback));
    }

    /** Searches every member of the group by name. */
    public void searchAllMembers(String groupId, String keyword, MemberListCallback callback) {
        // Same as searchGroupMembers with retainSelf, retainAdmin and retainRobot all true.
        queueSend(groupId, keyword, true, true, true, callback);
    }

    /** Searches the group's members by name, keeping oneself, the admins and the robots as asked. */
    public void searchGroupMembers(String groupId, String keyword, boolean retainSelf, boolean retainAdmin, boolean retainRobot, MemberListCallback callback) {
        queueSend(groupId, keyword, retainSelf, retainAdmin, retainRobot, callback);
    }

    /** Forbids the members to speak for the given time, or lifts it (time -1). */
    public void searchUsers(String groupId, int operationType, int time, ArrayList<String> userIds, ResultCallback callback) {
        queryUsers(groupId, operationType, time, userIds, callback);
    }

    /**
     * The group from the local cache first (onGroupResult with cache type 0), then from the server
     * (onGroupUpdated); the data store, when set, gets the server's copy too.
     */
    public void fetchGroupEntity(String groupId, GroupEntityCallback callback) {
        ThreadPools.getCpuExecutor().execute(() -> {
            // The cached row is read on the pool thread. When it is null, no onGroupResult is
            // posted, and only the server result or a failure follows.
            GroupEntity local = GroupDbManager.getInstance().getGroup(groupId);
            if (local != null) {
                // Posted before the request is sent, so one call can deliver onGroupResult and
                // then either onGroupUpdated or onFail.
                mainHandler.post(() -> callback.onGroupResult(local, 0));
            }
            try {
                HttpData<GroupGetInfoApi.Response> data = SDKHttpEngine.post(new GroupGetInfoApi().setGroupId(groupId)
                        .setUserUid(sdkConfig.getUserUid()), new ResponseClass<HttpData<GroupGetInfoApi.Response>>() {
                });
                // A null response, a failed response and a successful one without data all end
                // here; the local row, if any, is left unchanged.
                if (data == null || !data.isSucceed() || data.getData() == null) {
                    // The code is 1401 when no response object came back at all; otherwise it is
                    // the server's own code and message.
                    mainHandler.post(() -> callback.onFail(data == null ? 1401 : data.getCode(), data == null ? "" : data.getMsg()));
                    return;
                }
                // The entity that saveGroup returns is the one that both the callback and the data
                // store receive.
                GroupEntity group = GroupDbManager.getInstance().saveGroup(data.getData());
                // The data store is looked up inside the posted runnable, so whichever store is
                // set when the main thread runs it is the one called.
                mainHandler.post(() -> {
                    callback.onGroupUpdated(group);
                    if (getDataStore() != null) {
                        getDataStore().onGroupEntity(group);
                    }
                });
            } catch (Exception e) {
                // Any exception from the request or the save is reported as 1402, with its
                // localized message.
                mainHandler.post(() -> callback.onFail(1402, e.getLocalizedMessage()));
            }
        });
    }

    public void queueRequest(String sessionId, String userId, GroupMemberCallback callback) {
        ThreadPools.getCpuExecutor().execute(new QueueRequestTask(sessionId, userId, callback));
    }

    /**
     * 发送聊天消息
     * @param msgBean 消息对象
     * @param sessionId 会话ID
     * @param userId 用户ID
     * @param canResend 是否支持重发
     * @param callback 发送结果回调
     */
    public void sendMessage(MsgBean msgBean, String sessionId, String userId, boolean canResend, SendMessageCallback callback) {
        // Runs a SendMessageTask on the CPU executor; the call returns before anything is sent,
        // and canResend is passed to the task unchanged.
        ThreadPools.getCpuExecutor().execute(new SendMessageTask(msgBean, sessionId, userId, canResend, callback));
    }

    public void sendForward(MsgBean msg, SendMessageCallback callback) {
        ThreadPools.getCpuExecutor().execute(new SendForwardTask(msg, callback));
    }

    /**
     * 查询单条消息
     * @param sessionId 会话ID
     * @param msgId 消息ID
     * @return 消息对象
     */
    public MsgBean findMessage(String sessionId, String msgId) {
        // Reads through ChatMemberCache.queryMessage, while getMessage below uses
        // ChatMemberCache.getMessage; these are two distinct cache calls.
        return ChatMemberCache.getInstance().queryMessage(sessionId, msgId);

    }

    public String getStringRes(int resbjectId) {
        // Looks the string resource up through blankj StringUtils.
        return StringUtils.getString(resbjectId);
    }

    public void updateAppStatus(int appStatus) {
        // Passes the status number straight to ImClientBootstrap without checking it.
        ImClientBootstrap.getInstance().updateAppStatus(appStatus);
    }

    /**
     * 缓存帮助类
     */
    public FriendDeleteListener getCacheHelper() {
        // Same ImClientManager store slot that setFriendDeleteListener and setCacheHelper write.
        return ImClientManager.getInstance().getStore();

    }

    public void setCacheHelper(FriendDeleteListener store) {
        ImClientManager.getInstance().setStore(store);
    }

    /**
     * 加载会话消息列表
     * @param sessionId 会话ID
     * @param targetMsgId 目标消息ID
     * @param limit 消息数量限制
     * @param pageOffset 页偏移
     */
    public void fetchHistory(String sessionId, String targetMsgId, int limit, int pageOffset, Set<String> excludeTypes, HistoryCallback callback) {
        // Every setter runs before execute hands the task to another thread, so no field is
        // changed while the task may already be running; the direction is left at the task's
        // default.
        FetchHistoryTask task = new FetchHistoryTask(sessionId, limit, callback);
        task.setPageOffset(pageOffset);
        task.setTargetId(targetMsgId);
        task.setTypes(excludeTypes);

        ThreadPools.getCpuExecutor().execute(task);
    }

    /**
     * Like fetchHistory, but no target message id is set and the direction is 2; page becomes the
     * task's page offset.
     */
    public void fetchHistoryPage(String sessionId, int limit, int page, Set<String> excludeTypes, HistoryCallback callback) {
        FetchHistoryTask task = new FetchHistoryTask(sessionId, limit, callback);
        task.setPageOffset(page);
        task.setTypes(excludeTypes);
        task.setDirection(2);

        ThreadPools.getCpuExecutor().execute(task);
    }

    public void fetchLatestHistory(String sessionId, Set<String> excludeTypes, HistoryCallback callback) {

        // Limit 0 and direction 3, with no target message; fetchMessagesAround also uses direction
        // 3, but with a target id and a page size.
        FetchHistoryTask task = new FetchHistoryTask(sessionId, 0, callback);
        task.setPageOffset(0);
        task.setTypes(excludeTypes);
        task.setDirection(3);

        ThreadPools.getCpuExecutor().execute(task);
    }

    public void fetchHistoryLatest(String sessionId, int limit, Set<String> excludeTypes, HistoryCallback callback) {
        // Same as fetchHistoryPage at page 0.
        fetchHistoryPage(sessionId, limit, 0, excludeTypes, callback);
    }

    public void fetchHistoryFirst(String sessionId, String targetMsgId, int pageSize, Set<String> excludeTypes, HistoryCallback callback) {
        // Same as fetchHistory at page offset 0.
        fetchHistory(sessionId, targetMsgId, pageSize, 0, excludeTypes, callback);
    }

    public void fetchMessagesAround(String sessionId, String msgId, int pageSize, Set<String> excludeTypes, HistoryCallback callback) {
        FetchHistoryTask task = new FetchHistoryTask(sessionId, pageSize, callback);
        task.setPageOffset(0);
        task.setTargetId(msgId);
        task.setTypes(excludeTypes);
        task.setDirection(3);

        ThreadPools.getCpuExecutor().execute(task);
    }

    public void syncMessages(String sessionId, boolean fullSync, long lastSyncTime, SyncCallback callback) {
        ThreadPools.getCpuExecutor().execute(new SyncMessagesTask(sessionId, fullSync, lastSyncTime, callback));
    }

    public void updateMessageStatus(String sessionId, String msgId, String status) {
        ChatMemberCache.getInstance().setMessageStatus(sessionId, msgId, status);
    }

    /**
     * Null is ignored. Sets translate status 2 and send status 1, saves the bean under its target,
     * then hands it to MessageDispatcher; saving comes first, so the dispatched bean matches the
     * stored one.
     */
    public void markSendComplete(MsgBean msgBean) {
        if (msgBean != null) {
            msgBean.setTranslateStatus(2);
            msgBean.setSendStatus(1);
            ChatMemberCache.getInstance().saveMessage(msgBean, msgBean.getTargetId());
            MessageDispatcher.getInstance().send(msgBean);
        }
    }

    /**
     * Null is ignored. Sets upload status 1, send status 1 and turns upload off, then copies the
     * bean into MediaCache by message type: 1 goes to cacheImage, 2 to cacheVideo, 4 to cacheFile
     * and 5 to cacheVoice. Any other type skips MediaCache but is still saved and dispatched.
     */
    public void markSendSuccess(MsgBean msgBean) {
        if (msgBean != null) {
            msgBean.setUploadFileStatus(1);
            msgBean.setSendStatus(1);
            msgBean.setUpload(false);
            if (msgBean.getMessageType() == 1) {
                // MediaCache gets the target id and the current sdkConfig uid; after doLogout that
                // uid is an empty string.
                MediaCache.cacheImage(msgBean.getTargetId(), getSdkConfig().getUid(), msgBean);
            }
            if (msgBean.getMessageType() == 2) {
                MediaCache.cacheVideo(msgBean.getTargetId(), getSdkConfig().getUid(), msgBean);
            }
            if (msgBean.getMessageType() == 4) {
                MediaCache.cacheFile(msgBean.getTargetId(), getSdkConfig().getUid(), msgBean);
            }
            if (msgBean.getMessageType() == 5) {
                MediaCache.cacheVoice(msgBean.getTargetId(), getSdkConfig().getUid(), msgBean);
            }
            // Saved after all status changes, so the stored copy carries them, and only then
            // dispatched.
            ChatMemberCache.getInstance().saveMessage(msgBean, msgBean.getTargetId());
            MessageDispatcher.getInstance().send(msgBean);
        }
    }

    /**
     * Translate status 3 and send status -1 are stored, but unlike markSendComplete nothing is
     * dispatched.
     */
    public void markTranslateFailed(MsgBean msgBean) {
        if (msgBean != null) {
            msgBean.setTranslateStatus(3);
            msgBean.setSendStatus(-1);
            ChatMemberCache.getInstance().saveMessage(msgBean, msgBean.getTargetId());
        }
    }

    /**
     * Upload status -1 and send status -1 are stored without dispatching; markSendSuccess is the
     * counterpart that sets both to 1 and dispatches.
     */
    public void markUploadFailed(MsgBean msgBean) {
        if (msgBean != null) {
            msgBean.setUploadFileStatus(-1);
            msgBean.setSendStatus(-1);
            ChatMemberCache.getInstance().saveMessage(msgBean, msgBean.getTargetId());
        }
    }

    /**
     * 获取sdk配置
     */
    public static SdkConfig getSdkConfig() {
        return sdkConfig;
    }

    public SdkConfig getConfig() {
        return sdkConfig;
    }

    /**
     * Double-checked locking. The unsynchronized check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads that both saw null from creating two
     * managers.
     */
    public static ImManager getInstance() {
        if (instance == null) {
            synchronized (ImManager.class) {
                if (instance == null) {
                    instance = new ImManager();
                }
            }
        }
        return instance;
    }

    /**
     * sdk 初始化
     *
     * @param context the context
     * @return the sdk config
     */
    public static SdkConfig createConfig(Context context) {
        // Must come before initClient, which throws unless sdkConfig returns an OkHttpClient. It
        // must also come before startServices, whose steps read the context, uid and token from
        // sdkConfig.
        return sdkConfig.init(context);
    }

    /**
     * Init.
     */
    public final void initClient(Context context) {
        OkHttpClient okHttpClient = sdkConfig.getHttpClient();
        if (okHttpClient == null) {
            // Thrown before any state changes, so a failed call leaves initialized false and
            // IMEasyConfig untouched.
            throw new IllegalArgumentException("You need create okHttpClient before init SDK !");
        }

        // From here on, setToken also writes the token header into IMEasyConfig whenever a uid is
        // present.
        initialized = true;
        String serverUrl = sdkConfig.getServerUrl();

        // Requests go to sdkConfig's server URL and are retried up to 3 times. context must be
        // non-null, because its application context is cast to Application.
        // The app's HTTP layer shares this one config: the headers it set (the login token) stay.
        IMEasyConfig previous = IMEasyConfig.peekInstance();
        IMEasyConfig config = IMEasyConfig.with(okHttpClient)
                // 是否打印日志
                .setLogEnabled(sdkConfig.isLogEnabled())
                // 设置服务器配置
                .setServer(new RequestServer(serverUrl))
                // 设置请求代理
                .setHandler(new RequestHandler((Application) context.getApplicationContext()))
                // 设置请求重试次数
                .setRetryCount(3);
        if (previous != null) {
            previous.getHeaders().forEach(config::addHeader);
        }
        config.into();

    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * 设置当前会话ID
     */
    public void setCurrentChatId(String sessionId) {
        this.currentChatId = sessionId;
    }

    /**
     * 获取当前会话ID
     */
    public String getCurrentChatId() {
        return currentChatId;
    }

    /**
     * 设置用户Token
     */
    public void setToken(String token) {
        // The token lands in up to three places: sdkConfig, the TCP client's global headers, and,
        // when a uid is set and initClient has run, IMEasyConfig's headers. Before that point,
        // IMEasyConfig does not receive it from this method.
        sdkConfig.setToken(token);
        TcpHttpClient.addGlobalHeader("token", token);
        if(!TextUtils.isEmpty(getSdkConfig().getUid()) && initialized){
            IMEasyConfig.getInstance().addHeader("token", token);
        }
    }

    /**
     * 更新用户信息
     *
     * @param nickname 用户昵称
     * @param avatar   用户头像URL
     * @param email    用户邮箱
     */
    public void updateUserInfo(String nickname, String avatar, String email) {
        // Empty or null values are skipped, so this can set a field but never clear it; doLogout
        // is where these fields get blanked.
        if (!TextUtils.isEmpty(nickname)) {
            ImManager.getInstance().getConfig().setNickname(nickname);
        }
        if (!TextUtils.isEmpty(avatar)) {
            ImManager.getInstance().getConfig().setAvatar(avatar);
        }
        if (!TextUtils.isEmpty(email)) {
            ImManager.getInstance().getConfig().setEmail(email);
        }

    }

    /**
     * 用户登录，开始认证流程
     *
     * @param userId 用户ID
     * @param token  用户Token
     */
    public void login(String userId, String token) {
        // Neither userId nor token is stored in sdkConfig here; the token only goes into the TCP
        // client's global header. authenticated becomes true as soon as the auth message is handed
        // to ImClientBootstrap, with no wait for a reply.
        AppLogger.info("用户登录，开始认证...");

        // 检查参数是否有效
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
            AppLogger.error("用户ID或Token为空，无法进行认证");
            // An empty id or token returns without touching authenticated, so any previous value
            // stays.
            return;
        }

        // 标记为已认证
        authenticated = true;

        // 更新HTTP客户端的Token头部
        TcpHttpClient.addGlobalHeader("token", token);

        // 通过TCP发送认证消息
        ImClientBootstrap.getInstance().sendAuthMessage();
    }

    public void startServices() {
        AppLogger.info("sdk 初始化---------------------------------");
        // Encryption and the user's DAO session are set up before login sends the auth message;
        // the remaining steps run in order on a new plain thread.
        EncryptionManager.getInstance().initialize();
        // Keyed by sdkConfig's uid, so createConfig and the uid must already be in place;
        // cleanTempMessages later asks for the same uid's session.
        MessageTempDao.getInstance().getDaoSession(sdkConfig.getUid());
        // Uses the uid and token already held in sdkConfig. If either is empty, login logs and
        // returns, but the background start-up below still runs.
        login(sdkConfig.getUid(), sdkConfig.getToken());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs first on the new thread, so leftover temporary messages are marked and
                // removed before initSdk, MediaCache and SyncManager are set up and startSync
                // queues the first sync.
                cleanTempMessages();
                // An exception from initClient, such as the missing OkHttpClient, ends this thread
                // before MediaCache, SyncManager and startSync are reached.
                initSdk(ImManager.this, ImManager.getSdkConfig().getContext());
                MediaCache.initialize(ImManager.getSdkConfig().getContext(),ImManager.getSdkConfig().getDeviceId());
                SyncManager.getInstance().initSync(ImManager.getSdkConfig().getContext(),ImManager.getSdkConfig().getAppId());
                // Runs last, after SyncManager.initSync, so the SyncTask is queued only once the
                // sync manager has been initialized.
                startSync();
            }
        }).start();
    }

    /**
     * Forwards to manager.initClient; startServices calls it with ImManager.this.
     */
    public static void initSdk(ImManager manager, Context context) {

        manager.initClient(context);
    }

    public void startSync() {
        // Queues a SyncTask on ThreadPools' CPU executor; startServices calls this as its final
        // step.
        ThreadPools.getCpuExecutor().execute(new SyncTask());
    }

    public void logout() {
        doLogout();
    }

    /**
     * 退出登录（保持TCP连接，只清除数据）
     */
    public void doLogout() {
        AppLogger.info("用户退出登录，保持TCP连接...");

        // Cleared first, so isAuthenticated already reports false while the cleanup below runs.
        authenticated = false;

        // 取消所有HTTP请求
        TcpHttpClient.clearAllRequests();

        // Checked before the uid is blanked further down. With no uid, no data store is touched,
        // and only the fields and the header are reset.
        if (!TextUtils.isEmpty(sdkConfig.getUid())) {
            //清空本地数据
            MessageTempDao.getInstance().clearAllData();
            ChatMemberCache.getInstance().clearAll();
            ImClientManager.getInstance().reset();
            readFlags.clear();
            // the next user opens their own contact database
            ContactDaoManager.getInstance().release();
        }

        // Every profile field is set to an empty string, which updateUserInfo cannot do.
        sdkConfig.setUid("");
        sdkConfig.setToken("");
        sdkConfig.setNickname("");
        sdkConfig.setAvatar("");
        sdkConfig.setEmail("");
        sdkConfig.setMobile("");
        sdkConfig.setSignature("");
        sdkConfig.setRemark("");

        // Removed so that requests over the kept TCP link no longer carry the old token.
        TcpHttpClient.removeGlobalHeader("token");
        ImClientBootstrap.getInstance().resetConnect();

        AppLogger.info("用户退出登录完成，TCP执行重连");
    }

    /**
     * 关闭TCP连接并清除认证状态
     */
    public void closeConnection() {
        AppLogger.info("关闭TCP长链接...");
        // 清除所有TCP连接状态
        TcpHttpClient.stopAllConnections();
        // 关闭连接对象
        ImClientBootstrap.getInstance().close();
        // Both flags drop to false; unlike doLogout, no local data or profile fields are cleared.
        tcpConnected = false;
        authenticated = false;
    }

    /**
     * 更新TCP服务器列表
     *
     * @param serverIp IP地址
     */
    public void updateServerList(String serverIp, List<String> tcpAddresses) {
        // An empty server address, or a null or empty list, logs and returns without touching
        // sdkConfig.
        if (TextUtils.isEmpty(serverIp) || tcpAddresses == null || tcpAddresses.isEmpty()) {
            AppLogger.error("TCP服务器地址或列表为空，无法更新");
            return;
        }

        AppLogger.info("开始更新TCP地址列表，服务器地址：" + serverIp + "，服务器列表：" + tcpAddresses);

        // Each address becomes a NodeInfo with 0, in list order, so two addresses give two nodes.
        List<NodeInfo> nodeList = new ArrayList<>();
        for (int i = 0; i < tcpAddresses.size(); i++) {
            nodeList.add(new NodeInfo(tcpAddresses.get(i), 0));
        }

        ImManager.getSdkConfig().setNodes(nodeList);
        ImManager.getSdkConfig().setHost(serverIp);
        // Unlike connectServers, this neither rebuilds the TCP client executor nor calls connect;
        // it asks ImClientBootstrap to update once the new nodes and host are set.
        ImClientBootstrap.getInstance().update();
    }

    /**
     * Same validation and node list as updateServerList, but the TCP client's executor is rebuilt
     * first, and ImClientBootstrap is asked to connect rather than update.
     */
    public void connectServers(String serverIp, List<String> tcpAddresses) {
        // 检查参数是否有效
        if (TextUtils.isEmpty(serverIp) || tcpAddresses == null || tcpAddresses.isEmpty()) {
            AppLogger.error("TCP服务器地址或列表为空，无法建立连接");
            return;
        }

        AppLogger.info("开始建立TCP长链接，服务器地址：" + serverIp + "，服务器列表：" + tcpAddresses);

        //更新HTTP客户端的服务
        TcpHttpClient.reinitializeExecutorService();

        List<NodeInfo> nodes = new ArrayList<>();

        for (int i = 0; i < tcpAddresses.size(); i++) {
            nodes.add(new NodeInfo(tcpAddresses.get(i), 0));
        }

        ImManager.getSdkConfig().setNodes(nodes);

        ImManager.getSdkConfig().setHost(serverIp);

        // Runs only after sdkConfig holds the new nodes and host.
        ImClientBootstrap.getInstance().connect();
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public boolean isTcpConnected() {
        return tcpConnected;
    }

    /**
     * 设置TCP连接状态
     *
     * @param connected 是否连接成功
     */
    public void setTcpConnected(boolean connected) {
        // The old value is kept so the change can be told apart. False to true rebuilds the TCP
        // client executor; true to true, true to false and false to false only log.
        boolean wasConnected = this.tcpConnected;
        this.tcpConnected = connected;
        AppLogger.info("TCP连接状态更新：" + (connected ? "已连接" : "未连接"));

        // 如果TCP连接从断开变为连接，重新初始化HTTP客户端的执行器服务
        if (!wasConnected && connected) {
            AppLogger.info("TCP连接恢复，重新初始化TcpHttpClient服务组件");
            TcpHttpClient.reinitializeExecutorService();
        }
    }

    public void recommendFriends(String sessionId, ArrayList<RecommendFriendApi.Request> users, RecommendCallback callback) {

        ThreadPools.getCpuExecutor().execute(new RecommendFriendsTask(sessionId, users, callback));
    }

    public void checkForward(List<MessageForwardPreCheckApi.Body> body, int maxCount, ForwardCheckCallback callback) {

        ThreadPools.getCpuExecutor().execute(new CheckForwardTask(body, maxCount, callback));
    }

    /**
     * Calls dispatchMessage with null callback types.
     */
    public void handleMessage(final MsgBean msgBean, boolean fallback) {
        dispatchMessage(msgBean, fallback, null);
    }

    public void dispatchMessage(MsgBean msgBean, boolean fallback, List<String> callbackTypes) {
        // Every message is saved first, whatever its type, so a message held back below still
        // reaches the cache.
        ChatMemberCache.getInstance().saveMessage(msgBean, msgBean.getTargetId());
        // The callback is attached after the save and before any dispatch.
        CallbackUtils.attachCallback(msgBean, fallback);
        int dispatchType = msgBean.getMessageType();
        // Types 0 and 10 skip all checks and go to the final send; types 6, 12, 18 and 21 are also
        // sent at once. Any other type, say 1, is sent only when its upload status is 1; otherwise
        // it stays saved but is not dispatched.
        if (dispatchType != 0 && dispatchType != 10) {
            if (dispatchType == 6) {
                MessageDispatcher.getInstance().send(msgBean);
                return;
            }
            if (dispatchType == 18) {
                MessageDispatcher.getInstance().send(msgBean);
                return;
            }
            if (dispatchType == 12) {
                MessageDispatcher.getInstance().send(msgBean);
                return;
            }
            if (dispatchType == 21) {
                MessageDispatcher.getInstance().send(msgBean);
                return;
            }
            // 其他类型需上传完成后才分发
            if (msgBean.getUploadFileStatus() == 1) {
                MessageDispatcher.getInstance().send(msgBean);
            }
            return;
        }
        MessageDispatcher.getInstance().send(msgBean);
    }

    /**
     * Unlike dispatchMessage, this sends whatever the type or upload status, and always attaches
     * the callback with true.
     */
    public void dispatchNow(MsgBean msgBean) {
        ChatMemberCache.getInstance().saveMessage(msgBean, msgBean.getTargetId());
        CallbackUtils.attachCallback(msgBean, true);
        MessageDispatcher.getInstance().send(msgBean);
    }

    /**
     * Saves and attaches the callback but never dispatches; dispatchMessage adds that step.
     */
    public void storeMessage(MsgBean msgBean, boolean fallback) {
        ChatMemberCache.getInstance().saveMessage(msgBean, msgBean.getTargetId());
        CallbackUtils.attachCallback(msgBean, fallback);
    }

    public void storeSentMessage(MsgBean msgBean) {
        storeMessage(msgBean, true);
    }

    public void updateSendStatus(MsgBean msgBean, boolean fallback) {
        // Only with fallback true is the bean marked sent and stamped with the server time before
        // saving; handleMessage then saves it again and dispatches it by type.
        if (fallback) {
            msgBean.setSendStatus(1);
            msgBean.setLocalSendTime(TimeUtils3.getServerTime());
            ChatMemberCache.getInstance().saveMessage(msgBean, msgBean.getTargetId());
        }
        handleMessage(msgBean, fallback);
    }

    /**
     * A resend is updateSendStatus with fallback true, so the send status, the local send time and
     * the dispatch all follow that path.
     */
    public void resendMessage(final MsgBean msgBean) {
        updateSendStatus(msgBean, true);
    }

    /**
     * Most request methods from here on build one task from their arguments and run it on
     * ThreadPools' CPU executor; they return at once, and the task is handed the callback.
     */
    public void queryFriendList(String sessionId, boolean isSilent, final ActionCallback callback) {
        ThreadPools.getCpuExecutor().execute(new QueryFriendListTask(sessionId, isSilent, callback));
    }

    public void queryGroupInfo(String sessionId, boolean isSilent, final ActionCallback callback) {

        ThreadPools.getCpuExecutor().execute(new QueryGroupInfoTask(sessionId, isSilent, callback));
    }

    public void removeGroupMembers(String sessionId, ArrayList<String> removeUserIds, boolean isSilent, final ActionCallback callback) {
        ThreadPools.getCpuExecutor().execute(new RemoveGroupMembersTask(sessionId, removeUserIds, isSilent, callback));
    }

    public void deleteSessions(String sessionId, final ActionCallback callback) {
        ThreadPools.getCpuExecutor().execute(new DeleteSessionsTask(sessionId, callback));
    }

    public void modifyGroup(String sessionId, String groupName, final ActionCallback callback) {

        ThreadPools.getCpuExecutor().execute(new ModifyGroupTask(sessionId, groupName, callback));
    }

    public void requestVerify(String sessionId, final VerifyCallback callback) {

        ThreadPools.getCpuExecutor().execute(new RequestVerifyTask(sessionId, callback));

    }

    public void requestMemberList(String groupId, String cursor, final ActionCallback callback) {

        ThreadPools.getCpuExecutor().execute(new RequestMemberListTask(groupId, cursor, callback));
    }

    public void fetchGroupMembers(String groupId, boolean isSilent, final ActionCallback callback) {

        ThreadPools.getCpuExecutor().execute(new FetchGroupMembersTask(groupId, isSilent, callback));
    }

    public void queryUserDetail(String sessionId, boolean isSilent, final ActionCallback callback) {

        ThreadPools.getCpuExecutor().execute(new QueryUserDetailTask(sessionId, isSilent, callback));
    }

    public void queryMessages(String sessionId, String conversationId, String beforeMessageId, String afterMessageId, boolean isSilent, boolean autoExecute, final ActionCallback callback) {
        ThreadPools.getCpuExecutor().execute(new QueryMessagesTask(sessionId, conversationId, beforeMessageId, afterMessageId, isSilent, autoExecute, callback));
    }

    public void loadHistory(String sessionId, boolean isSilent, final ActionCallback callback) {
        ThreadPools.getCpuExecutor().execute(new LoadHistoryTask(sessionId, isSilent, callback));
    }

    public void deleteMessage(String sessionId, String messageId, final ActionCallback callback) {

        ThreadPools.getCpuExecutor().execute(new DeleteMessageTask(sessionId, messageId, callback));
    }

    public void loadAvatar(String sessionId, boolean isSilent, final ActionCallback callback) {

        ThreadPools.getCpuExecutor().execute(new LoadAvatarTask(sessionId, isSilent, callback));
    }

    public void syncGroupMembers(String sessionId, String filter, final ActionCallback callback) {
        ThreadPools.getCpuExecutor().execute(new SyncGroupMembersTask(sessionId, filter, callback));
    }

    public void requestGroupAction(String groupId, String value, final ActionCallback callback) {
        ThreadPools.getCpuExecutor().execute(new GroupActionTask(groupId, value, callback));
    }

    public List<MsgBean> loadMessages(String sessionId, List<String> msgIds) {

        // Ids with no cached message are skipped, so the result can be shorter than msgIds, and an
        // empty id list gives an empty list; the found messages are then sorted with
        // compareMessages.
        List<MsgBean> localCache = new ArrayList<>();
        for (String id : msgIds) {
            MsgBean msgBean = ChatMemberCache.getInstance().getMessage(sessionId, id);
            if (msgBean != null) {
                localCache.add(msgBean);
            }
        }
        // 对消息数据进行排序
        Collections.sort(localCache, (o1, o2) -> compareMessages(o1, o2));
        return localCache;
    }

    /**
     * 按本地发送时间排序，时间相同时按服务端消息ID排序
     */
    public static int compareMessages(MsgBean o1, MsgBean o2) {
        Long oneLocalSendTime = o1.getLocalSendTime();
        Long twoLocalSendTime = o2.getLocalSendTime();
        // Long.equals compares values, so two separately boxed 100s count as equal. Ties fall back
        // to the server message ids compared as strings: with ids "7" and "12", "12" comes first,
        // because "1" sorts before "7".
        if (oneLocalSendTime.equals(twoLocalSendTime)) {
            return o1.getsMsgId().compareTo(o2.getsMsgId());
        }
        return oneLocalSendTime.compareTo(twoLocalSendTime);
    }

    /**
     * Stored as Boolean.TRUE; clearFlag stores FALSE instead of removing the key, so a cleared
     * target keeps its entry.
     */
    public void setFlagTrue(String targetId) {
        readFlags.put(targetId, Boolean.TRUE);
    }

    public void clearFlag(String targetId) {
        readFlags.put(targetId, Boolean.FALSE);
    }

    public void createGroup(String sessionName, ArrayList<GroupCreateApi.Request> users, final GroupCreateListener callback) {
        ThreadPools.getCpuExecutor().execute(new CreateGroupTask(sessionName, users, callback));
    }

    public void inviteToGroup(String sessionId, ArrayList<GroupInvitePersonApi.Request> targetSessionIds, String verify, final GroupCreateListener callback) {
        ThreadPools.getCpuExecutor().execute(new InviteToGroupTask(sessionId, targetSessionIds, verify, callback));
    }

    public void syncFriend(String sessionId, final ActionCallback callback) {

        ThreadPools.getCpuExecutor().execute(new SyncFriendTask(sessionId, callback));
    }

    public void syncDialog(String peerId, boolean alsoSyncGroups, final ConversationCallback callback) {

        ThreadPools.getCpuExecutor().execute(new SyncDialogTask(peerId, alsoSyncGroups, callback));
    }

    public void syncConversation(ConversationEntity conversation, final ConversationCallback callback) {
        ThreadPools.getCpuExecutor().execute(new SyncConversationTask(conversation, callback));
    }

    public void updateConversation(ConversationEntity conversation, boolean isSilent, final ConversationCallback callback) {
        ThreadPools.getCpuExecutor().execute(new UpdateConversationTask(conversation, isSilent, callback));
    }

    public void queueSend(String messageId, String softVersion, boolean forwardImmediately, boolean isRecallMode, boolean shouldPersist, final MemberListCallback callback) {
        // The six arguments go to MessageAddTask in order; searchAllMembers, searchGroupMembers
        // and sendText all reach this method.
        MessageAddTask task = new MessageAddTask(messageId, softVersion, forwardImmediately, isRecallMode, shouldPersist, callback);
        ThreadPools.getCpuExecutor().execute(task);
    }

    public void syncConversationState(String conversationId, boolean isSilent, final ConversationCallback callback) {
        ThreadPools.getCpuExecutor().execute(new SyncConversationStateTask(conversationId, isSilent, callback));
    }

    public void fetchUserInfo(String sessionId, boolean isSilent, final ActionCallback callback) {
        ThreadPools.getCpuExecutor().execute(new FetchUserInfoTask(sessionId, isSilent, callback));
    }

    public void loadPreview(String conversationId, final PreviewCallback callback) {
        ThreadPools.getCpuExecutor().execute(new LoadPreviewTask(conversationId, callback));
    }

    public void requestFriendVerify(String sessionId, final ActionCallback callback) {

        ThreadPools.getCpuExecutor().execute(new ActionTask(sessionId, callback));
    }

    public void updateUnread(ConversationEntity conversation, int readTag, boolean isSilent, final ConversationCallback callback) {
        ThreadPools.getCpuExecutor().execute(new UpdateUnreadTask(conversation, readTag, isSilent, callback));
    }

    public void loadConversationList(boolean force, final ConversationListCallback callback) {
        ThreadPools.getCpuExecutor().execute(new LoadConversationListTask(force, callback));
    }

    public void refreshConversations(boolean force) {
        // force is passed to ConversationSyncThread, which is run by ThreadPools' CPU executor
        // rather than started as its own thread.
        Thread thread = new ConversationSyncThread(force);
        thread.setPriority(Thread.MAX_PRIORITY);
        ThreadPools.getCpuExecutor().execute(thread);
    }

    public void sendFileTask(String localPath, boolean shouldCompress, boolean forceBackup, MsgBean originMsg, int totalChunks, int labelResId) {
        // With forceBackup, a LoadSessionTask for localPath with false is submitted first on the
        // same 20-thread executor, followed by the SendFileThread; when several threads are free,
        // the two can run side by side.
        if (forceBackup) {
            executor.submit(new LoadSessionTask(localPath, false, null));
        }
        Thread sendThread = new SendFileThread(localPath, shouldCompress, forceBackup, originMsg, totalChunks, labelResId);
        sendThread.setPriority(Thread.MAX_PRIORITY);
        executor.submit(sendThread);
    }

    public void schedulePendingTask(String sessionId, boolean force) {
        // A session already in pendingTasks is skipped, so repeated calls add nothing while its
        // task is queued or running; the removal lambda frees the session for a later call.
        if (!pendingTasks.containsKey(sessionId)) {
            // 任务结束后从待处理列表中移除
            ScheduledTask task = new ScheduledTask(sessionId, force, () -> removePendingTask(sessionId));
            // Put before execute, so a task that finishes at once still finds its entry to remove.
            pendingTasks.put(sessionId, task);
            ThreadPools.getCpuExecutor().execute(task);
        }
    }

    private void removePendingTask(String sessionId) {
        pendingTasks.remove(sessionId);
    }

    public void fetchNotice(String messageId, final NoticeCallback callback) {
        ThreadPools.getCpuExecutor().execute(new FetchNoticeTask(messageId, callback));
    }

    /**
     * Passes false where loadSession and loadDetail pass true to LoadSessionTask.
     */
    public void loadRecent(String sessionId, final GroupMembersCallback callback) {
        ThreadPools.getCpuExecutor().execute(new LoadSessionTask(sessionId, false, callback));
    }

    public void loadFriendRequest(String sessionId, final FriendRequestCallback callback) {
        ThreadPools.getCpuExecutor().execute(new LoadFriendRequestTask(sessionId, callback));
    }

    public void queryFriendRequests(String sessionId, boolean isSilent, final ActionCallback callback) {
        ThreadPools.getCpuExecutor().execute(new QueryFriendRequestsTask(sessionId, isSilent, callback));
    }

    public void updateDialog(ConversationEntity conversation, boolean isSilent, final ConversationCallback callback) {

        ThreadPools.getCpuExecutor().execute(new UpdateDialogTask(conversation, isSilent, callback));
    }

    public void fetchFriend(String sessionId, String targetSessionId, final ActionCallback callback) {

        ThreadPools.getCpuExecutor().execute(new FetchFriendTask(sessionId, targetSessionId, callback));
    }

    public void loadSession(String sessionId, final GroupMembersCallback callback) {

        ThreadPools.getCpuExecutor().execute(new LoadSessionTask(sessionId, true, callback));
    }

    public MsgBean getMessage(String sessionId, String messageId) {
        return ChatMemberCache.getInstance().getMessage(sessionId, messageId);

    }

    public MsgBean getLatestMessage(String sessionId, String userUid) {

        return ChatMemberCache.getInstance().getLatestMessage(sessionId, userUid);

    }

    public void fetchGroupDetail(String sessionId, boolean isSilent, final ActionCallback callback) {

        ThreadPools.getCpuExecutor().execute(new FetchGroupDetailTask(sessionId, isSilent, callback));
    }

    public void addGroupMembers(String sessionId, ArrayList<String> addUserIds, boolean isSilent, final ActionCallback callback) {

        ThreadPools.getCpuExecutor().execute(new AddGroupMembersTask(sessionId, addUserIds, isSilent, callback));
    }

    public void joinGroup(String sessionId, String userId, final ActionCallback callback) {

        ThreadPools.getCpuExecutor().execute(new JoinGroupTask(sessionId, userId, callback));
    }

    public void queryUsers(String sessionId, int page, int pageSize, ArrayList<String> userIds, final ResultCallback callback) {

        ThreadPools.getCpuExecutor().execute(new UserQueryTask(sessionId, page, pageSize, userIds, callback));
    }

    public void loadNotice(String sessionId, boolean isSilent, final NoticeListCallback callback) {

        ThreadPools.getCpuExecutor().execute(new LoadNoticeTask(sessionId, isSilent, callback));
    }

    public void loadEmoji(String sessionId, boolean isSilent, final MediaLoadCallback callback) {

        ThreadPools.getCpuExecutor().execute(new LoadEmojiTask(sessionId, isSilent, callback));
    }

    public void loadMedia(String sessionId, int exceptionId, boolean isSilent, final MediaLoadCallback callback) {

        ThreadPools.getCpuExecutor().execute(new LoadMediaTask(sessionId, exceptionId, isSilent, callback));
    }

    public void loadGroupNotice(String sessionId, boolean isSilent, final ChatLinkListCallback callback) {

        ThreadPools.getCpuExecutor().execute(new ChatLinkFetcher(sessionId, isSilent, callback));
    }

    public void sendNotify(String sessionId, String uuid, boolean isSilent, final ChatLinkCallback callback) {

        ThreadPools.getCpuExecutor().execute(new SendNotifyTask(sessionId, uuid, isSilent, callback));
    }

    public void sendLink(String message, ChatLinkGetListApi.ChatLinkDTO uuid, String idx, String chatLink, boolean isSilent, final ChatLinkCallback callback) {

        ThreadPools.getCpuExecutor().execute(new SendLinkTask(message, uuid, idx, chatLink, isSilent, callback));
    }

    public void loadConversation(String sessionId) {
        // Resets the unread count on a blankj IO thread; the empty onSuccess means no listener is
        // told, unlike refreshConversation, which posts an update.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {

            @Override
            public Void doInBackground() {
                ConversationRepository.getInstance().updateUnReadCount(sessionId, 0);
                return null;
            }

            @Override
            public void onSuccess(Void result) {

            }
        });
    }

    public MergeForwardMessage getMergeForward(String sessionId, String targetIds, String paramKey, int depth) {
        // targetIds names the message to load here; paramKey is the nested message sought, and
        // depth is the search depth passed on.
        MsgBean msgBean = getMessage(sessionId, targetIds);
        return parseMergeForward(msgBean, paramKey, depth);
    }

    public final MergeForwardMessage parseMergeForward(MsgBean msgBean, String targetIds, int paramKey) {
        // The whole content of the bean is parsed into a MergeForwardMessage.
        MergeForwardMessage mergeForwardMessage = MergeForwardMessage.from(msgBean.getContentByte());
        // Depth 1 means the top level itself; any other depth searches nested forwards starting at
        // level 1. For example, depth 2 compares only the top level's direct type-18 entries.
        if (paramKey == 1) {
            return mergeForwardMessage;
        } else {
            return findNestedMessage(targetIds, mergeForwardMessage, 1, paramKey);
        }
    }

    public final MergeForwardMessage findNestedMessage(String messageId, MergeForwardMessage parent, int currentLevel, int maxLevel) {
        // A parent with no bean list yields null.
        List<MsgBean> mergeForwardMessage = parent.getMsgBeans();
        if (parent.getMsgBeans() == null) {
            return null;
        }
        MergeForwardMessage result = null;
        int nextLevel = currentLevel + 1;
        for (MsgBean msgBean : mergeForwardMessage) {
            // Only type-18 entries are parsed as nested merge-forwards; all other entries are
            // passed over.
            if (msgBean.getMessageType() != 18) {
                continue;
            }
            MergeForwardMessage forwardMessage = MergeForwardMessage.from(msgBean.getContentByte());
            // A match on fp returns that entry's parsed content; otherwise the search goes one
            // level deeper only while nextLevel is below maxLevel. With maxLevel 3, the top call
            // compares its entries, recurses once into each, and there compares the next level
            // without going further.
            if (msgBean.getFp().equals(messageId)) {
                result = forwardMessage;
            } else {
                if (nextLevel < maxLevel) {
                    result = findNestedMessage(messageId, forwardMessage, nextLevel, maxLevel);
                }
            }
            // The first match in list order wins, searching depth first, so a nested match inside
            // an early entry beats a direct match in a later one.
            if (result != null) {
                return result;
            }
        }
        return result;
    }

    public boolean hasMessage(String targetId, long time) {

        return ChatMemberCache.getInstance().hasMessage(targetId, time);
    }

    /**
     * Synchronized, so two calls cannot run the cleanup at the same time; startServices calls it
     * on its start-up thread.
     */
    public synchronized void cleanTempMessages() {

        Database database = MessageTempDao.getInstance().getDaoSession(sdkConfig.getUid()).getDatabase();
        try {
            // Each temp entry is first given status -1 in the chat cache and then deleted from it
            // by chat id and fp; only after the loop is the temp table cleared. A null list skips
            // straight to the clear.
            database.beginTransaction();

            List<MessageTempEntity> tempEntities = MessageTempDao.getInstance().getTempMessages();
            if (tempEntities != null) {
                for (MessageTempEntity tempEntity : tempEntities) {
                    ChatMemberCache.getInstance().updateTempStatus(tempEntity.getChatId(), tempEntity.getFp(), -1);
                    ChatMemberCache.getInstance().deleteTempMessage(tempEntity.getChatId(), tempEntity.getFp());
                }
            }

            MessageTempDao.getInstance().clearTempMessages();

            // Marked successful only when every step above finished. An exception skips this, so
            // endTransaction rolls back the work done in this database, and the exception itself
            // is dropped.
            database.setTransactionSuccessful();
        } catch (Exception e) {
        } finally {
            try {
                // endTransaction is called only while a transaction is open, and any error it
                // raises is ignored too.
                if (database.inTransaction()) {
                    database.endTransaction();
                }
            } catch (Exception e) {
            }
        }
    }

    public void updateGroupMember(String groupId, GroupMember member) {
        // Saves with both flags false; updateMember passes true and the caller's isAdmin.
        ChatMemberCache.getInstance().saveGroupMember(groupId, member, false, false);
    }

    public void updateMember(String groupId, GroupMember member, boolean isAdmin) {
        ChatMemberCache.getInstance().saveGroupMember(groupId, member, true, isAdmin);
    }

    public GroupMember getGroupMember(String groupId, String userUid) {
        return ChatMemberCache.getInstance().getGroupMember(groupId, userUid);
    }

    public void queryGroupMembers(String groupId, GroupMembersCallback callback) {
        ThreadPools.getCpuExecutor().execute(new QueryGroupMembersTask(groupId, callback));
    }

    public List<SearchMsgModel> searchMessages(String query) {
        return ChatMemberCache.getInstance().searchMessages(query);
    }

    public boolean hasSession(String targetId) {
        // A plain scan of the keys. A null targetId never matches, since key.equals(null) is
        // false, so the method returns false.
        Map<String, NewMessageListener> sessionMap = ImManager.getInstance().getUserMap();
        for (String key : sessionMap.keySet()) {
            if (key.equals(targetId)) {
                return true;
            }
        }
        return false;
    }

    public void downloadFile(String meetingRoomId, String eventUuid, String savePath, boolean firstFlag, boolean secondFlag, DownloadCallback callback) {
        ThreadPools.getCpuExecutor().execute(new DownloadFileTask(meetingRoomId, eventUuid, savePath, firstFlag, secondFlag, callback));
    }

    public void deleteFiles(String sessionId, String[] fileIds) {
        ThreadPools.getCpuExecutor().execute(new DeleteFilesTask(sessionId, fileIds));
    }

    public void clearConversation(String meetingRoomId) {
        // The retry policy, when one is set, cancels sending for the room first. Messages, group
        // members, the cached chat and media are then cleared before the conversation row is
        // deleted.
        if (ImManager.getInstance().getRetryPolicy() != null) {
            ImManager.getInstance().getRetryPolicy().cancelSend(meetingRoomId);
        }
        // 清空本地聊天消息
        ChatMemberCache.getInstance().removeChatRecords(meetingRoomId);
        // 清除该群组下所有群成员信息
        GroupDbManager.getInstance().removeGroup(meetingRoomId);
        // 清空缓存消息
        ChatMemberCache.getInstance().clearChat(meetingRoomId);

        MediaCache.clearCache(meetingRoomId);

        // The deleted conversation is returned, or null when there was none; null skips the
        // preference resets and the server sync.
        ConversationEntity conversation = ConversationRepository.getInstance().deleteConversation(meetingRoomId);

        if (conversation != null) {
            //群成员刷新间隔置0
            String memberListSyncKey = "GroupMemberList_lastSyncTime_" + conversation.getMyId() + meetingRoomId;
            SPUtils.getInstance().put(memberListSyncKey,"0");
            String groupMemberListSync = "GroupMemberListActivity_" + conversation.getMyId() + meetingRoomId;
            SPUtils.getInstance().put(groupMemberListSync, 0L);
            // Removal is announced through ConversationDispatcher only after SyncConversationTask
            // reports success; on failure nothing is announced.
            ThreadPools.getCpuExecutor().execute(new SyncConversationTask(conversation, new ConversationCallback() {
                @Override
                public void onSuccess(ConversationEntity updated) {
                    ConversationDispatcher.postConversationRemove(updated);
                }

                @Override
                public void onFail(int code, String msg) {
                }
            }));
        }
    }

    /**
     * A lighter form of clearConversation: no retry cancel, no removal of chat records or group
     * members, and no preference reset. It does the same cache and media clearing, row deletion
     * and removal announcement.
     */
    public void removeConversation(String meetingRoomId) {
        // 清空本地聊天消息
        ChatMemberCache.getInstance().clearChat(meetingRoomId);

        // 清空缓存
        MediaCache.clearCache(meetingRoomId);
        ConversationEntity conversation = ConversationRepository.getInstance().deleteConversation(meetingRoomId);
        if (conversation != null) {
            ThreadPools.getCpuExecutor().execute(new SyncConversationTask(conversation, new ConversationCallback() {
                @Override
                public void onSuccess(ConversationEntity updated) {
                    ConversationDispatcher.postConversationRemove(updated);
                }

                @Override
                public void onFail(int code, String msg) {
                }
            }));
        }

    }

    public void refreshConversation(String meetingRoomId) {
        // The unread count is reset first; a null return means there is no conversation, and
        // nothing is posted.
        ConversationEntity conversation = ConversationRepository.getInstance().updateUnReadCount(meetingRoomId, 0);
        if (conversation != null) {
            MsgBean msgBean = ChatMemberCache.getInstance().getLastMessage(meetingRoomId);
            // With a last message, the conversation takes its server id, the message itself and
            // its local send time. Without one, the last message and id become null, but the
            // dialog time is left as it was. The read tag and unread count go to 0 either way.
            if (msgBean != null) {
                conversation.setLastMessage(msgBean);
                conversation.setLastMsgId(msgBean.getsMsgId());
                conversation.setDialogTime(msgBean.getLocalSendTime());
                conversation.setReadTag(0);
                conversation.setUnReadCount(0);
            } else {
                conversation.setLastMessage(null);
                conversation.setLastMsgId(null);
                conversation.setReadTag(0);
                conversation.setUnReadCount(0);
            }
            ConversationDispatcher.postConversationUpdate(conversation);
        }
    }

    /**
     * Synchronized, so calls on this manager run one at a time; empty ids or an unknown
     * conversation do nothing.
     */
    public synchronized void updateLastMessage(String conversationId, String fp) {
        if (!TextUtils.isEmpty(conversationId) && !TextUtils.isEmpty(fp)) {
            ConversationEntity conversation = ConversationRepository.getInstance().getConversation(conversationId);
            if (conversation != null) {
                // The cache is queried by the conversation's peer uid, and the update goes ahead
                // only when the newest message there has this fp; if a newer message has arrived
                // since, the call does nothing.
                MsgBean msgBean = ChatMemberCache.getInstance().getLastMessage(conversation.getPeerUid());
                if (msgBean == null || !fp.equals(msgBean.getFp())) {
                    return;
                }
                conversation.setLastMsgId(msgBean.getsMsgId());
                conversation.setLastMessage(msgBean);
                conversation.setDialogTime(msgBean.getLocalSendTime());
                ConversationDispatcher.postConversationUpdate(conversation);
            }
        }
    }

    public String getFilePath(String sessionId, MsgBean msgBean) {
        // Takes the second value of what resolveFile returns, using TYPE_FILE storage, send or
        // receive by isMeSend, and the sender uid and file name from the bean.
        return (String) MediaCache.resolveFile(sessionId, msgBean.getFromRealUid(), msgBean.getFileName(), StorageType.TYPE_FILE, msgBean.isMeSend() ? MessageCacheType.TYPE_SEND : MessageCacheType.TYPE_RECEIVE).second;
    }

    public void notifyRead(final ReadCallback callback) {
        ThreadPools.getCpuExecutor().execute(new NotifyReadTask(callback));
    }

    public List<MsgBean> getMessagesSince(String sessionId, String targetId, long sinceTime) {

        return ChatMemberCache.getInstance().getMessagesSince(sessionId, targetId, sinceTime);
    }

    public boolean isGifFile(String cacheKey) {

        // A case-insensitive suffix check: "clip.GIF" gives true and "clip.gif.png" gives false; a
        // null key throws.
        return cacheKey.toLowerCase().endsWith(".gif");
    }

    public void loadFile(String targetId, final int storageType, final LoadFileTask.Callback callback) {
        // The signed-in uid from sdkConfig is passed as the task's session id, alongside targetId.
        String sessionId = sdkConfig.getUid();
        ThreadPools.getCpuExecutor().execute(new LoadFileTask(targetId, sessionId, storageType, callback));
    }

    public void sendAck(String sessionId, String targetId, final AckCallback callback) {
        ThreadPools.getCpuExecutor().execute(new SendAckTask(sessionId, targetId, callback));
    }

    public void sendText(String message, String targetId, final MemberListCallback callback) {
        // Goes through queueSend with message and targetId in its first two places and all three
        // flags true, like searchAllMembers.
        queueSend(message, targetId, true, true, true, callback);
    }

    public void sendMessages(List<MsgBean> messages, boolean immediate, final MessageDeleteListener callback) {
        ThreadPools.getCpuExecutor().execute(new MessageDeleteTask(messages, immediate, callback));
    }

    public EncryptionManager getEncryption() {
        // The same EncryptionManager singleton that startServices initializes.
        return EncryptionManager.getInstance();
    }

    public void sendVoice(MsgBean voiceMsg, boolean isGroup, final SendMessageCallback callback) {
        ThreadPools.getCpuExecutor().execute(new SendVoiceTask(voiceMsg, isGroup, callback));
    }

    public void sendMergeForward(ArrayList<MsgBean> messages, ArrayList<ForwardMessageTask.ForwardInfo> sources, boolean ForwardWithTranslation, String targetId, final ForwardCallback callback) {
        ThreadPools.getCpuExecutor().execute(new ForwardMessageTask(messages, sources, ForwardWithTranslation, targetId, callback));
    }

    public void sendMergeForwardSingle(MsgBean msgBean, ArrayList<ForwardMessageTask.ForwardInfo> sources, boolean forwardTranslation, String targetId, final ForwardCallback callback) {
        // Wraps the single message in a new list and takes the batch path, so single and merged
        // forwards share ForwardMessageTask.
        ArrayList<MsgBean> msgBeans = new ArrayList<>();
        msgBeans.add(msgBean);
        sendMergeForward(msgBeans, sources, forwardTranslation, targetId, callback);
    }
}
