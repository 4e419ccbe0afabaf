/*
 * Tracks the quality of TCP IM server endpoints and decides when the IM server list or navigation
 * nodes should be refreshed. startDetection keeps only servers whose protocols contain "tcp" and
 * builds a quality entry for each active one. It then marks detection active and hands the list to
 * a shared NetworkQualityDetectionService, which most trigger, pause and statistics calls delegate
 * to. Callers report results through the record methods and updateServerQuality, and
 * shouldRefreshIMServerList reads those counters and entries along with elapsed time and network
 * type. The decision and selection methods return false or null while detection is inactive, that
 * is, before a successful startDetection or after stopDetection.
 */
package com.dradario.network.quality;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dradario.network.entity.IMServerListEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.DebugLogger;

public class NetworkQualityDetectorImpl implements NetworkQualityDetector {
    private static final String TAG = "NetWork->NetworkQualityDetectorImpl";

    private final Context mContext;
    private final NetworkQualityDetectionService mDetectionService;
    /**
     * Gate read by every decision and selection method; it is set only after startDetection has
     * filtered and stored a non-empty TCP list.
     */
    private final AtomicBoolean mIsDetectionActive;
    private IMServerListEntity mAllServers;
    private NetworkQualityListener mListener;
    /**
     * In the code shown, only checkForBetterServer assigns this and stopDetection clears it;
     * updateCurrentServer forwards to the service and leaves it unchanged.
     */
    private IMServerListEntity.IMServerEndpoint mCurrentServer;
    /**
     * Zero means no connection start has been recorded, which disables the two-hour age check in
     * shouldRefreshByTime.
     */
    private final AtomicLong mConnectionStartTime;
    /**
     * Baseline for the 30-minute periodic refresh; shouldRefreshByTime moves it forward each time
     * that check fires.
     */
    private final AtomicLong mLastRefreshTime;

    /**
     * Per-server entries matched by server id; only endpoints that were active when startDetection
     * ran get an entry.
     */
    private final List<ServerQualityData> mServerQualityData;

    /**
     * Counts consecutive refresh checks in which the current server's quality score was below
     * QUALITY_SCORE_THRESHOLD, whatever the latency.
     */
    private int mConsecutiveHighLatencyCount;
    private int mConnectionTimeoutCount;
    private int mConsecutiveFailuresCount;
    /**
     * Latency of the previous sample taken in shouldRefreshByQualityDegradation; zero means no
     * baseline yet, so the spike check is skipped.
     */
    private long mLastLatencyCheck;
    /**
     * Type name from the last comparison, or "UNKNOWN"; both shouldRefreshByNetworkChange and
     * triggerNetworkChange overwrite it.
     */
    private String mLastNetworkType;

    public static final long MAX_ACCEPTABLE_LATENCY = 600;
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes.
     */
    private static final long PERIODIC_REFRESH_INTERVAL = 30 * 60 * 1000;
    /**
     * 120 * 60 * 1000 = 7,200,000 ms, which is two hours.
     */
    private static final long MAX_CONNECTION_DURATION = 120 * 60 * 1000;
    /**
     * Scores run from 0 to 100 in calculateBaseQualityScore; below 70 counts as degraded.
     */
    private static final int QUALITY_SCORE_THRESHOLD = 70;
    private static final int CONSECUTIVE_HIGH_LATENCY_COUNT = 5;
    private static final int CONNECTION_TIMEOUT_COUNT = 3;
    private static final int CONSECUTIVE_FAILURES_COUNT = 3;


    private static final int QUALITY_IMPROVEMENT_THRESHOLD = 20;
    private static final long LATENCY_SPIKE_THRESHOLD = 1000;

    private static final long MAX_CACHE_DURATION = 60 * 60 * 1000;
    

