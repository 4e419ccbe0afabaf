/*
 * Reacts to connection state changes from the TCP client. It records the connected state in
 * ImManager and forwards each event through CallbackUtils. After a successful connect of an
 * authenticated user, it queues offline-message pulls, one per entry in the user map. A failed
 * connect sets a flag so the next authenticated connect also queues a conversation sync.
 */
package com.soltatra.imsdk.netty.im.listener;

import com.soltatra.imsdk.netty.core.listener.ImConnectStatusCallback;
import com.soltatra.imsdk.netty.im.utils.CallbackUtils;
import com.soltatra.imsdk.netty.request.TcpHttpClient;

import unnamed.AppLogger;
import unnamed.ConversationSyncThread;
import unnamed.ImManager;
import unnamed.OfflineMessageTask;
import unnamed.ThreadPools;

/**
 *   @desc : 连接状态监听器
 */
public class ImConnectStatusListener implements ImConnectStatusCallback {
    private static final String TAG = "ImConnectStatusListener";
    /**
     * Set by onConnectFailed and cleared only once the sync is queued; if the user is not
     * authenticated on reconnect, it stays set for a later connect.
     */
    private boolean needPullConversationData = false;

    @Override
    public void onConnecting() {
        CallbackUtils.onConnectingCallback();
    }


    @Override
    public void onConnected() {
        AppLogger.info("长连接重连成功");
        // 更新连接状态
        ImManager.getInstance().setTcpConnected(true);

        // 重连成功后重置HTTP线程池
        TcpHttpClient.reinitializeExecutorService();

        CallbackUtils.onConnectedCallback();

        if (ImManager.getInstance().isAuthenticated()) {
            AppLogger.info("准备拉取离线期间缺少的数据.....");

            // 遍历本地用户列表，逐个拉取离线消息
            for (String userId : ImManager.getInstance().getUserMap().keySet()){
                OfflineMessageTask task = new OfflineMessageTask(userId);
                // Each user id gets its own task on the shared CPU executor, so the pulls may run
                // concurrently.
                ThreadPools.getCpuExecutor().execute(task);
            }

            if (needPullConversationData){
                // 拉取离线期间的会话信息（最高优先级 - 级别10）
                Thread conversationThread = new ConversationSyncThread(true);
                conversationThread.setPriority(Thread.MAX_PRIORITY); // 设置为最高优先级
                ThreadPools.getCpuExecutor().execute(conversationThread);
                needPullConversationData = false;
            }

        } else {
            AppLogger.info("用户未登录，跳过历史消息拉取");
        }
    }

    @Override
    public void onConnectFailed() {
        AppLogger.debug("长连接重连失败.....");
        needPullConversationData = true;
        ImManager.getInstance().setTcpConnected(false);

        CallbackUtils.onConnectFailedCallback();
    }
}
