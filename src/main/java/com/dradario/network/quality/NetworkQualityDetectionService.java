/*
 * Runs periodic TCP reachability probes against the active IM server endpoints on a dedicated
 * background HandlerThread, then posts listener callbacks to the main thread when the detector
 * reports that the server list or navigation nodes need refreshing, or that a better server
 * exists. startDetection installs a server list, rebuilding the per-server quality records only
 * when the list's content hash changes, and then either starts the service or reschedules it. Each
 * round posts one probe per record, and the last probe to finish runs the exit checks and
 * schedules the next round. Running, paused and detecting flags gate every round, and a polling
 * loop waits out lost connectivity. stopDetection, which destroyInstance also calls, quits the
 * thread.
 */
package com.dradario.network.quality;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.IMServerListEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.DebugLogger;
import unnamed.TcpProbeTask;

/**
 * <p>网络质量检测服务，使用单例模式，
 * 无网络时暂停检测，等待网络可用后继续检测
 */
public class NetworkQualityDetectionService {

    private static final String TAG = "NetWork->NetworkQualityDetectionService";
    private final Context mContext;
    private final NetworkQualityDetector mDetector;
    
    // 网络质量检测服务运行状态
    private final AtomicBoolean mIsRunning;
    /**
     * Set when the network is found unavailable or by pauseDetection. While it is set,
     * performDetection returns at once without rescheduling. checkNetworkAndResume,
     * triggerNetworkChange, resumeDetection and stopDetection clear it.
     */
    private final AtomicBoolean mIsPaused;
    /**
     * True from the moment a round posts its probes until onDetectionCompleted's finally block, or
     * the empty-list path, clears it. While it is true, a second performDetection only reschedules
     * the periodic round.
     */
    private final AtomicBoolean mIsDetecting;

    // 服务器相关数据
    private IMServerListEntity mCurrentServerList;
    private IMServerListEntity.IMServerEndpoint mCurrentServer;
    /**
     * A copy-on-write list, so a loop such as the one in getBestAvailableServer iterates a
     * snapshot and does not throw if the list is cleared or rebuilt meanwhile.
     */
    private final List<ServerQualityData> mServerMetrics;
    /**
     * Null until the first startDetection and again after cleanupService. A null value never
     * equals a computed hash, so the next start always rebuilds the quality records.
     */
    private String mLastServerListHash;

    // 检测阈值
    private static final long LATENCY_SPIKE_THRESHOLD = 1000; // 延迟突增阈值 1秒
    /**
     * Only calculateServerScore uses this value, as the latency above which points are deducted.
     */
    private static final long MAX_ACCEPTABLE_LATENCY = 600; // 最大可接受延迟

    /**
     * This delay is counted from the end of one round to the start of the next, not at a fixed
     * rate, because scheduleNextDetection runs after completion.
     */
    private static final long DETECTION_INTERVAL = 50 * 1000; // 检测间隔 50秒

    private static final int CONSECUTIVE_HIGH_LATENCY_COUNT = 5;
    private static final int CONNECTION_TIMEOUT_COUNT = 3;
    private static final int CONSECUTIVE_FAILURES_COUNT = 3;
    private static final long MAX_CONNECTION_DURATION = 7200000L; // 2小时
    private static final long PERIODIC_REFRESH_INTERVAL = 1800000L; // 30分钟
    private static final long SERVER_LIST_CHANGE_THRESHOLD = 5000L;

    // 线程管理
    private HandlerThread mDetectionThread;
    private Handler mDetectionHandler;
    private Handler mMainHandler;
    /**
     * A single shared Runnable, so removeCallbacks in scheduleNextDetection can cancel the pending
     * periodic round. The lambdas posted by the trigger methods are separate objects and are not
     * removed by that call.
     */
    private final Runnable mPeriodicDetection = () -> performDetection();

    // 回调监听
    private NetworkQualityDetector.NetworkQualityListener mListener;

    // 退出条件相关
    private int mConsecutiveHighLatencyCount;
    /**
     * These counters are reset by stopCurrentDetection and updateCurrentServerInternal and
     * reported by getNetworkQualityStatistics.
     */
    private int mConnectionTimeoutCount;
    private int mConsecutiveFailuresCount;
    