    public NetworkQualityDetectorImpl(Context context) {
        mContext = context;
        // The service receives this detector as its second argument when the instance is obtained.
        mDetectionService = NetworkQualityDetectionService.getInstance(context, this);
        mIsDetectionActive = new AtomicBoolean(false);
        mConnectionStartTime = new AtomicLong(0);
        mLastRefreshTime = new AtomicLong(0);

        // Holds whatever list getServerMetrics returns, so initializeServerQualityData clears and
        // fills that same list object.
        mServerQualityData = mDetectionService.getServerMetrics();

        mConsecutiveHighLatencyCount = 0;
        mConnectionTimeoutCount = 0;
        mConsecutiveFailuresCount = 0;
        mLastLatencyCheck = 0;

        // Records the network type at construction so the first shouldRefreshByNetworkChange has
        // something to compare against.
        initializeNetworkState();
    }

    private void initializeNetworkState() {
        mLastNetworkType = getCurrentNetworkType();
    }
    

    /**
     * Returns the active network's type name, or "UNKNOWN" when there is no connectivity manager,
     * no active network, or an exception is thrown.
     */
    private String getCurrentNetworkType() {
        try {
            ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                if (networkInfo != null) {
                    return networkInfo.getTypeName();
                }
            }
        } catch (Exception e) {
            DebugLogger.warn(TAG, "getCurrentNetworkType: 获取网络类型失败 - " + e.getMessage());
        }
        return "UNKNOWN";
    }
    
    @Override
    public void startDetection(IMServerListEntity servers) {
        // An empty or null list returns early and leaves any earlier server list, entries and
        // active flag unchanged.
        if (servers == null || servers.getImServers() == null || servers.getImServers().isEmpty()) {
            DebugLogger.warn(TAG, "startDetection: 启动网络质量检测 - 服务器列表为空");
            return;
        }

        // Skips null servers and servers without protocols; the rest are kept only when their
        // protocols contain "tcp".
        List<IMServerListEntity.IMServerEndpoint> tcpServers = new ArrayList<>();
        for (IMServerListEntity.IMServerEndpoint server : servers.getImServers()) {
            if (server != null && server.getProtocols() != null) {
                if (server.getProtocols().contains("tcp")) {
                    tcpServers.add(server);
                }
            }
        }

        if (tcpServers.isEmpty()) {
            DebugLogger.warn(TAG, "startDetection: 启动网络质量检测 - 过滤后无TCP协议服务器");
            return;
        }

        IMServerListEntity tcpOnlyServers = new IMServerListEntity();
        tcpOnlyServers.setImServers(tcpServers);

        // Must be assigned before initializeServerQualityData, which reads mAllServers to build
        // its entries.
        mAllServers = tcpOnlyServers;

        // Rebuilding the entries discards quality recorded for the previous list.
        initializeServerQualityData();
        
        // The flag is set before the service starts, so queries made from that point on see
        // detection as active.
        mIsDetectionActive.set(true);
        mConnectionStartTime.set(System.currentTimeMillis());
        mLastRefreshTime.set(System.currentTimeMillis());

        mDetectionService.startDetection(tcpOnlyServers);
        
        DebugLogger.info(TAG, "startDetection: 启动网络质量检测 - 服务器数量: " + tcpOnlyServers.getImServers().size());
    }

    private void initializeServerQualityData() {
        // Clearing first keeps repeated starts from piling up duplicate entries for the same
        // server id.
        mServerQualityData.clear();
        
        if (mAllServers != null && mAllServers.getImServers() != null) {
            for (IMServerListEntity.IMServerEndpoint endpoint : mAllServers.getImServers()) {
                // Inactive endpoints get no entry, so updateServerQuality for their ids is ignored
                // and they are never chosen by score.
                if (endpoint != null && endpoint.isActive()) {
                    ServerQualityData qualityData = new ServerQualityData(endpoint);
                    mServerQualityData.add(qualityData);
                }
            }
        }
        
        DebugLogger.debug(TAG, "initializeServerQualityData: 初始化了 " + mServerQualityData.size() + " 个服务器质量数据");
    }

    @Override
    public boolean shouldRefreshIMServerList() {
        // The checks below short-circuit in order: time, network type, quality, failure counters.
        // When an earlier check fires, the later ones do not run, so their counters and baselines
        // are left as they were on this call.
        if (!mIsDetectionActive.get()) {
            return false;
        }

        if (shouldRefreshByTime()) {
            DebugLogger.info(TAG, "shouldRefreshIMServerList: 时间条件触发 - 需要刷新IM服务器列表");
            return true;
        }

        if (shouldRefreshByNetworkChange()) {
            DebugLogger.info(TAG, "shouldRefreshIMServerList: 网络变化条件触发 - 需要刷新IM服务器列表");
            return true;
        }

        if (shouldRefreshByQualityDegradation()) {
            DebugLogger.info(TAG, "shouldRefreshIMServerList: 质量下降条件触发 - 需要刷新IM服务器列表");
            return true;
        }

        if (shouldRefreshByServerStatus()) {
            DebugLogger.info(TAG, "shouldRefreshIMServerList: 服务器状态条件触发 - 需要刷新IM服务器列表");
            return true;
        }

        return false;
    }

    @Override
    public boolean shouldRefreshNavigationNodes() {
        // Of the three checks below, only the unreachable check can return true; the manual and
        // app-state checks always return false.
        if (!mIsDetectionActive.get()) {
            return false;
        }

        if (shouldRefreshByAllServersUnreachable()) {
            DebugLogger.info(TAG, "shouldRefreshNavigationNodes: 所有服务器不可达 - 需要重新HTTPDNS竞速");
            return true;
        }

        if (shouldRefreshByManualTrigger()) {
            DebugLogger.info(TAG, "shouldRefreshNavigationNodes: 手动触发 - 需要重新HTTPDNS竞速");
            return true;
        }

        if (shouldRefreshByAppStateChange()) {
            DebugLogger.info(TAG, "shouldRefreshNavigationNodes: 应用状态变化 - 需要重新HTTPDNS竞速");
            return true;
        }

        return false;
    }
    
    private boolean shouldRefreshByTime() {
        long currentTime = System.currentTimeMillis();

        // The start time is not reset here, so once more than two hours have passed this check
        // holds on every later call until startDetection sets a new start time.
        if (mConnectionStartTime.get() > 0 && 
            currentTime - mConnectionStartTime.get() > MAX_CONNECTION_DURATION) {
            return true;
        }

        // Resetting the baseline makes this fire at most once per 30 minutes; for example, a
        // refresh at 31 minutes moves the next one to about 61 minutes.
        if (mLastRefreshTime.get() > 0 && 
            currentTime - mLastRefreshTime.get() > PERIODIC_REFRESH_INTERVAL) {
            mLastRefreshTime.set(currentTime);
            return true;
        }
        
        return false;
    }

    private boolean shouldRefreshByNetworkChange() {
        String currentNetworkType = getCurrentNetworkType();

        // Updating the stored type means each change triggers once; a later call on the same
        // network returns false.
        if (!currentNetworkType.equals(mLastNetworkType)) {
            mLastNetworkType = currentNetworkType;
            return true;
        }
        
        return false;
    }

    private boolean shouldRefreshByQualityDegradation() {
        int currentQuality = getCurrentServerQualityScore();

        // Example: scores of 65 on five calls in a row raise the counter to 5, fire and reset it
        // to 0; one score of 70 or more in between resets the count.
        if (currentQuality < QUALITY_SCORE_THRESHOLD) {
            mConsecutiveHighLatencyCount++;

            if (mConsecutiveHighLatencyCount >= CONSECUTIVE_HIGH_LATENCY_COUNT) {
                mConsecutiveHighLatencyCount = 0;
                return true;
            }
        } else {
            mConsecutiveHighLatencyCount = 0;
        }

        // This spike check runs even when the score check has just counted a low score, but a
        // score-triggered return skips it.
        if (mLastLatencyCheck > 0) {
            long currentLatency = getCurrentServerLatency();
            // Worked example: a previous sample of 200 ms and a current one of 1300 ms differ by
            // 1100, above 1000, so a refresh is requested. The baseline moves to the current
            // sample before returning, so the next call compares against this sample.
            if (currentLatency - mLastLatencyCheck > LATENCY_SPIKE_THRESHOLD) {
                mLastLatencyCheck = currentLatency;
                return true;
            }
        }
        // Stores the current latency as the next baseline; when it is 0, for instance with no
        // current server, the next call skips the spike check.
        mLastLatencyCheck = getCurrentServerLatency();
        
        return false;
    }
    
    private boolean shouldRefreshByServerStatus() {
        // Timeouts are checked first; if both counters have reached 3, only the timeout counter is
        // reset and the failure counter fires on the next call.
        if (mConnectionTimeoutCount >= CONNECTION_TIMEOUT_COUNT) {
            mConnectionTimeoutCount = 0;
            return true;
        }

        if (mConsecutiveFailuresCount >= CONSECUTIVE_FAILURES_COUNT) {
            mConsecutiveFailuresCount = 0;
            return true;
        }
        
        return false;
    }

    /**
     * An active server with no quality entry is not counted as failed, so it keeps this check
     * false.
     */
    private boolean shouldRefreshByAllServersUnreachable() {
        List<IMServerListEntity.IMServerEndpoint> allServers = getAvailableServers();
        
        int failedCount = 0;
        for (IMServerListEntity.IMServerEndpoint server : allServers) {
            ServerQualityData qualityData = findServerQualityData(server.getServerId());
            if (qualityData != null && !qualityData.isConnected()) {
                failedCount++;
            }
        }

        // With no active servers, 0 >= 0 holds and this returns true.
        return failedCount >= allServers.size();
    }
    
    private boolean shouldRefreshByManualTrigger() {
        // 暂无手动触发条件
        return false;
    }
    
    private boolean shouldRefreshByAppStateChange() {
        // 暂无应用状态变化条件
        return false;
    }
    
    /**
     * With no current server this returns 0, which is below the threshold, so each refresh check
     * then raises the low-quality counter.
     */
    private int getCurrentServerQualityScore() {
        if (mCurrentServer == null) {
            return 0;
        }
        
        ServerQualityData qualityData = findServerQualityData(mCurrentServer.getServerId());
        if (qualityData != null) {
            return qualityData.calculateQualityScore();
        }

        // Used when the current server has no quality entry, for example because it was inactive
        // when startDetection ran.
        return calculateBaseQualityScore(mCurrentServer);
    }

    /**
     * Uses the same fallback as getCurrentServerQualityScore, but for any given server: the
     * entry's own score first, otherwise the static estimate from weight and load.
     */
    private int calculateServerQualityScore(IMServerListEntity.IMServerEndpoint server) {
        ServerQualityData qualityData = findServerQualityData(server.getServerId());
        if (qualityData != null) {
            return qualityData.calculateQualityScore();
        }

        return calculateBaseQualityScore(server);
    }

    private int calculateBaseQualityScore(IMServerListEntity.IMServerEndpoint server) {
        // Example: weight 80 and load 200 give 50 + 30 / 2 = 65, then 65 - 200 / 10 = 45; integer
        // division drops fractions, so weight 51 adds nothing.
        int score = 50 + (server.getWeight() - 50) / 2;

        if (server.getLoad() > 0) {
            score -= server.getLoad() / 10;
        }
        
        // Clamps the result to the range 0 to 100, so very high weights or heavy loads cannot
        // leave that range.
        return Math.max(0, Math.min(100, score));
    }
    
    /**
     * Prefers the latency measured in the quality entry and falls back to the endpoint's own
     * latency field; returns 0 when there is no current server.
     */
    private long getCurrentServerLatency() {
        if (mCurrentServer == null) {
            return 0;
        }
        
        ServerQualityData qualityData = findServerQualityData(mCurrentServer.getServerId());
        if (qualityData != null) {
            return qualityData.getLatency();
        }
        
        return mCurrentServer.getLatency();
    }

    /**
     * Builds a new list each call, keeping only the endpoints whose active flag is set.
     */
    private List<IMServerListEntity.IMServerEndpoint> getAvailableServers() {
        List<IMServerListEntity.IMServerEndpoint> availableServers = new ArrayList<>();
        if (mAllServers != null && mAllServers.getImServers() != null) {
            for (IMServerListEntity.IMServerEndpoint server : mAllServers.getImServers()) {
                if (server.isActive()) {
                    availableServers.add(server);
                }
            }
        }
        return availableServers;
    }
    
    /**
     * A linear scan that returns the first entry whose id equals serverId, or null when none does,
     * including when serverId is null.
     */
    private ServerQualityData findServerQualityData(String serverId) {
        for (ServerQualityData data : mServerQualityData) {
            if (data.getServerId().equals(serverId)) {
                return data;
            }
        }
        return null;
    }
    
    @Override
    public IMServerListEntity.IMServerEndpoint getBestAvailableServer() {
        if (!mIsDetectionActive.get() || mAllServers == null) {
            DebugLogger.debug(TAG, "getBestAvailableServer: 检测器未运行或无服务器列表");
            return null;
        }

        if (mServerQualityData.isEmpty()) {
            DebugLogger.debug(TAG, "getBestAvailableServer: 无质量数据");
            return null;
        }

        IMServerListEntity.IMServerEndpoint bestServer = null;
        // Starting below any score of zero or more lets the first connected entry win, with the
        // maximum latency as the tie-break baseline.
        int bestScore = -1;
        long bestLatency = Long.MAX_VALUE;
        
        for (ServerQualityData qualityData : mServerQualityData) {
            if (!qualityData.isConnected()) {
                continue;
            }

            int score = qualityData.calculateQualityScore();
            long latency = qualityData.getLatency();

            boolean isBetter = false;
            // A higher score wins, and lower latency breaks ties; example: A scoring 80 at 120 ms
            // loses to B scoring 80 at 90 ms. On an exact tie the earlier entry stays.
            if (score > bestScore) {
                isBetter = true;
            } else if (score == bestScore && latency < bestLatency) {
                isBetter = true;
            }
            
            if (isBetter) {
                // The endpoint is looked up by id in mAllServers; if no endpoint has that id,
                // bestServer becomes null even though the score is recorded.
                bestServer = findServerById(qualityData.getServerId());
                bestScore = score;
                bestLatency = latency;
            }
        }
        
        if (bestServer != null) {
            DebugLogger.debug(TAG, "getBestAvailableServer: 找到最佳服务器 - " + bestServer.getServerId() + 
                         ", 质量评分: " + bestScore + ", 延迟: " + bestLatency + "ms");
        } else {
            DebugLogger.debug(TAG, "getBestAvailableServer: 未找到可用的最佳服务器");
        }
        
        return bestServer;
    }

    /**
     * Skips null entries and returns the first endpoint with a matching id, or null when the list
     * is missing or has no match.
     */
    private IMServerListEntity.IMServerEndpoint findServerById(String serverId) {
        if (mAllServers == null || mAllServers.getImServers() == null) {
            return null;
        }
        
        for (IMServerListEntity.IMServerEndpoint server : mAllServers.getImServers()) {
            if (server != null && server.getServerId().equals(serverId)) {
                return server;
            }
        }
        
        return null;
    }
    
    @Override
    public ServerQualityData getBestAvailableQualityData() {
        if (!mIsDetectionActive.get()) {
            DebugLogger.debug(TAG, "getBestAvailableQualityData: 检测器未运行");
            return null;
        }
        
        if (mServerQualityData.isEmpty()) {
            DebugLogger.debug(TAG, "getBestAvailableQualityData: 无质量数据");
            return null;
        }
        
        // Applies the same score-then-latency rule as getBestAvailableServer but returns the entry
        // itself, so it does not need mAllServers.
        ServerQualityData bestServer = null;
        int bestScore = -1;
        long bestLatency = Long.MAX_VALUE;

        for (ServerQualityData server : mServerQualityData) {
            if (!server.isConnected()) {
                continue;
            }

            int score = server.calculateQualityScore();
            long latency = server.getLatency();

            boolean isBetter = false;
            if (score > bestScore) {
                isBetter = true;
            } else if (score == bestScore && latency < bestLatency) {
                isBetter = true;
            }
            
            if (isBetter) {
                bestServer = server;
                bestScore = score;
                bestLatency = latency;
            }
        }
        
        if (bestServer != null) {
            DebugLogger.debug(TAG, "getBestAvailableQualityData: 找到最佳质量数据 - " + bestServer.getServerId() + 
                         ", 质量评分: " + bestScore + ", 延迟: " + bestLatency + "ms");
        } else {
            DebugLogger.debug(TAG, "getBestAvailableQualityData: 未找到可用的最佳质量数据");
        }
        
        return bestServer;
    }
    
    /**
     * Only the service is told; mCurrentServer here changes only through checkForBetterServer.
     */
    public void updateCurrentServer(IMServerListEntity.IMServerEndpoint server) {
        DebugLogger.debug(TAG, "updateCurrentServer: 外部更新当前服务器 - " + 
                     (server != null ? server.getServerId() : "null"));
        
        // 委托给service统一管理
        mDetectionService.updateCurrentServer(server);
    }
    
    /**
     * When there is no connected network the request is logged and dropped, and the service is not
     * called.
     */
    public void triggerManualRefresh() {
        DebugLogger.debug(TAG, "triggerManualRefresh: 外部触发手动刷新");
        
        // 检查网络连接状态
        if (!isNetworkAvailable()) {
            DebugLogger.debug(TAG, "triggerManualRefresh: 无网络连接，无法执行检测");
            return;
        }

        // 委托给service统一管理
        mDetectionService.triggerManualRefresh();
    }
    
    public void triggerAppStateChange() {
        DebugLogger.debug(TAG, "triggerAppStateChange: 外部触发应用状态变化");

        // 检查网络连接状态
        if (!isNetworkAvailable()) {
            DebugLogger.debug(TAG, "triggerAppStateChange: 无网络连接，无法执行检测");
            return;
        }

        // 委托给service统一管理
        mDetectionService.triggerAppStateChange();
    }
    
    public void triggerNetworkChange() {
        DebugLogger.debug(TAG, "triggerNetworkChange: 外部触发网络变化");

        // 委托给service处理网络变化，同时更新本地状态记录
        String currentNetworkType = getCurrentNetworkType();
        // Updating the stored type here means a later shouldRefreshByNetworkChange will not report
        // this same change again.
        if (!currentNetworkType.equals(mLastNetworkType)) {
            mLastNetworkType = currentNetworkType;
            DebugLogger.debug(TAG, "triggerNetworkChange: 网络类型已变化 - " + currentNetworkType);
        }

        // 委托给service统一管理
        mDetectionService.triggerNetworkChange();
    }
    
    /**
     * Clears the active flag before stopping the service, so decision calls made during shutdown
     * already return false.
     */
    @Override
    public void stopDetection() {
        mIsDetectionActive.set(false);

        // 委托给service统一管理
        mDetectionService.stopDetection();

        // The server list, quality entries and latency baseline are kept; the next startDetection
        // rebuilds the list and entries.
        mConsecutiveHighLatencyCount = 0;
        mConnectionTimeoutCount = 0;
        mConsecutiveFailuresCount = 0;
        
        mCurrentServer = null;

        DebugLogger.info(TAG, "stopDetection: 停止网络质量检测");
    }
    
    @Override
    public void setDetectionListener(NetworkQualityListener listener) {
        // The listener is stored here and also passed to the service.
        mListener = listener;
        
        // 同时设置到service
        mDetectionService.setDetectionListener(listener);
    }
    
    /**
     * A success resets both failure and timeout counters, so their streaks must build up again
     * from zero before shouldRefreshByServerStatus fires.
     */
    public void recordConnectionSuccess() {
        mConsecutiveFailuresCount = 0;
        mConnectionTimeoutCount = 0;
        DebugLogger.info(TAG, "recordConnectionSuccess: 记录连接成功 - 重置失败计数");
    }
    
    /**
     * Each failure adds one; the third one since the last reset makes the next server-status check
     * fire.
     */
    public void recordConnectionFailure() {
        mConsecutiveFailuresCount++;
        DebugLogger.info(TAG, "recordConnectionFailure: 记录连接失败 - 次数: " + mConsecutiveFailuresCount);
    }
    
    public void recordConnectionTimeout() {
        mConnectionTimeoutCount++;
        DebugLogger.info(TAG, "recordConnectionTimeout: 记录连接超时 - 次数: " + mConnectionTimeoutCount);
    }

    /**
     * Ids with no entry, including servers that were inactive when startDetection ran, are ignored
     * without logging.
     */
    public void updateServerQuality(String serverId, long latency, boolean connected) {
        ServerQualityData qualityData = findServerQualityData(serverId);
        if (qualityData != null) {
            qualityData.updateQuality(latency, connected);
            DebugLogger.debug(TAG, "updateServerQuality: 更新服务器质量 - " + serverId + 
                         ", 延迟: " + latency + "ms, 连通: " + connected);
        }
    }
    
    public String getNetworkQualityStatistics() {
        // 委托给service处理
        return mDetectionService.getNetworkQualityStatistics();
    }
    
    /**
     * Returns a fixed message while inactive; otherwise it reports the current server, seconds
     * since start and the three counters.
     */
    private String getInternalNetworkQualityStatistics() {
        if (!mIsDetectionActive.get()) {
            return "网络质量检测未启动";
        }
        
        StringBuilder stats = new StringBuilder();
        stats.append("网络质量检测统计信息:\n");
        stats.append("当前服务器: ").append(mCurrentServer != null ? mCurrentServer.getServerId() : "未知").append("\n");
        // Elapsed milliseconds divided by 1000 with integer division, so 90,500 ms is shown as 90
        // seconds.
        stats.append("连接时长: ").append((System.currentTimeMillis() - mConnectionStartTime.get()) / 1000).append("秒\n");
        stats.append("连续高延迟次数: ").append(mConsecutiveHighLatencyCount).append("\n");
        stats.append("连接超时次数: ").append(mConnectionTimeoutCount).append("\n");
        stats.append("连续失败次数: ").append(mConsecutiveFailuresCount).append("\n");
        stats.append("网络类型: ").append(mLastNetworkType).append("\n");
        
        return stats.toString();
    }

    @Override
    public boolean hasAvailableResults() {
        if (!mIsDetectionActive.get()) {
            return false;
        }

        if (mServerQualityData.isEmpty()) {
            return false;
        }

        // One connected entry is enough; no score threshold is applied.
        for (ServerQualityData serverData : mServerQualityData) {
            if (serverData.isConnected()) {
                return true;
            }
        }
        
        return false;
    }

    @Override
    public IMServerListEntity.IMServerEndpoint checkForBetterServer() {
        if (!mIsDetectionActive.get() || mAllServers == null) {
            return null;
        }

        // 委托给service选出最佳服务器
        IMServerListEntity.IMServerEndpoint serviceBestServer = mDetectionService.getBestAvailableServer();
        // A null result from the service leaves mCurrentServer unchanged and returns null.
        if (serviceBestServer != null) {
            // 当前没有服务器时，仅记录为当前服务器
            if (mCurrentServer == null) {
                // With no current server, the service's pick is adopted without being reported, so
                // this first call returns null.
                mCurrentServer = serviceBestServer;
                DebugLogger.info(TAG, "checkForBetterServer: 暂未找到更优的服务器");
                return null;
            }
            
            // 如果最佳服务器与当前服务器不同，表示有更好的选择
            if (!serviceBestServer.getServerId().equals(mCurrentServer.getServerId())) {
                // Servers are compared by id only; the new pick replaces mCurrentServer before it
                // is returned.
                mCurrentServer = serviceBestServer;
                DebugLogger.info(TAG, "checkForBetterServer: 发现更优服务器 - " + serviceBestServer.getServerId());
                return serviceBestServer;
            }
        }
        
        DebugLogger.info(TAG, "checkForBetterServer: 暂未找到更优的服务器");
        return null;
    }

    public void pauseDetection() {
        DebugLogger.debug(TAG, "pauseDetection: 暂停网络质量检测");
        
        // 委托给service处理
        mDetectionService.pauseDetection();
    }
    
    public void resumeDetection() {
        DebugLogger.debug(TAG, "resumeDetection: 恢复网络质量检测");
        
        // 委托给service处理
        mDetectionService.resumeDetection();
    }

    /**
     * Returns false when there is no connectivity manager, no active network, the network is not
     * connected, or the check throws.
     */
    private boolean isNetworkAvailable() {
        try {
            ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                return networkInfo != null && networkInfo.isConnected();
            }
        } catch (Exception e) {
            DebugLogger.warn(TAG, "isNetworkAvailable: 检查网络状态失败 - " + e.getMessage());
        }
        return false;
    }
}