    /**
     * Set in startService. The statistics compute uptime from this value, e.g. 125,400 ms elapsed
     * shows as 125 seconds.
     */
    private final AtomicLong mServiceStartTime;
    /**
     * Set when the service starts and after each round whose exit checks complete without
     * throwing.
     */
    private final AtomicLong mLastDetectionTime;

    // 外部触发标志位
    private final AtomicBoolean mManualRefreshTriggered;
    private final AtomicBoolean mAppStateChangeTriggered;
    private final AtomicBoolean mNetworkChangeTriggered;

    // 单例实例
    private static volatile NetworkQualityDetectionService sInstance;
    /**
     * Guards singleton creation and destruction together, so destroyInstance cannot interleave
     * with a half-finished getInstance.
     */
    private static final Object sLock = new Object();


    /**
     * 获取单例实例
     */
    public static NetworkQualityDetectionService getInstance(Context context,
                                                             NetworkQualityDetector networkQualityDetector) {
        // Double-checked locking on the volatile field. The outer check skips locking once the
        // instance exists; the inner check stops two threads that both saw null from creating two
        // instances. Once an instance exists, the context and detector passed by later calls are
        // ignored.
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new NetworkQualityDetectionService(context, networkQualityDetector);
                    DebugLogger.d(TAG, "getInstance: 创建网络质量检测服务单例实例");
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns null before the first two-argument call and after destroyInstance.
     */
    public static NetworkQualityDetectionService getInstance() {
        return sInstance;
    }

    /**
     * 销毁单例实例
     */
    public static void destroyInstance() {
        synchronized (sLock) {
            if (sInstance != null) {
                // The service is stopped before its reference is dropped so that its HandlerThread
                // quits. A later getInstance(context, detector) then builds a fresh instance with
                // a new thread.
                sInstance.stopDetection();
                sInstance = null;
                DebugLogger.d(TAG, "destroyInstance: 销毁网络质量检测服务单例实例");
            }
        }
    }

    /**
     * initializeService starts the detection thread here, so the handler exists before any trigger
     * arrives. Rounds posted before startDetection still return at once because mIsRunning is
     * false.
     */
    private NetworkQualityDetectionService(Context context, NetworkQualityDetector networkQualityDetector) {
        mContext = context;
        mDetector = networkQualityDetector;

        mIsRunning = new AtomicBoolean(false);
        mIsPaused = new AtomicBoolean(false);
        mIsDetecting = new AtomicBoolean(false);
        mServerMetrics = new CopyOnWriteArrayList<>();
        mConsecutiveHighLatencyCount = 0;
        mConnectionTimeoutCount = 0;
        mConsecutiveFailuresCount = 0;
        mServiceStartTime = new AtomicLong(0);
        mLastDetectionTime = new AtomicLong(0);

        mManualRefreshTriggered = new AtomicBoolean(false);
        mAppStateChangeTriggered = new AtomicBoolean(false);
        mNetworkChangeTriggered = new AtomicBoolean(false);

        // 初始化线程
        initializeService();
    }

    /**
     * 检查当前网络状态并在网络恢复时继续检测
     */
    private void checkNetworkAndResume() {
        // Runs on the detection thread. If the network is back, it clears the pause and posts a
        // round. Otherwise it reposts itself every 10 s, until connectivity returns or the pending
        // messages are removed by stopCurrentDetection or cleanupService.
        if (isNetworkAvailable()) {
            DebugLogger.d(TAG, "checkNetworkAndResume: 网络已恢复，继续检测");
            mIsPaused.set(false);
            mDetectionHandler.post(() -> performDetection());
        } else {
            DebugLogger.d(TAG, "checkNetworkAndResume: 网络仍未恢复，继续等待");
            // 继续每10秒检查一次网络状态
            mDetectionHandler.postDelayed(() -> checkNetworkAndResume(), 10000);
        }
    }

    /**
     * 检查退出条件
     */
    private void checkExitConditions() {
        // 检查IM服务器列表刷新
        if (mDetector.shouldRefreshIMServerList()) {
            // The checks run in priority order: a needed server-list refresh comes first, then
            // navigation-node re-racing, then a better server.
            DebugLogger.d(TAG, "checkExitConditions: 触发刷新IM服务器列表条件");

            // 通过回调通知刷新
            if (mListener != null) {
                // Callbacks are posted to the main looper, so the listener runs on the main thread
                // rather than the detection thread.
                mMainHandler.post(() -> mListener.onNeedRefreshIMServerList());
            }
            // Returning here skips the later checks, so a round produces at most one callback.
            return;
        }

        // 检查重新竞速条件
        if (mDetector.shouldRefreshNavigationNodes()) {
            DebugLogger.d(TAG, "checkExitConditions: 触发重新HTTPDNS竞速条件");

            // 通过回调通知刷新导航节点
            if (mListener != null) {
                mMainHandler.post(() -> mListener.onNeedRefreshNavigationNodes());
            }
            return;
        }

        // 检查更优服务器
        IMServerListEntity.IMServerEndpoint betterServer = mDetector.checkForBetterServer();
        // A null result means no switch is suggested. A non-null server is only reported; the
        // current server is not changed here.
        if (betterServer != null) {
            DebugLogger.d(TAG, "checkExitConditions: 发现更优服务器 - " + betterServer.getServerId());

            if (mListener != null) {
                mMainHandler.post(() -> mListener.onBetterServerFound(betterServer));
            }
        }
    }


    /**
     * 外部触发网络变化
     */
    public void triggerNetworkChange() {
        // Unlike the app-state and manual triggers, this one also updates the pause flag in both
        // directions. It can be called from any thread because the flags are atomic and the round
        // runs on the detection thread.
        DebugLogger.d(TAG, "triggerNetworkChange: 外部触发网络变化");
        mNetworkChangeTriggered.set(true);

        // 检查网络是否可用
        if (isNetworkAvailable()) {
            // 网络可用，继续检测
            DebugLogger.d(TAG, "triggerNetworkChange: 网络已恢复，继续检测");
            mIsPaused.set(false);

            // 立即执行一次检测
            if (mDetectionHandler != null) {
                mDetectionHandler.post(() -> performDetection());
            }
        } else {
            // 网络不可用，暂停检测
            DebugLogger.d(TAG, "triggerNetworkChange: 网络不可用，暂停检测");
            // No recheck loop is started on this path. The next performDetection sees the flag and
            // returns, so the periodic chain halts until a resume path posts a new round.
            mIsPaused.set(true);
        }
    }

    /**
     * 停止当前检测
     */
    private void stopCurrentDetection() {
        // Removing every pending message also drops the queued probes of an unfinished round, so
        // that round's completion never fires. Resetting mIsDetecting below is what lets the next
        // round start anyway.
        DebugLogger.d(TAG, "stopCurrentDetection: 停止当前检测");

        if (mDetectionHandler != null) {
            // 移除所有待处理的检测任务
            mDetectionHandler.removeCallbacksAndMessages(null);
        }

        // 重置相关状态
        mIsDetecting.set(false);
        mConsecutiveHighLatencyCount = 0;
        mConnectionTimeoutCount = 0;
        mConsecutiveFailuresCount = 0;
    }

    /**
     * 暂停检测
     */
    public void pauseDetection() {
        // A periodic round that is already queued stays queued but returns early when it runs.
        // Clearing mIsDetecting does not cancel probes that are already posted.
        DebugLogger.d(TAG, "pauseDetection: 暂停网络质量检测服务");
        mIsPaused.set(true);
        mIsDetecting.set(false); // 确保检测状态重置
    }

    /**
     * 异步执行ping检测逻辑
     */
    private void performPingDetectionAsync() {
        // With no records there is nothing to wait for, so the flag is cleared and the next round
        // is scheduled here to keep the loop going.
        if (mServerMetrics.isEmpty()) {
            DebugLogger.d(TAG, "performPingDetectionAsync: 没有服务器需要检测");
            mIsDetecting.set(false);
            scheduleNextDetection();
            return;
        }

        DebugLogger.d(TAG, "performPingDetectionAsync: 开始检测 " + mServerMetrics.size() + " 个服务器");
        
        // 创建计数器来跟踪检测完成情况
        AtomicInteger completedCount = new AtomicInteger(0);
        // The total is captured before posting, and each probe compares its completion count
        // against it.
        int totalCount = mServerMetrics.size();
        
        // 为每个服务器创建独立的检测任务
        for (ServerQualityData serverData : mServerMetrics) {
            // 将每个检测任务提交到检测线程处理
            mDetectionHandler.post(() -> {
                // Each probe is its own message on the single detection thread, so probes run one
                // after another, and a trigger posted meanwhile can run between them. latency
                // stays -1 when execute returns null or throws.
                long latency = -1;
                try {
                    ConnectErrorEntity ConnectErrorEntity = new ConnectErrorEntity();
                    TcpProbeTask tcpProbeTask = new TcpProbeTask("appId", serverData.getIp() + ":" + serverData.getPort(), 1, ConnectErrorEntity);
                    long start = System.currentTimeMillis();
                    if (tcpProbeTask.execute() == null) {
                        DebugLogger.d(TAG, "检测失败，结果为null tcp=" + serverData.getIp() + ":" + serverData.getPort());
                    } else {
                        // Latency is the wall-clock time around execute, e.g. start 1000 and end
                        // 1085 gives 85 ms. A probe that finishes within the same millisecond
                        // yields 0, and because reachability below is latency > 0, it is recorded
                        // as not connected.
                        latency = (System.currentTimeMillis() - start);
                    }
                } catch (Exception e) {
                    DebugLogger.d(TAG, "检测失败 tcp=" + serverData.getIp() + ":" + serverData.getPort() + "  e=" + e);
                }

                // 更新质量数据
                serverData.updateQuality(latency, latency > 0);
                
                DebugLogger.d(TAG, "performPingDetectionAsync: 检测服务器 " + serverData.getServerId() +
                        " 延迟: " + latency + "ms, 连通: " + (latency > 0));

                // 增加完成计数
                int currentCompleted = completedCount.incrementAndGet();
                
                // 检查是否所有检测都已完成
                if (currentCompleted >= totalCount) {
                    // Only the probe whose increment reaches totalCount runs completion. With 3
                    // servers the counts go 1, 2, 3, and the third probe calls
                    // onDetectionCompleted.
                    onDetectionCompleted();
                }
            });
        }
    }

    /**
     * 所有服务器检测完成后的处理
     */
    private void onDetectionCompleted() {
        // Runs on the detection thread, after every probe of the round has updated its record.
        DebugLogger.d(TAG, "onDetectionCompleted: 所有服务器检测完成，开始检查跳出条件");

        // 检查退出条件
        try {
            checkExitConditions();
            // Only reached when the checks do not throw, so a failed check leaves the previous
            // timestamp.
            mLastDetectionTime.set(System.currentTimeMillis());

        } catch (Exception e) {
            // The finally block below resets the flag and reschedules even on an exception;
            // without it, mIsDetecting would stay true and every later round would be skipped.
            DebugLogger.i(TAG, "onDetectionCompleted: 检查跳出条件时发生异常 - " + e.getMessage());
        } finally {
            // 重置检测标志
            mIsDetecting.set(false);

            // 安排下次检测
            scheduleNextDetection();
        }
    }


    /**
     * 安排下次检测
     */
    private void scheduleNextDetection() {
        // Once the service has stopped, no further round is queued, which ends the periodic chain.
        if (!mIsRunning.get()) {
            return;
        }

        // Removing first keeps a single pending periodic round, e.g. when a triggered round
        // finishes while a periodic one is queued. The next round then runs 50 s after the latest
        // completion.
        mDetectionHandler.removeCallbacks(mPeriodicDetection);
        mDetectionHandler.postDelayed(mPeriodicDetection, DETECTION_INTERVAL);
    }


    /**
     * 计算服务器质量评分
     */
    private int calculateServerScore(ServerQualityData serverMetric) {
        // getBestAvailableServer only passes connected servers, so this -1 is below every score it
        // compares.
        if (!serverMetric.isConnected()) {
            return -1;  // 不连通的服务器评分为-1
        }

        // 基础分数为100，然后根据延迟扣分
        int score = 100;

        // 延迟惩罚：每超过MAX_ACCEPTABLE_LATENCY的10ms，扣1分
        if (serverMetric.getLatency() > MAX_ACCEPTABLE_LATENCY) {
            // Integer division truncates, e.g. 850 ms gives (850 - 600) / 10 = 25 points off,
            // leaving 75, while 609 ms costs nothing.
            int latencyPenalty = (int) ((serverMetric.getLatency() - MAX_ACCEPTABLE_LATENCY) / 10);
            score -= latencyPenalty;
        }

        // 连续失败惩罚
        if (serverMetric.getConsecutiveFailures() > 0) {
            score -= serverMetric.getConsecutiveFailures() * 5; // 每次连续失败扣5分
        }

        // 稳定性奖励：连续成功次数越多，奖励越高
        if (serverMetric.getConsecutiveSuccesses() > 3) {
            // The bonus starts at the fourth success: 4 successes add 1, and 13 or more add the
            // cap of 10. The result is clamped, e.g. 200 ms with 8 successes gives 105, which is
            // returned as 100.
            score += Math.min(10, serverMetric.getConsecutiveSuccesses() - 3); // 最多奖励10分
        }

        // 确保评分在0-100范围内
        return Math.max(0, Math.min(100, score));
    }

    /**
     * The list the probes update; the detector keeps it and fills it in place.
     */
    public List<ServerQualityData> getServerMetrics() {
        // Returns the live list, not a copy. Its contents are replaced when startDetection sees a
        // changed hash and emptied by stopDetection.
        return mServerMetrics;
    }

    /**
     * 设置检测监听器
     */
    public void setDetectionListener(NetworkQualityDetector.NetworkQualityListener listener) {
        // The listener is invoked on the main thread; passing null disables the callbacks.
        mListener = listener;
    }

    /**
     * 外部触发应用状态变化
     */
    public void triggerAppStateChange() {
        // The pause flag is left unchanged, so if detection is paused, the posted round returns
        // without probing.
        DebugLogger.d(TAG, "triggerAppStateChange: 外部触发应用状态变化");
        mAppStateChangeTriggered.set(true);
        // 立即执行一次检测
        // 检查网络是否可用
        if (!isNetworkAvailable()) {
            DebugLogger.d(TAG, "triggerAppStateChange: 无网络连接，无法执行检测");
            return;
        }

        if (mDetectionHandler != null) {
            mDetectionHandler.post(() -> performDetection());
        }

    }

    /**
     * 获取网络质量统计信息
     */
    public String getNetworkQualityStatistics() {
        // Reads the flags and fields from the caller's thread and calls getBestAvailableServer,
        // which also logs its result.
        if (!mIsRunning.get()) {
            return "网络质量检测服务未启动";
        }

        StringBuilder stats = new StringBuilder();
        stats.append("网络质量检测服务统计信息:\n");

        stats.append("服务运行时长: ").append((System.currentTimeMillis() - mServiceStartTime.get()) / 1000).append("秒\n");
        stats.append("服务状态: ").append(mIsRunning.get() ? "运行中" : "已停止").append("\n");
        stats.append("暂停状态: ").append(mIsPaused.get() ? "已暂停" : "未暂停").append("\n");
        stats.append("检测状态: ").append(mIsDetecting.get() ? "检测中" : "空闲").append("\n");
        stats.append("网络状态: ").append(isNetworkAvailable() ? "已连接" : "未连接").append("\n");
        stats.append("当前服务器: ").append(mCurrentServer != null ? mCurrentServer.getServerId() : "未知").append("\n");
        // This counts every endpoint in the list, while the quality records cover only the
        // non-null active ones, so the two totals can differ.
        stats.append("服务器总数: ").append(mCurrentServerList != null ? mCurrentServerList.getImServers().size() : 0).append("\n");
        stats.append("连续高延迟次数: ").append(mConsecutiveHighLatencyCount).append("\n");
        stats.append("连接超时次数: ").append(mConnectionTimeoutCount).append("\n");
        stats.append("连续失败次数: ").append(mConsecutiveFailuresCount).append("\n");
        stats.append("服务器质量数据: ").append(mServerMetrics.size()).append("个\n");

        // 添加当前最优服务器信息
        IMServerListEntity.IMServerEndpoint bestServer = getBestAvailableServer();
        if (bestServer != null) {
            stats.append("最佳可用服务器: ").append(bestServer.getServerId()).append("\n");
        } else {
            stats.append("最佳可用服务器: 无\n");
        }

        return stats.toString();
    }

    /**
     * <p>获取当前最优的服务器（对于外部，用于重新连接等）
     *
     * @return 最优服务器，如果不存在则返回null
     */
    public IMServerListEntity.IMServerEndpoint getBestAvailableServer() {
        // Returns null until a running service has quality records.
        if (!mIsRunning.get() || mServerMetrics.isEmpty()) {
            DebugLogger.d(TAG, "getBestAvailableServer: 服务未运行或无质量数据");
            return null;
        }

        // 找出当前评分最高的服务器
        IMServerListEntity.IMServerEndpoint bestServer = null;
        // Starting at -1 lets any connected server, whose score is 0 to 100, win the first
        // comparison. On equal scores the lower latency wins, e.g. two 100-point servers at 120 ms
        // and 80 ms give the 80 ms one.
        int bestScore = -1;
        long bestLatency = Long.MAX_VALUE;

        for (ServerQualityData serverMetric : mServerMetrics) {
            if (serverMetric.isConnected()) {
                int score = calculateServerScore(serverMetric);
                // 评分相同时，延迟较小者优先
                if (score > bestScore || (score == bestScore && serverMetric.getLatency() < bestLatency)) {
                    bestScore = score;
                    bestLatency = serverMetric.getLatency();
                    // 根据serverId查找对应的IM服务器端点
                    bestServer = findServerById(serverMetric.getServerId());
                }
            }
        }

        if (bestServer != null) {
            DebugLogger.d(TAG, "getBestAvailableServer: 当前最佳服务器 - " + bestServer.getServerId() +
                    ", 质量评分: " + bestScore + ", 延迟: " + bestLatency + "ms");
            return bestServer;
        }

        DebugLogger.d(TAG, "getBestAvailableServer: 未找到可用的最佳服务器");
        return null;
    }

    /**
     * 更新当前服务器
     */
    public void updateCurrentServer(IMServerListEntity.IMServerEndpoint newServer) {
        // A null server is ignored and leaves the recorded server and counters as they were.
        if (newServer == null) {
            return;
        }

        DebugLogger.d(TAG, "updateCurrentServer: 更新当前服务器 - " + newServer.getServerId());
        mCurrentServer = newServer;
        updateCurrentServerInternal(newServer);
    }

    /**
     * 手动触发刷新
     */
    public void triggerManualRefresh() {
        // Behaves like triggerAppStateChange: it raises its flag, does nothing more without a
        // network, and posts a round that still returns early while paused.
        DebugLogger.d(TAG, "triggerManualRefresh: 外部触发手动刷新");
        mManualRefreshTriggered.set(true);
        // 立即执行一次检测
        // 检查网络是否可用
        if (!isNetworkAvailable()) {
            DebugLogger.d(TAG, "triggerManualRefresh: 无网络连接，无法执行检测");
            return;
        }

        if (mDetectionHandler != null) {
            mDetectionHandler.post(() -> performDetection());
        }
    }

    /**
     * 恢复检测
     */
    public void resumeDetection() {
        // The pause is cleared even without a network, but then no round is posted.
        DebugLogger.d(TAG, "resumeDetection: 恢复网络质量检测服务");
        mIsPaused.set(false);

        // 检查网络是否可用
        if (isNetworkAvailable()) {
            // 网络可用，立即执行一次检测
            if (mDetectionHandler != null) {
                mDetectionHandler.post(() -> performDetection());
            }
        } else {
            DebugLogger.d(TAG, "resumeDetection: 网络不可用，无法恢复检测");
        }
    }

    /**
     * 停止检测
     */
    public void stopDetection() {
        // The flags are cleared before cleanup so that a probe still running finds mIsRunning
        // false and its completion does not reschedule.
        DebugLogger.d(TAG, "stopDetection: 停止网络质量检测服务");
        mIsRunning.set(false);
        mIsPaused.set(false);
        mIsDetecting.set(false);

        // Cleanup quits the thread and nulls it, so a later startDetection makes startService
        // build a new thread.
        cleanupService();
    }

    /**
     * 初始化服务器质量数据
     */
    private void initializeServerMetrics(IMServerListEntity serverList) {
        // Only non-null, active endpoints get a record, so inactive servers are never probed or
        // scored.
        mServerMetrics.clear();

        if (serverList != null && serverList.getImServers() != null) {
            for (IMServerListEntity.IMServerEndpoint server : serverList.getImServers()) {
                if (server != null && server.isActive()) {
                    ServerQualityData metric = new ServerQualityData(server);
                    mServerMetrics.add(metric);
                }
            }
        }

        DebugLogger.d(TAG, "initializeServerMetrics: 初始化了 " + mServerMetrics.size() + " 个服务器质量数据");
    }

    /**
     * 执行网络质量检测
     */
    private void performDetection() {
        // Returning here does not reschedule, so while the service is paused or stopped the
        // periodic chain halts.
        if (!mIsRunning.get() || mIsPaused.get()) {
            return;
        }

        // 检查网络是否可用
        if (!isNetworkAvailable()) {
            DebugLogger.d(TAG, "performDetection: 无网络连接，暂停检测");
            // After 2 s the recheck loop starts, then polls every 10 s through
            // checkNetworkAndResume.
            mIsPaused.set(true);

            // 设置一个定时器检查网络恢复
            mDetectionHandler.postDelayed(() -> {
                checkNetworkAndResume();
            }, 2000);
            return;
        }

        // 检查服务器列表是否有效
        if (mCurrentServerList == null || mCurrentServerList.getImServers() == null
                || mCurrentServerList.getImServers().isEmpty()) {
            // Rescheduling keeps the loop alive, so a later list installed by startDetection is
            // picked up.
            DebugLogger.i(TAG, "performDetection: 服务器列表为空");
            scheduleNextDetection();
            return;
        }

        // 检查是否正在检测中
        if (mIsDetecting.get()) {
            // This prevents overlapping rounds. The skipped trigger reschedules the single periodic round.
            DebugLogger.d(TAG, "performDetection: 检测正在进行中，跳过本次检测");
            scheduleNextDetection();
            return;
        }

        DebugLogger.d(TAG, "performDetection: 开始执行网络质量检测 - 服务器数量: " +
                mCurrentServerList.getImServers().size());

        try {
            // The flag is set before the probes are posted. performPingDetectionAsync or
            // onDetectionCompleted clears it.
            mIsDetecting.set(true);
            // 执行TCP连通检测
            performPingDetectionAsync();

        } catch (Exception e) {
            DebugLogger.i(TAG, "performDetection: 检测过程中发生异常 - " + e.getMessage());
            // 确保即使发生异常也要重置状态并安排下次检测
            mIsDetecting.set(false);
            scheduleNextDetection();
        }
    }

    /**
     * 启动网络质量检测服务
     */
    public void startDetection(IMServerListEntity serverList) {
        // An empty or null list is ignored and leaves any running detection and its records
        // untouched.
        if (serverList == null || serverList.getImServers() == null || serverList.getImServers().isEmpty()) {
            DebugLogger.i(TAG, "startDetection: 服务器列表为空");
            return;
        }
        DebugLogger.d(TAG, "startDetection: 启动网络质量检测服务 - 服务器数量: " +
                serverList.getImServers().size());

        // 生成新的服务器列表哈希值
        String newServerListHash = generateServerListHash(serverList);

        // 检查服务器列表是否发生变化
        if (!newServerListHash.equals(mLastServerListHash)) {
            // A changed hash triggers a full reset. With the same hash the accumulated quality
            // records are kept, and only the list object below is replaced.
            DebugLogger.d(TAG, "startDetection: 检测到服务器列表变化，停止之前的检测并重新初始化");
            // 停止当前检测
            stopCurrentDetection();
            // 清除历史质量数据
            clearPreviousResults();
            // 更新哈希值
            mLastServerListHash = newServerListHash;
            // 重新初始化服务器质量数据
            initializeServerMetrics(serverList);
        }

        // Replaced even when the hash is unchanged, so findServerById returns endpoints from the
        // newest list.
        mCurrentServerList = serverList;

        if (!mIsRunning.get()) {
            // A first start posts an immediate round. When the service is already running,
            // restartDetection clears the queue and the next round comes only after
            // DETECTION_INTERVAL.
            startService();
        } else {
            // 重新开始检测
            restartDetection();
        }
    }

    /**
     * 生成服务器列表的哈希值用于比较
     */
    private String generateServerListHash(IMServerListEntity serverList) {
        // The key is serverId:ip:port for each non-null server, in list order, so reordering the
        // same servers counts as a change. The active flag is not part of the key, so toggling it
        // alone does not rebuild the records.
        if (serverList == null || serverList.getImServers() == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (IMServerListEntity.IMServerEndpoint server : serverList.getImServers()) {
            if (server != null) {
                sb.append(server.getServerId()).append(":")
                        .append(server.getIp()).append(":")
                        .append(server.getPort()).append(";");
            }
        }
        return String.valueOf(sb.toString().hashCode());
    }

    /**
     * 清除之前的检测结果
     */
    private void clearPreviousResults() {
        DebugLogger.d(TAG, "clearPreviousResults: 清除之前的检测结果");
        mServerMetrics.clear();
        mCurrentServer = null;
    }

    /**
     * 检查网络连接状态
     */
    private boolean isNetworkAvailable() {
        // Uses the active NetworkInfo; getActiveNetworkInfo throws SecurityException without the
        // network-state permission. Any exception is treated as no network.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                return activeNetwork != null && activeNetwork.isConnected();
            }
        } catch (Exception e) {
            DebugLogger.i(TAG, "isNetworkAvailable: 检查网络状态失败 - " + e.getMessage());
        }
        return false;
    }

    /**
     * 初始化服务
     */
    private void initializeService() {
        // 初始化线程
        mDetectionThread = new HandlerThread("NetworkQualityDetection");
        // The thread must be started first because getLooper returns null for a thread that is not
        // alive, and it blocks until the looper is ready.
        mDetectionThread.start();
        mDetectionHandler = new Handler(mDetectionThread.getLooper());
        mMainHandler = new Handler(Looper.getMainLooper());

        DebugLogger.d(TAG, "initializeService: 网络质量检测服务初始化完成");
    }

    /**
     * 更新当前服务器的内部方法
     */
    private void updateCurrentServerInternal(IMServerListEntity.IMServerEndpoint newServer) {
        // 只是记录当前使用的服务器，不改变检测逻辑
        mCurrentServer = newServer;

        // 重置相关计数器，因为这是新的服务器
        mConsecutiveHighLatencyCount = 0;
        mConnectionTimeoutCount = 0;
        mConsecutiveFailuresCount = 0;
    }

    /**
     * 重新开始检测
     */
    private void restartDetection() {
        // Pending messages, including queued probes and the recheck loop, are dropped before the
        // next periodic round is scheduled.
        DebugLogger.d(TAG, "restartDetection: 重新开始检测");
        stopCurrentDetection();
        scheduleNextDetection();
    }

    /**
     * 启动服务
     */
    private void startService() {
        // Guards against a second start, which would reset the start time and post an extra round.
        if (mIsRunning.get()) {
            return;
        }
        if (mDetectionThread == null) {
            initializeService();
        }
        mIsRunning.set(true);
        mServiceStartTime.set(System.currentTimeMillis());
        mLastDetectionTime.set(System.currentTimeMillis());

        // 立即开始第一次检测
        if (mDetectionHandler != null) {
            mDetectionHandler.post(() -> performDetection());
        }

        DebugLogger.d(TAG, "startService: 网络质量检测服务已启动");
    }

    /**
     * 根据ID查找服务器对象
     */
    private IMServerListEntity.IMServerEndpoint findServerById(String serverId) {
        // Returns the first endpoint whose id matches, or null when the id is absent or no list is
        // installed.
        if (mCurrentServerList != null && mCurrentServerList.getImServers() != null) {
            for (IMServerListEntity.IMServerEndpoint server : mCurrentServerList.getImServers()) {
                if (server != null && server.getServerId().equals(serverId)) {
                    return server;
                }
            }
        }
        return null;
    }

    /**
     * 清理服务资源
     */
    private void cleanupService() {
        // Pending messages are removed before quitSafely, so no queued round runs during shutdown.
        // The handler keeps pointing at the quit looper, so trigger posts do nothing until
        // startService builds a new thread.
        if (mDetectionHandler != null) {
            mDetectionHandler.removeCallbacksAndMessages(null);
        }

        if (mDetectionThread != null && mDetectionThread.isAlive()) {
            mDetectionThread.quitSafely();
        }
        mDetectionThread = null;

        // Clearing the records and the hash makes the next startDetection rebuild the records from
        // scratch.
        mServerMetrics.clear();
        mLastServerListHash = null;

        DebugLogger.d(TAG, "cleanupService: 网络质量检测服务资源已清理");
    }
}
