package com.soltatra.imsdk.netty.request;

import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.ByteString;
import com.soltatra.imsdk.netty.im.ImClientBootstrap;
import com.soltatra.imsdk.netty.request.exception.FailHttpCodeException;
import com.soltatra.imsdk.netty.request.exception.FailHttpRequestException;
import com.soltatra.imsdk.netty.request.param.ParamType;
import com.soltatra.imsdk.netty.request.param.RequestParams;
import com.soltatra.imsdk.proto.message.IMMessage;
import com.soltatra.imsdk.proto.message.RequestMessage;
import com.soltatra.imsdk.proto.message.ResponseMessage;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.GsonHolder;
import unnamed.AppLogger;
import unnamed.NetworkUtil;
import unnamed.ImManager;
import unnamed.TimeUtils3;

/**
 * TCP HTTP 客户端
 * 
 * 提供基于TCP连接的HTTP请求功能，支持：
 * - 同步和异步HTTP请求
 * - 请求队列管理和超时控制
 * - 生命周期绑定和自动取消
 * - 并发控制和资源清理
 * - TCP连接状态监控和等待队列
 * - 请求重试机制
 * 
 * @see TcpHttpResponseInterceptor
 * @see RequestParams
 * @see Callback
 */
public class TcpHttpClient {

    private static final String TAG = "TcpHttpClient";
    private static final Gson gson = GsonHolder.getGson();
    /**
     * In this class it only formats request parameters for the request log lines; JSON bodies and
     * all parsing use gson instead.
     */
    static Gson prettyGson = new GsonBuilder().setPrettyPrinting().create();
    private static String mBaseUrl;

    // 请求管理相关数据结构
    private static final ConcurrentHashMap<String, ResponseFuture> pendingRequests = new ConcurrentHashMap<>();
    /**
     * Requests parked while the TCP link is down, keyed by request id. Each entry holds the same
     * ResponseFuture its caller blocks on, so a later resend, timeout or cancellation completes
     * that caller. pendingRequests, just above, holds futures for requests already handed to the
     * IM client, and it is the map processHttpResponse looks up.
     */
    private static final ConcurrentHashMap<String, PendingRequest> waitingRequests = new ConcurrentHashMap<>();
    /**
     * The outgoing RequestMessage per request id, kept so response interceptors can see the
     * request that produced a response. It is removed when the response is intercepted, when
     * sendHttpRequestInternal returns, on a send failure, on cancellation and by the cleanup
     * passes.
     */
    private static final ConcurrentHashMap<String, RequestMessage> requestInfoCache = new ConcurrentHashMap<>();

    // 连接状态检查线程
    private static volatile Thread connectionCheckThread;
    /**
     * Polling period of the connection-check thread. Each tick resends the waiting queue if the
     * link is up, so a parked request can wait about one second after reconnection before it goes
     * out.
     */
    private static final long CONNECTION_CHECK_INTERVAL = 1000;
    
    // 请求清理线程
    private static volatile Thread requestCleanupThread;
    /**
     * With the default 15000 ms timeout, a pass completes pending requests older than 30000 ms and
     * waiting requests older than 45000 ms. An entry can therefore outlive those ages by up to one
     * more interval.
     */
    private static final long REQUEST_CLEANUP_INTERVAL = 30000; // 30秒清理一次超时请求

    // 专用的线程池用于处理异步请求，避免阻塞主线程
    private static ExecutorService executorService = createSafeThreadPool();
    
    // 专用的线程池用于处理HTTP响应
    private static ExecutorService responseProcessorExecutor = Executors.newFixedThreadPool(
            Math.max(4, Runtime.getRuntime().availableProcessors() * 2), // 响应处理线程数量更多
            new ThreadFactory() {
                // Gives response threads sequential names starting at HttpResponseProcessor-1. The
                // pool has max(4, 2 × processors) threads, e.g. 16 on an 8-core device, and they
                // are daemons so they do not keep the process alive.
                private final AtomicInteger counter = new AtomicInteger(1);
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "HttpResponseProcessor-" + counter.getAndIncrement());
                    thread.setDaemon(true);
                    thread.setPriority(Thread.NORM_PRIORITY + 1); // 提高优先级处理响应
                    return thread;
                }
            }
    );

    // 配置参数
    private static long DEFAULT_TIMEOUT = 15000;
    /**
     * DEFAULT_TIMEOUT above bounds each ResponseFuture wait, the sleep of every timeout task and
     * the cleanup ages. The retry count and delay here are read by sendHttpRequestWithRetry.
     * Because these are shared statics, their setters change the values for every later request.
     */
    private static int DEFAULT_RETRY_COUNT = 3;
    private static long DEFAULT_RETRY_DELAY = 1000;

    // 拦截器相关
    private static final Map<String, String> globalHeaders = Collections.synchronizedMap(new HashMap<>());
    /**
     * Request interceptors keyed by stage name. Adding a second interceptor for the same stage
     * replaces the first, and since this is a plain HashMap the order in which applyInterceptors
     * calls them is not defined.
     */
    private static final Map<String, TcpHttpInterceptor> requestInterceptors = new HashMap<>();
    /**
     * Response interceptors, run in insertion order by the chain in processResponseInterceptors;
     * while the list is empty, responses pass through untouched.
     */
    private static final List<TcpHttpResponseInterceptor> responseInterceptors = new ArrayList<>();
    
    // 控制连接检查线程的标志
    private static volatile boolean shouldStopConnectionCheck = false;
    
    // 控制请求清理线程的标志
    private static volatile boolean shouldStopRequestCleanup = false;
    
    // 生命周期管理相关数据结构
    private static final ConcurrentHashMap<String, LifecycleBinding> requestLifecycleBindings = new ConcurrentHashMap<>();


    /**
     * 验证服务组件状态
     */
    private static void verifyServiceComponents() {
        // Logs whether each pool is running and each background thread is alive.
        // reinitializeExecutorService calls it last, so the log shows the state the rebuild left
        // behind.
        AppLogger.info(TAG, "验证服务组件状态:");
        AppLogger.info(TAG, "  - 主线程池: " + (executorService != null && !executorService.isShutdown() ? "正常" : "异常"));
        AppLogger.info(TAG, "  - 响应处理线程池: " + (responseProcessorExecutor != null && !responseProcessorExecutor.isShutdown() ? "正常" : "异常"));
        AppLogger.info(TAG, "  - 请求清理线程: " + (requestCleanupThread != null && requestCleanupThread.isAlive() ? "正常" : "异常"));
        AppLogger.info(TAG, "  - 连接检查线程: " + (connectionCheckThread != null && connectionCheckThread.isAlive() ? "正常" : "异常"));
    }

    /**
     * 备用线程池，用于处理被线程池拒绝的任务
     */
    private static volatile ExecutorService backupExecutor;
    
    /**
     * 获取备用线程池，如果不存在则创建
     */
    private static ExecutorService getBackupExecutor() {
        // Double-checked creation: the volatile field lets the unlocked first read see a fully
        // built executor, and the second check under the class lock stops two rejected tasks from
        // creating two executors. Its single low-priority daemon thread runs rejected tasks one at
        // a time, in submission order.
        if (backupExecutor == null) {
            synchronized (TcpHttpClient.class) {
                if (backupExecutor == null) {
                    backupExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
                        @Override
                        public Thread newThread(Runnable r) {
                            Thread thread = new Thread(r, "TcpHttpClient-Backup");
                            thread.setDaemon(true);
                            thread.setPriority(Thread.NORM_PRIORITY - 1);
                            return thread;
                        }
                    });
                    AppLogger.info(TAG, "创建备用执行器用于处理被拒绝的任务");
                }
            }
        }
        return backupExecutor;
    }

    /**
     * 移除全局请求头
     */
    public static void removeGlobalHeader(String key) {
        if (key != null) {
            globalHeaders.remove(key);
        }
    }

    /**
     * 获取连接统计信息，用于监控和调试
     */
    public static String getConnectionStats() {
        // Builds a multi-line text snapshot of map sizes, link state, pool counters and background
        // threads for logs or display. Each counter is read separately without a lock, so the
        // figures need not agree with one another.
        StringBuilder stats = new StringBuilder();
        stats.append("=== TCP请求统计信息 ===\n");
        stats.append("待处理请求数量: ").append(pendingRequests.size()).append("\n");
        stats.append("等待连接请求数量: ").append(waitingRequests.size()).append("\n");
        stats.append("请求信息缓存数量: ").append(requestInfoCache.size()).append("\n");
        stats.append("TCP连接状态: ").append(ImManager.getInstance().isTcpConnected() ? "已连接" : "未连接").append("\n");

        // The work queue from createSafeThreadPool holds 200 tasks, so queue size plus remaining
        // capacity here adds up to 200.
        if (executorService instanceof java.util.concurrent.ThreadPoolExecutor) {
            java.util.concurrent.ThreadPoolExecutor threadPool = (java.util.concurrent.ThreadPoolExecutor) executorService;
            stats.append("工作线程池状态:\n");
            stats.append("  - 活跃线程: ").append(threadPool.getActiveCount()).append("\n");
            stats.append("  - 核心线程: ").append(threadPool.getCorePoolSize()).append("\n");
            stats.append("  - 最大线程: ").append(threadPool.getMaximumPoolSize()).append("\n");
            stats.append("  - 当前线程: ").append(threadPool.getPoolSize()).append("\n");
            stats.append("  - 队列大小: ").append(threadPool.getQueue().size()).append("\n");
            stats.append("  - 队列剩余容量: ").append(threadPool.getQueue().remainingCapacity()).append("\n");
            stats.append("  - 已完成任务: ").append(threadPool.getCompletedTaskCount()).append("\n");
            stats.append("  - 总任务数: ").append(threadPool.getTaskCount()).append("\n");
        }

        if (responseProcessorExecutor instanceof java.util.concurrent.ThreadPoolExecutor) {
            java.util.concurrent.ThreadPoolExecutor responseThreadPool = (java.util.concurrent.ThreadPoolExecutor) responseProcessorExecutor;
            stats.append("响应处理线程池 - 活跃: ").append(responseThreadPool.getActiveCount())
                 .append(", 核心: ").append(responseThreadPool.getCorePoolSize())
                 .append(", 最大: ").append(responseThreadPool.getMaximumPoolSize())
                 .append(", 队列: ").append(responseThreadPool.getQueue().size()).append("\n");
        }
        
        if (backupExecutor != null) {
            if (backupExecutor instanceof java.util.concurrent.ThreadPoolExecutor) {
                java.util.concurrent.ThreadPoolExecutor backupThreadPool = (java.util.concurrent.ThreadPoolExecutor) backupExecutor;
                stats.append("备用执行器 - 活跃: ").append(backupThreadPool.getActiveCount())
                     .append(", 队列: ").append(backupThreadPool.getQueue().size())
                     .append(", 已完成: ").append(backupThreadPool.getCompletedTaskCount()).append("\n");
            } else {
                stats.append("备用执行器: 已创建\n");
            }
        } else {
            stats.append("备用执行器: 未创建\n");
        }

        stats.append("线程状态:\n");
        stats.append("  - 连接检查线程: ").append(connectionCheckThread != null && connectionCheckThread.isAlive() ? "运行中" : "已停止").append("\n");
        stats.append("  - 请求清理线程: ").append(requestCleanupThread != null && requestCleanupThread.isAlive() ? "运行中" : "已停止").append("\n");

        return stats.toString();
    }

    /**
     * Parses through the code/message/data envelope and takes the target type from the callback's
     * generic argument.
     */
    public static <T> void getAsync(RequestParams params, Callback<T> callback) {
        // 转换为带生命周期的版本，但不绑定LifecycleOwner
        getAsync(params, callback, true, null);
    }

    /**
     * 绑定请求到生命周期，当生命周期销毁时自动取消请求
     * 
     * @param requestId 请求ID
     * @param lifecycleOwner 生命周期所有者
     * @param onDestroyCallback 生命周期销毁时的回调
     */
    public static void bindToLifecycle(String requestId, Object lifecycleOwner, Runnable onDestroyCallback) {
        // A null id or owner is ignored. A second binding for the same request id replaces the
        // first.
        if (requestId == null || lifecycleOwner == null) {
            return;
        }
        
        // The binding holds the owner through a WeakReference, so binding does not keep the owner
        // reachable; cleanupLifecycleBindings drops the entry after the owner is collected.
        LifecycleBinding binding = new LifecycleBinding(requestId, lifecycleOwner, onDestroyCallback);
        requestLifecycleBindings.put(requestId, binding);
        
        AppLogger.debug(TAG, "请求已绑定到生命周期: " + requestId);
    }

    /**
     * 异步POST请求，不绑定生命周期
     * 
     * @param params 请求参数
     * @param <T>    响应数据类型
     */
    public static <T> void postAsync(RequestParams params, Callback<T> callback, boolean parseHttpData, Type responseType) {
        // Same as the five-argument postAsync with no lifecycle owner. A null responseType makes
        // the callback's generic argument the parse target.
        postAsync(params, callback, parseHttpData, responseType, null);
    }

    /**
     * 异步GET请求，不绑定生命周期
     */
    public static <T> void getAsync(RequestParams params, Callback<T> callback, boolean parseHttpData, Type responseType) {
        getAsync(params, callback, parseHttpData, responseType, null);
    }

    /**
     * 异步POST请求，绑定生命周期
     */
    public static <T> void postAsync(RequestParams params, Callback<T> callback, LifecycleOwner lifecycleOwner) {
        // Parses through the envelope into the callback's type and binds the request id to the
        // owner once the request has been sent.
        postAsync(params, callback, true, null, lifecycleOwner);
    }

    /**
     * 同步GET请求，适合在子线程中使用
     * 
     * 注意：此方法会阻塞调用线程直到请求完成，请确保在子线程中调用。
     * 如果在主线程中调用会导致ANR（应用无响应）。
     * 
     * @param params       请求参数
     * @param responseType 响应数据类型
     * @param <T>         响应数据类型
     * @return 解析后的响应数据
     * @throws Exception 请求失败时抛出异常
     */
    public static <T> T getSync(RequestParams params, TypeToken<T> responseType) throws Exception {
        // Delegates with parseHttpData set to true, so the body must carry code 10000, otherwise
        // FailHttpCodeException is thrown.
        return getSync(params, responseType, true);
    }

    /**
     * 清理所有已销毁的生命周期绑定的请求
     * 应该定期调用此方法来清理资源
     */
    public static void cleanupLifecycleBindings() {
        // Only bindings whose owner has been garbage collected are removed. Their requests are not
        // cancelled and their onDestroyCallback is not run. removeIf on a ConcurrentHashMap view
        // tolerates concurrent puts.
        requestLifecycleBindings.entrySet().removeIf(entry -> {
            LifecycleBinding binding = entry.getValue();
            if (binding.lifecycleOwner.get() == null) {
                AppLogger.debug(TAG, "清理无效的生命周期绑定: " + entry.getKey());
                return true;
            }
            return false;
        });
    }

    /**
     * 同步GET请求，适合在子线程中使用
     * 
     * @param params       请求参数
     * @param responseType 响应数据类型
     * @param parseHttpData 是否解析HTTP数据
     * @param <T>         响应数据类型
     * @return 解析后的响应数据
     * @throws Exception 请求失败时抛出异常
     */
    public static <T> T getSync(RequestParams params, TypeToken<T> responseType, boolean parseHttpData) throws Exception {
        // Fails before any URL is built or params is recycled when no IM client exists.
        if (ImClientBootstrap.getInstance().getImClient() == null) {
            throw TcpHttpExceptionHandler.wrapException(new IllegalArgumentException("使用前先进行长链接"), params.getPath());
        }

        String fullUrl = getFullUrl(params.getPath());
        
        AppLogger.info(TAG, String.format("request url: %s\nrequest params: %s", fullUrl, prettyGson.toJson(params.getParams())));
        // For GET the parameters go into the query string and no text body is sent. Only a byte
        // payload, if one is set, travels as the message's bytes body.
        String finalFullUrl = buildUrlWithParams(fullUrl, params.getParams());

        // 构建基础参数
        String body = null;
        ByteString byteBody = null;

        // 处理字节数据
        if (params.getByteParam() != null) {
            byteBody = params.getByteParam();
        }

        // 合并请求头
        Map<String, String> mergedHeaders = mergeHeaders(params.getHeaders());
        
        // 请求发送完成后回收RequestParams
        params.recycle();

        // params was recycled just above, so only values copied out of it before that point may be
        // used from here on. sendHttpRequest blocks this thread for up to DEFAULT_TIMEOUT, and
        // longer if the request is moved to the waiting queue mid-wait.
        ResponseMessage response = TcpHttpClient.sendHttpRequest("GET", finalFullUrl, body, byteBody, mergedHeaders);

        // Only status 200 passes this check. Other 2xx statuses that sendHttpRequestInternal lets
        // through end here as FailHttpRequestException carrying the response.
        if (HttpURLConnection.HTTP_OK != response.getStatus()) {
            throw TcpHttpExceptionHandler.wrapException(new FailHttpRequestException("Unexpected code " + response.getStatus(), response), finalFullUrl);
        }

        // A parse failure or business error code is thrown to the caller, so null here means no
        // data.
        try {
            return parseResponse(response, responseType.getType(), parseHttpData);
        } catch (Exception parseException) {
            throw TcpHttpExceptionHandler.wrapException(parseException, finalFullUrl);
        }
    }

    /**
     * 处理HTTP响应：将IM服务器返回的响应设置到对应的ResponseFuture中
     * 这个方法由TCP客户端在接收到HTTP响应时调用
     */
    private static void processHttpResponse(ResponseMessage httpResponse) {
        // Runs on a response-processor thread. A response whose id has no future, because it
        // already timed out, was cancelled or was cleaned up, is only logged, together with the
        // ids still pending.
        String requestId = httpResponse.getRequestId();
        ResponseFuture future = pendingRequests.get(requestId);

        if (future != null) {
            AppLogger.info(TAG, "🎯 找到对应的ResponseFuture，设置响应结果");

            // 应用响应拦截器（HTTP响应的拦截器处理）
            ResponseMessage finalResponse;
            try {
                // Interceptors run before the future is completed, so the waiting caller sees the
                // intercepted response. If they throw, the unmodified response is delivered
                // instead.
                finalResponse = applyResponseInterceptorsIfNeeded(httpResponse, requestId);
            } catch (Exception interceptorException) {
                AppLogger.error(TAG, "应用响应拦截器失败: " + requestId + ", e= "+ interceptorException);
                finalResponse = httpResponse; // 使用原始响应
            }

            // 设置响应结果到Future中
            future.setResponse(finalResponse);

            // The completed future stays in pendingRequests until the waiting caller removes it,
            // so a caller that starts waiting after this point still finds it.
            AppLogger.info(TAG, "🎯 HTTP响应处理完成，剩余pending请求: " + pendingRequests.size());
        } else {
            AppLogger.error(TAG, "🚨 未找到对应的ResponseFuture！RequestId: " + requestId + ", 当前pending请求数量: " + pendingRequests.size());
            // 打印当前所有pending请求的requestId，用于调试
            if (!pendingRequests.isEmpty()) {
                StringBuilder pendingIds = new StringBuilder("当前pending请求列表: ");
                for (String pendingRequestId : pendingRequests.keySet()) {
                    pendingIds.append(pendingRequestId).append(", ");
                }
                AppLogger.error(TAG, pendingIds.toString());
            }
        }
    }
    
    /**
     * 检查线程池健康状态，提供预警
     * 建议在高并发场景下定期调用此方法进行监控
     */
    public static void checkThreadPoolHealth() {
        // Warns when queue or thread usage passes 80% and logs the figures when either passes 50%.
        // logRequestStart calls it, so it runs once per direct send.
        if (executorService instanceof java.util.concurrent.ThreadPoolExecutor) {
            java.util.concurrent.ThreadPoolExecutor threadPool = (java.util.concurrent.ThreadPoolExecutor) executorService;
            int queueSize = threadPool.getQueue().size();
            // Example: 170 queued tasks and 30 free slots give a capacity of 200 and a usage of
            // 0.85, which triggers the queue warning. 26 active threads out of a maximum of 32
            // give 0.8125 and trigger the thread warning.
            int queueCapacity = queueSize + threadPool.getQueue().remainingCapacity();
            double queueUsageRate = (double) queueSize / queueCapacity;
            int activeCount = threadPool.getActiveCount();
            int maxPoolSize = threadPool.getMaximumPoolSize();
            double threadUsageRate = (double) activeCount / maxPoolSize;
            
            // 提供预警
            if (queueUsageRate > 0.8) {
                AppLogger.warn(TAG, String.format("⚠️ 线程池队列使用率过高: %.1f%% (%d/%d)", 
                    queueUsageRate * 100, queueSize, queueCapacity));
            }
            
            if (threadUsageRate > 0.8) {
                AppLogger.warn(TAG, String.format("⚠️ 线程池线程使用率过高: %.1f%% (%d/%d)", 
                    threadUsageRate * 100, activeCount, maxPoolSize));
            }
            
            // 使用率超过50%时记录状态
            if (queueUsageRate > 0.5 || threadUsageRate > 0.5) {
                AppLogger.info(TAG, String.format("线程池状态 - 队列: %d/%d (%.1f%%), 线程: %d/%d (%.1f%%)", 
                    queueSize, queueCapacity, queueUsageRate * 100,
                    activeCount, maxPoolSize, threadUsageRate * 100));
            }
        }
    }

    /**
     * 异步GET请求，使用回调接口，支持生命周期绑定
     * 
     * @param params               请求参数
     * @param callback             响应回调
     * @param lifecycleOwner       生命周期所有者
     * @param parseHttpData        是否解析HTTP数据
     * @param responseType         响应类型
     * @param <T>                  响应数据类型
     */

    public static <T> void getAsync(RequestParams params, Callback<T> callback, boolean parseHttpData, Type responseType, LifecycleOwner lifecycleOwner) {
        // Everything up to the submit runs on the calling thread: the IM-client check, URL
        // building, header merge and params.recycle(). The send and the blocking wait run on a
        // worker. When there is no client, failure is reported synchronously through the callback.
        if (ImClientBootstrap.getInstance().getImClient() == null) {
            if (callback != null) {
                callback.onFailure(TcpHttpExceptionHandler.wrapException(new IllegalArgumentException("使用前先进行长链接"), params.getPath()));
            }
            return;
        }

        String fullUrl = getFullUrl(params.getPath());
        AppLogger.info(TAG, String.format("request url: %s\nrequest params: %s", fullUrl, prettyGson.toJson(params.getParams())));
        String finalFullUrl = buildUrlWithParams(fullUrl, params.getParams());

        // 构建基础参数
        String body = null;
        ByteString byteBody = null;

        // 处理字节数据
        if (params.getByteParam() != null) {
            byteBody = params.getByteParam();
        }

        // 合并请求头
        Map<String, String> mergedHeaders = mergeHeaders(params.getHeaders());
        
        // 请求发送完成后回收对象
        params.recycle();

        // 在后台线程执行网络请求
        ByteString finalByteBody = byteBody;
        // The worker stays busy for the whole wait in getResponse, up to DEFAULT_TIMEOUT. Many
        // concurrent async calls can therefore fill the pool and its 200-slot queue, and at that
        // point the rejection handler from createSafeThreadPool takes over.
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // 异步发送，不阻塞
                    String requestId = sendHttpRequestAsync("GET", finalFullUrl, body, finalByteBody, mergedHeaders);

                    // 如果提供了生命周期所有者，绑定到生命周期
                    if (lifecycleOwner != null) {
                        // Binding happens only after sendHttpRequestAsync returns the id, so a
                        // lifecycle cancellation cannot reach the request before that point. The
                        // callback given here only logs.
                        bindToLifecycle(requestId, lifecycleOwner, () -> {
                            AppLogger.debug(TAG, "请求已因生命周期销毁而取消: " + requestId);
                        });
                    }

                    // 通过getResponse阻塞等待结果
                    ResponseMessage response = getResponse(requestId);

                    // getResponse returns cancellations (499), cleanup timeouts (408) and send
                    // failures (400) as ordinary responses, so this status check is what turns
                    // them into onFailure.
                    if (HttpURLConnection.HTTP_OK != response.getStatus()) {
                        Exception error = TcpHttpExceptionHandler.wrapException(new FailHttpRequestException("Unexpected code " + response.getStatus(), response), finalFullUrl);
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                        return;
                    }

                    try {
                        T parsedData;
                        // With no explicit type, the target comes from the callback's generic
                        // argument; an anonymous Callback<List<String>>, for example, parses into
                        // List<String>.
                        if (responseType == null) {
                            Type callbackGenericType = getCallbackResponseType(callback);
                            parsedData = parseResponse(response, callbackGenericType, parseHttpData);
                        } else {
                            parsedData = parseResponse(response, responseType, parseHttpData);
                        }
                        if (callback != null) {
                            try {
                                // An exception thrown by onSuccess is logged and swallowed, so
                                // within this task onFailure is not invoked after onSuccess for
                                // the same request.
                                callback.onSuccess(parsedData);
                            } catch (Exception callbackException) {
                                AppLogger.error(TAG, "Async GET onSuccess threw, e= " + callbackException);
                            }
                        }
                    } catch (Exception parseException) {
                        Exception error = TcpHttpExceptionHandler.wrapException(parseException, finalFullUrl);
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                    }
                } catch (Exception sendException) {
                    AppLogger.error(TAG, "Async GET request failed, e= " + sendException);
                    Exception error = TcpHttpExceptionHandler.wrapException(sendException, finalFullUrl);
                    if (callback != null) {
                        callback.onFailure(error);
                    }
                }
            }
        });
    }

    // ==================== 辅助方法 ====================

    /**
     * 启动连接检查线程，定期检查TCP连接状态并处理等待队列
     */
    private static void startConnectionCheckThread() {
        // Returns early while the thread is alive, so calling this before every request costs one
        // check.
        if (connectionCheckThread != null && connectionCheckThread.isAlive()) {
            return;
        }

        shouldStopConnectionCheck = false;
        connectionCheckThread = new Thread(() -> {
            // Loops until stopConnectionCheckThread sets the flag or interrupts the thread.
            // Exceptions other than interruption are logged and the loop continues, so one failing
            // pass does not end polling.
            while (!shouldStopConnectionCheck) {
                try {
                    // 检查TCP连接状态
                    if (ImManager.getInstance().isTcpConnected()) {
                        // 处理等待队列中的请求
                        processWaitingRequests();
                    }

                    // 每秒检查一次
                    Thread.sleep(CONNECTION_CHECK_INTERVAL);
                } catch (InterruptedException interruptedException) {
                    // Re-asserting the interrupt flag before leaving keeps the interruption
                    // visible. stopConnectionCheckThread relies on this interrupt to cut the
                    // one-second sleep short.
                    Thread.currentThread().interrupt();
                    break;
                } catch (Exception exception) {
                    AppLogger.error(TAG, "Connection check thread error, e= " + exception);
                }
            }
        }, "TcpHttpClient-ConnectionCheck");

        connectionCheckThread.setDaemon(true);
        connectionCheckThread.start();
    }

    /**
     * 停止连接检查线程
     */
    private static void stopConnectionCheckThread() {
        // The flag ends the loop at its next check and the interrupt wakes the thread from its
        // sleep. The field is cleared so the next startConnectionCheckThread creates a fresh
        // thread.
        shouldStopConnectionCheck = true;
        if (connectionCheckThread != null) {
            connectionCheckThread.interrupt();
            connectionCheckThread = null;
        }
    }

    /**
     * 解析响应数据，处理HTTP响应格式和JSON解析
     */
    private static <T> T parseResponse(ResponseMessage responseMessage, Type responseType, boolean parseHttpData) throws Exception {
        // Returns null for a null message or body. Before parsing, a non-empty extension JSON's
        // "date" value is saved through TimeUtils3.saveServerTime when it is non-empty, and later
        // written into an HttpData result.
        if (responseMessage == null || responseMessage.getBody() == null) {
            return null;
        }

        // 解析服务器返回的时间
        String serverDate = null;
        String extJson = responseMessage.getExtension();
        if (!TextUtils.isEmpty(extJson)) {
            // extension 字段格式为 {"date": "服务器返回的实时时间"}
            Type mapType = new TypeToken<Map<String, String>>() {}.getType();
            Map<String, String> extMap = gson.fromJson(extJson, mapType);
            serverDate = extMap.get("date");
            if (!TextUtils.isEmpty(serverDate)) {
                TimeUtils3.saveServerTime(Utils.getApp().getApplicationContext(), serverDate);
            }
        }
        String responseBody = responseMessage.getBody();

        // 直接返回字符串
        if (String.class.equals(responseType)) {
            // A String target gets the raw body before any envelope check. parseHttpData therefore
            // has no effect for String, and a body with a non-10000 code still comes back as text.
            return (T) responseBody;
        }

        // Without the envelope, the whole body is deserialized into responseType.
        if (!parseHttpData) {
            T result = gson.fromJson(responseBody, responseType);
            setResponseDateIfHttpData(result, serverDate);
            return result;
        }
        // 解析标准HTTP响应格式
        JsonObject httpResponse = gson.fromJson(responseBody, JsonObject.class);
        // Example: {"code":10000,"data":{...}} yields data parsed as responseType, while
        // {"code":4001,"message":"x"} throws FailHttpCodeException(4001, "x"). A body without a
        // code field makes get("code") return null, and this line then throws.
        int code = httpResponse.get("code").getAsInt();
        if (code != 10000) {
            String errorMessage = httpResponse.get("message").getAsString();
            throw TcpHttpExceptionHandler.wrapException(new FailHttpCodeException(code, errorMessage), "unknown");
        }
        // 解析data字段
        T result;
        // A present but JSON-null data field returns null with no date set. An absent data field
        // deserializes the literal true, which fits a Boolean target; an envelope carrying only
        // code and message then yields Boolean.TRUE.
        if (httpResponse.has("data")) {
            JsonElement dataElement = httpResponse.get("data");
            if (dataElement.isJsonNull()) {
                return null;
            } else {
                result = gson.fromJson(dataElement, responseType);
            }
        } else {
            // 没有data字段时按 "true" 解析
            result = gson.fromJson("true", responseType);
        }
        setResponseDateIfHttpData(result, serverDate);
        return result;
    }
    
    /**
     * 取消所有正在执行中的异步请求
     * 在生命周期销毁时调用
     */
    private static void cancelAllPendingRequests() {
        // Completes every pending future with status 499 so that blocked callers wake at once
        // instead of waiting out their timeout. These responses carry no request id. Both maps are
        // cleared after the loop, and waitingRequests is left to cancelAllWaitingRequests.
        AppLogger.info(TAG, "取消所有正在执行中的请求，数量: " + pendingRequests.size());
        
        // 取消所有pending请求
        for (ResponseFuture future : pendingRequests.values()) {
            try {
                // 设置一个取消响应
                ResponseMessage cancelResponse = ResponseMessage.newBuilder()
                        .setStatus(499) // 使用499状态码表示请求被取消
                        .setBody("Request cancelled due to lifecycle destruction")
                        .build();
                future.setResponse(cancelResponse);
            } catch (Exception exception) {
                AppLogger.error(TAG, "Failed to cancel pending request, e= " + exception);
            }
        }
        
        // 清理所有数据
        pendingRequests.clear();
        requestInfoCache.clear();
    }
    /**
     * 设置重试延迟时间
     * @param delay 重试间隔时间，单位：毫秒
     */
    public static void setRetryDelay(long delay) {
        DEFAULT_RETRY_DELAY = delay;
    }

    /**
     * 发送HTTP请求，TCP未连接时加入等待队列
     * 
     * @param method  HTTP方法
     * @param url     请求URL
     * @param body    请求体
     * @param headers 请求头
     * @return HTTP响应
     * @throws Exception 请求失败时抛出异常
     */
    public static ResponseMessage sendHttpRequest(
            String method, String url, String body, ByteString byteBody, Map<String, String> headers) throws Exception {

        // Entry point of the blocking path. It lazily starts the connection-check and cleanup
        // threads, then chooses the waiting queue or a direct send from the current link state.
        // The start time is taken first so that logged durations include that choice. Failures are
        // logged with the id "unknown" because the id is created further down.
        final long startTime = System.currentTimeMillis();

        try {
            // 启动连接检查线程
            startConnectionCheckThread();
            
            // 启动请求清理线程
            startRequestCleanupThread();

            // 检查TCP连接状态，如果未连接则加入等待队列
            if (!ImManager.getInstance().isTcpConnected()) {
                AppLogger.warn(TAG, "TCP连接未建立，请求将加入等待队列");
                return sendHttpRequestWhenDisconnected(method, url, body, byteBody, headers);
            }

            // 连接正常，直接发送请求
            return sendHttpRequestInternal(method, url, body, byteBody, headers, startTime);
        } catch (Exception requestException) {
            // 记录最终失败情况
            logRequestFailure("unknown", method, url, startTime, requestException);
            throw requestException;
        }
    }

    
    /**
     * 处理被拒绝的任务，避免ANR
     * 策略：
     * 1. 检查是否在UI线程中被拒绝，如果是，使用备用线程池
     * 2. 如果备用线程池也失败，创建临时线程
     * 3. 确保不在主线程中执行被拒绝的任务
     */
    private static void handleRejectedTask(Runnable r) {
        // Runs on the thread whose submit was rejected. On the main Looper thread, or a thread
        // whose name contains main or Main, the task goes to the backup executor, and to a new
        // daemon thread if that also refuses. Any other thread runs the task itself, which blocks
        // it until the task, possibly a full request wait, finishes.
        String currentThreadName = Thread.currentThread().getName();
        
        // 检查是否在UI线程中被拒绝
        if (isUIThread()) {
            AppLogger.warn(TAG, "检测到UI线程调用，使用备用线程池执行任务，避免ANR");
            // 使用备用线程池执行任务，避免阻塞UI线程
            try {
                getBackupExecutor().execute(r);
            } catch (Exception backupException) {
                AppLogger.error(TAG, "备用执行器也无法执行任务: " + backupException.getMessage());
                // 如果备用线程池也失败，创建一个临时线程执行任务
                createTemporaryThread(r, "UI线程拒绝任务");
            }
        } else if (currentThreadName.contains("main") || currentThreadName.contains("Main")) {
            AppLogger.warn(TAG, "检测到可能的主线程变种: " + currentThreadName + "，使用备用线程池");
            try {
                getBackupExecutor().execute(r);
            } catch (Exception backupException) {
                AppLogger.error(TAG, "备用执行器执行失败，创建临时线程: " + backupException.getMessage());
                createTemporaryThread(r, "主线程变种拒绝任务");
            }
        } else {
            // 在当前线程中执行任务（非UI线程）
            AppLogger.warn(TAG, "在当前非UI线程中执行被拒绝的任务: " + currentThreadName);
            try {
                r.run();
            } catch (Exception taskException) {
                AppLogger.error(TAG, "执行被拒绝的任务时发生异常, e= " + taskException);
            }
        }
    }
    
    /**
     * 同步POST请求，适合在子线程中使用
     * 
     * @param params       请求参数
     * @param responseType 响应类型
     * @param <T>         响应数据类型
     * @return 解析后的响应数据
     * @throws Exception 请求失败时抛出异常
     */
    public static <T> T postSync(RequestParams params, TypeToken<T> responseType) throws Exception {
        return postSync(params, responseType, true);
    }

    /**
     * Changes DEFAULT_TIMEOUT for every later wait and timeout task, and for the cleanup ages that
     * are multiples of it. Waits already in progress keep the value they were passed.
     */
    public static void setTimeout(long timeout) {
        DEFAULT_TIMEOUT = timeout;
    }

    /**
     * 紧急清理创建时间超过10秒的pending请求，每次最多清理3个
     */
    private static void cleanupOldPendingRequests() {
        // Emergency pass, run from a timeout when more than five requests are pending. It
        // completes at most three futures older than 10000 ms with status 408 and removes them, in
        // the map's iteration order, and leaves the rest to the periodic cleanup.
        long currentTime = System.currentTimeMillis();
        int cleanedCount = 0;

        Iterator<Map.Entry<String, ResponseFuture>> iterator = pendingRequests.entrySet().iterator();
        while (iterator.hasNext() && cleanedCount < 3) {
            Map.Entry<String, ResponseFuture> entry = iterator.next();
            ResponseFuture future = entry.getValue();

            if (currentTime - future.getCreateTime() > 10000L) {
                AppLogger.warn(TAG, "紧急清理旧的pending请求: " + entry.getKey());

                // 创建一个超时响应并设置到Future中，避免线程阻塞
                ResponseMessage timeoutResponse = ResponseMessage.newBuilder()
                        .setRequestId(entry.getKey())
                        .setStatus(HttpURLConnection.HTTP_CLIENT_TIMEOUT)
                        .setBody("Emergency cleanup - old request")
                        .build();

                try {
                    future.setResponse(timeoutResponse);
                } catch (Exception responseException) {
                    AppLogger.warn(TAG, "设置紧急清理响应失败: " + entry.getKey() + ", e= " + responseException);
                }

                iterator.remove();
                cleanedCount++;
            }
        }

        if (cleanedCount > 0) {
            AppLogger.info(TAG, "紧急清理完成，清理了 " + cleanedCount + " 个旧请求，剩余: " + pendingRequests.size());
        }
    }

    /**
     * 发送HTTP请求的内部实现，超时且TCP连接断开时转入等待队列
     */
    private static ResponseMessage sendHttpRequestInternal(String method, String url, String body, ByteString byteBody, Map<String, String> headers, long startTime) throws Exception {
        // Blocking direct send. The future and the cached request are registered before sendMsg so
        // that a response arriving immediately still finds both, and the finally block removes
        // them on every exit. A timeout while the link is up throws; a timeout after the link
        // dropped parks the request in waitingRequests under the same id and future and waits one
        // more DEFAULT_TIMEOUT.
        String requestId = UUID.randomUUID().toString();
        logRequestStart(requestId, method, url, startTime);
        applyInterceptors(method, url, body, headers);
        RequestMessage request = createRequestMessage(method, url, body, byteBody, headers, requestId);
        IMMessage message = IMMessage.newBuilder()
                .setDataType(IMMessage.DataType.RequestMessage)
                .setRequestMessage(request)
                .build();

        // 创建同步阻塞队列用于等待响应
        ResponseFuture future = new ResponseFuture();
        pendingRequests.put(requestId, future);

        // 缓存请求信息用于响应拦截器处理
        requestInfoCache.put(requestId, request);
        
        
        try {
            // An exception from sendMsg is not caught here; it leaves through the finally block
            // without entering the waiting queue. A send failure reported later through
            // handleHttpRequestSendFailed completes or parks this same future.
            ImClientBootstrap.getInstance().getImClient().sendMsg(message, false);
            // 阻塞等待响应，设置超时时间
            ResponseMessage responseMessage;
            try {
                // 响应拦截器已在processHttpResponse中应用
                responseMessage = future.get(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS);

                // Any status from 200 to 299, e.g. 204, counts as success. Every other status,
                // including the 499 and 408 set by cancellation and cleanup, is logged and thrown
                // as FailHttpCodeException carrying the status and body.
                if (responseMessage.getStatus() >= 200 && responseMessage.getStatus() <= 299) {
                    logRequestSuccess(requestId, method, url, startTime);
                } else {
                    Exception error = new FailHttpCodeException(responseMessage.getStatus(), responseMessage.getBody());
                    logRequestFailure(requestId, method, url, startTime, error);
                    throw TcpHttpExceptionHandler.wrapException(error, url);
                }
            } catch (TimeoutException timeoutException) {
                AppLogger.warn(TAG, "HTTP请求超时: " + requestId + ", URL: " + url + ", 超时时间: " + DEFAULT_TIMEOUT + "ms");
                // 超时时清理资源，避免内存泄漏
                logRequestFailure(requestId, method, url, startTime, timeoutException);
                // The future leaves pendingRequests at once, so a response arriving later is only
                // logged and the size check below counts only the remaining backlog.
                pendingRequests.remove(requestId);

                //  清理过期的pending请求数组
                if (pendingRequests.size() > 5) { // 如果pending请求积压超过5个，就进行清理
                    AppLogger.warn(TAG, "检测到pending请求过多(" + pendingRequests.size() + ")，可能存在响应消息处理问题，强制清理部分请求");
                    cleanupOldPendingRequests();
                }
                // 如果TCP连接已断开，将请求转移到等待队列
                if (ImManager.getInstance().isTcpConnected()) {
                    logRequestFailure(requestId, method, url, startTime, timeoutException);
                    throw TcpHttpExceptionHandler.wrapException(new FailHttpRequestException("Request timeout after " + DEFAULT_TIMEOUT + "ms", timeoutException), url);
                } else {
                    AppLogger.warn(TAG, "请求超时且TCP连接已断开，将请求转移到等待队列: " + requestId);
                    // The parked entry reuses this future, so the connection-check thread's
                    // resend, the timeout task's 408 or a cancellation wakes the second wait
                    // below.
                    PendingRequest pendingRequest = new PendingRequest(requestId, method, url, body, byteBody, headers, future);
                    waitingRequests.put(requestId, pendingRequest);
                    // 启动超时任务，如果连接在规定时间内未恢复则取消请求
                    startTimeoutTask(requestId, pendingRequest);
                    
                    // 等待连接恢复并处理请求
                    try {
                        // The second wait adds up to another DEFAULT_TIMEOUT, so with the default
                        // 15000 ms a request can block about 30 s in total. The response obtained
                        // here is returned as it is, e.g. a 408 from the timeout task; getSync and
                        // postSync apply their own status check to it.
                        responseMessage = future.get(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS);
                        logRequestSuccess(requestId, method, url, startTime);
                    } catch (TimeoutException waitingTimeoutException) {
                        // 等待队列中的请求也超时，清理资源
                        waitingRequests.remove(requestId);
                        AppLogger.error(TAG, "请求在等待队列中超时: " + requestId);
                        logRequestFailure(requestId, method, url, startTime, waitingTimeoutException);
                        throw TcpHttpExceptionHandler.wrapException(new FailHttpRequestException("Request timeout while waiting for TCP connection", waitingTimeoutException), url);
                    }
                }
            }

            return responseMessage;
        } finally {
            // 确保所有异常情况都清理资源，避免内存泄漏
            if (pendingRequests.containsKey(requestId)) {
                // Removes the entry on every exit, including success and exceptions from sendMsg
                // or the status check, so no future registered by this call stays in
                // pendingRequests afterwards.
                pendingRequests.remove(requestId);
                AppLogger.debug(TAG, "清理超时请求资源: " + requestId);
            }
            requestInfoCache.remove(requestId);
        }
    }

    /**
     * 添加全局请求头
     */
    public static void addGlobalHeader(String key, String value) {
        if (key != null && value != null) {
            globalHeaders.put(key, value);
        }
    }

    /**
     * 处理HTTP响应：将IM服务器返回的响应设置到对应的ResponseFuture中
     * 这个方法由TCP客户端在接收到HTTP响应时调用
     * 使用线程池异步处理，避免阻塞调用方
     */
    public static void handleHttpResponse(final ResponseMessage httpResponse) {
        // Entry point for responses from the TCP side. It logs and hands the work to
        // responseProcessorExecutor, so the network thread returns at once and interceptors run
        // elsewhere. If that pool has been shut down, submit throws RejectedExecutionException to
        // the caller.
        AppLogger.info(TAG, "🎯 TcpHttpClient.handleHttpResponse - RequestId: " +
                httpResponse.getRequestId() + ", Status: " + httpResponse.getStatus());

        // 异步处理HTTP响应
        responseProcessorExecutor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    processHttpResponse(httpResponse);
                } catch (Exception processException) {
                    AppLogger.error(TAG, "处理HTTP响应异常: " + processException);
                }
            }
        });
    }

    /**
     * 处理HTTP请求发送失败：TCP已断开时转入等待队列，否则直接返回失败响应
     */
    public static void handleHttpRequestSendFailed(IMMessage message, Throwable cause) {
        // Called when the IM layer could not write a request message. A null message or one not of
        // type RequestMessage is ignored, and cause must not be null because its message is read.
        // The future is looked up in pendingRequests, so a request that already timed out or was
        // cancelled is only logged.
        if (message == null || message.getDataType() != IMMessage.DataType.RequestMessage) {
            AppLogger.warn(TAG, "无效的HTTP请求消息");
            return;
        }

        String requestId = message.getRequestMessage().getRequestId();
        AppLogger.warn(TAG, "处理HTTP请求发送失败: " + requestId + ", 失败原因: " + cause.getMessage());

        ResponseFuture future = pendingRequests.get(requestId);
        if (future == null) {
            AppLogger.warn(TAG, "未找到对应的ResponseFuture: " + requestId);
            return;
        }

        if (!ImManager.getInstance().isTcpConnected()) {
            AppLogger.warn(TAG, "HTTP请求发送失败且TCP连接已断开，将请求转移到等待队列: " + requestId);
            // The parked entry is rebuilt from the sent message with a mutable copy of its headers
            // and keeps the caller's future, so the resend completes that caller. No timeout task
            // is started on this path; the entry leaves the queue through a resend, a
            // cancellation, or the cleanup pass once it is older than three timeouts.
            pendingRequests.remove(requestId);

            RequestMessage requestMessage = message.getRequestMessage();
            Map<String, String> headers = new HashMap<>(requestMessage.getHeadersMap());
            PendingRequest pendingRequest = new PendingRequest(requestId, requestMessage.getMethod(), requestMessage.getPath(),
                    requestMessage.getBody(), requestMessage.getBytesBody(), headers, future);
            waitingRequests.put(requestId, pendingRequest);
            AppLogger.info(TAG, "HTTP请求已转移到等待队列，等待TCP连接建立: " + requestId);
        } else {
            AppLogger.error(TAG, "HTTP请求发送失败但TCP连接正常，可能是其他原因导致的失败: " + requestId);
            // With the link up the failure is final: the caller wakes with status 400 and the
            // cause's message as body, which the callers' status checks then turn into an
            // exception.
            ResponseMessage failResponse = ResponseMessage.newBuilder()
                    .setRequestId(requestId)
                    .setStatus(HttpURLConnection.HTTP_BAD_REQUEST)
                    .setBody("HTTP request send failed: " + cause.getMessage())
                    .build();
            future.setResponse(failResponse);
        }
    }

    /**
     * 清除所有响应拦截器
     */
    public static void clearResponseInterceptors() {
        responseInterceptors.clear();
    }

    /**
     * 设置重试次数
     */
    public static void setRetryCount(int count) {
        DEFAULT_RETRY_COUNT = count;
    }

    /**
     * 清除所有全局请求头
     */
    public static void clearGlobalHeaders() {
        globalHeaders.clear();
    }

    /**
     * 添加请求拦截器
     */
    public static void addRequestInterceptor(String stage, TcpHttpInterceptor interceptor) {
        if (stage != null && interceptor != null) {
            requestInterceptors.put(stage, interceptor);
        }
    }

    /**
     * 重新初始化线程池，确保所有服务组件正常运行
     */
    public static void reinitializeExecutorService() {
        // Rebuilds only what is absent or stopped. A null or shut-down main or response pool is
        // replaced, a shut-down backup executor is cleared so getBackupExecutor recreates it
        // lazily, and the cleanup thread is restarted if it is not alive. The connection-check
        // thread is not started here; the next send starts it.
        AppLogger.info(TAG, "重新初始化服务组件...");
        
        // 重新初始化主线程池
        if (executorService == null || executorService.isShutdown()) {
            AppLogger.info(TAG, "重新创建主线程池");
            executorService = createSafeThreadPool();
        }
        
        // 重新初始化响应处理线程池
        if (responseProcessorExecutor == null || responseProcessorExecutor.isShutdown()) {
            AppLogger.info(TAG, "重新创建响应处理线程池");
            responseProcessorExecutor = Executors.newFixedThreadPool(
                    Math.max(4, Runtime.getRuntime().availableProcessors() * 2),
                    new ThreadFactory() {
                        private final AtomicInteger counter = new AtomicInteger(1);
                        @Override
                        public Thread newThread(Runnable r) {
                            Thread thread = new Thread(r, "HttpResponseProcessor-" + counter.getAndIncrement());
                            thread.setDaemon(true);
                            thread.setPriority(Thread.NORM_PRIORITY + 1);
                            return thread;
                        }
                    }
            );
        }
        
        // 重新初始化备用执行器
        if (backupExecutor != null && backupExecutor.isShutdown()) {
            AppLogger.info(TAG, "重置备用执行器");
            backupExecutor = null;
        }
        
        // 重新启动请求清理线程
        startRequestCleanupThread();
        
        AppLogger.info(TAG, "服务组件重新初始化完成");
        verifyServiceComponents();
    }

    /**
     * 添加响应拦截器
     */
    public static void addResponseInterceptor(TcpHttpResponseInterceptor interceptor) {
        if (interceptor != null) {
            // Interceptors are kept in the order added, and the same instance can be added more
            // than once.
            responseInterceptors.add(interceptor);
        }
    }

    /**
     * 将参数拼接到URL中
     * 
     * @param url    基础URL
     * @param params 参数Map
     * @return 拼接参数后的URL
     */
    private static String buildUrlWithParams(String url, Map<String, Object> params) {
        // Example: "/user" with {id=5, q=a b} becomes "/user?id=5&q=a%20b", and "/user?x=1" gains
        // "&id=5...". A URL already ending in ? or & gets no extra separator. Keys are not
        // encoded, and pair order follows the map's iteration order. Any exception returns the URL
        // without parameters.
        if (params == null || params.isEmpty()) {
            return url;
        }
        
        try {
            StringBuilder urlBuilder = new StringBuilder(url);
            
            // 如果URL已经包含查询参数，使用&，否则使用?
            if (!url.contains("?")) {
                urlBuilder.append("?");
            } else if (!url.endsWith("&") && !url.endsWith("?")) {
                urlBuilder.append("&");
            }
            
            boolean first = true;
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                if (!first) {
                    urlBuilder.append("&");
                }
                // Keys are appended as they are and values percent-encoded from their toString()
                // text. Parameters with a null value are skipped.
                urlBuilder.append(entry.getKey()).append("=").append(Uri.encode(entry.getValue().toString()));
                first = false;
            }
            
            return urlBuilder.toString();
        } catch (Exception paramException) {
            AppLogger.warn(TAG, "Failed to build URL with params, e= " + paramException);
            return url;
        }
    }

    /**
     * 记录请求开始日志
     */
    private static void logRequestStart(String requestId, String method, String url, long startTime) {
        // Logs before the send with the current pending count and pool state, then runs
        // checkThreadPoolHealth, so every direct send also reports pool pressure.
        AppLogger.info(TAG, String.format("🚀 请求开始 [%s] %s %s - 开始时间: %d, 线程: %s, pending数量: %d", 
                requestId, method, url, startTime, Thread.currentThread().getName(), pendingRequests.size()));
        
        // 记录线程池状态
        if (executorService instanceof java.util.concurrent.ThreadPoolExecutor) {
            java.util.concurrent.ThreadPoolExecutor threadPool = (java.util.concurrent.ThreadPoolExecutor) executorService;
            AppLogger.debug(TAG, String.format("线程池状态 - 活跃线程: %d, 池大小: %d, 队列大小: %d",
                    threadPool.getActiveCount(),
                    threadPool.getPoolSize(),
                    threadPool.getQueue().size()));
        }
        
        // 记录线程池健康状态（轻量级检查）
        checkThreadPoolHealth();
    }
    
    /**
     * 清理所有请求和等待队列，但不关闭线程池
     */
    public static void clearAllRequests() {
        // Completes pending futures with 499 and waiting ones with 444 and stops connection
        // polling, but keeps the pools and the cleanup thread running. The next sendHttpRequest or
        // sendHttpRequestAsync restarts polling.
        AppLogger.info(TAG, "清理所有请求（保持线程池和清理线程运行）...");
        
        // 停止连接检查线程
        stopConnectionCheckThread();
        
        // 取消所有pending请求
        cancelAllPendingRequests();
        
        // 取消所有等待队列中的请求
        cancelAllWaitingRequests();
        
        // 清理生命周期绑定
        cleanupLifecycleBindings();
        
        AppLogger.info(TAG, "所有请求已清理，线程池和清理线程保持运行");
    }

    // ==================== HTTP 方法 ====================

    /**
     * 异步POST请求，支持生命周期绑定
     * 
     * @param params               请求参数
     * @param callback             响应回调
     * @param lifecycleOwner       生命周期所有者
     * @param parseHttpData        是否解析HTTP数据
     * @param responseType         响应类型
     * @param <T>                  响应数据类型
     */
    public static <T> void postAsync(RequestParams params, Callback<T> callback, boolean parseHttpData, Type responseType, LifecycleOwner lifecycleOwner) {
        // POST counterpart of the five-argument getAsync. The URL is used without a query string,
        // and the parameters go into the text body instead.
        if (ImClientBootstrap.getInstance().getImClient() == null) {
            if (callback != null) {
                callback.onFailure(TcpHttpExceptionHandler.wrapException(new IllegalArgumentException("使用前先进行长链接"), params.getPath()));
            }
            return;
        }

        String fullUrl = getFullUrl(params.getPath());
        AppLogger.info(TAG, String.format("request url: %s\nrequest params: %s", fullUrl, prettyGson.toJson(params.getParams())));

        // 构建请求体
        String body = params.getParamType() == ParamType.FORM ? buildFormBodyString(params.getParams())
                : params.getBody() != null ? params.getBody().toString()
                : params.getParams().isEmpty() ? "{}" : gson.toJson(params.getParams());
        // The body chosen above follows this precedence: FORM type gives a=1&b=2 from the params;
        // otherwise an explicit body object's toString(); otherwise "{}" when there are no params,
        // or the params as JSON, e.g. {"id":5}. A byte payload, if present, is sent alongside that
        // text.
        ByteString byteBody = null;

        // 处理字节数据
        if (params.getByteParam() != null) {
            byteBody = params.getByteParam();
        }

        // 合并请求头
        Map<String, String> mergedHeaders = mergeHeaders(params.getHeaders());
        
        // 请求发送完成后回收对象
        params.recycle();

        // 在后台线程执行网络请求
        final String finalBody = body;
        final ByteString finalByteBody = byteBody;
        // Same worker flow as getAsync: send, optional lifecycle binding, blocking getResponse,
        // status 200 check, then parsing and the callback.
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // 异步发送，不阻塞
                    String requestId = sendHttpRequestAsync("POST", fullUrl, finalBody, finalByteBody, mergedHeaders);

                    // 如果提供了生命周期所有者，绑定到生命周期
                    if (lifecycleOwner != null) {
                        bindToLifecycle(requestId, lifecycleOwner, () -> {
                            AppLogger.debug(TAG, "请求已因生命周期销毁而取消: " + requestId);
                        });
                    }

                    // 通过getResponse阻塞等待结果
                    ResponseMessage response = getResponse(requestId);

                    if (HttpURLConnection.HTTP_OK != response.getStatus()) {
                        Exception error = TcpHttpExceptionHandler.wrapException(new FailHttpRequestException("Unexpected code " + response.getStatus(), response), fullUrl);
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                        return;
                    }

                    try {
                        T parsedData;
                        if (responseType == null) {
                            Type callbackGenericType = getCallbackResponseType(callback);
                            parsedData = parseResponse(response, callbackGenericType, parseHttpData);
                        } else {
                            parsedData = parseResponse(response, responseType, parseHttpData);
                        }
                        if (callback != null) {
                            try {
                                callback.onSuccess(parsedData);
                            } catch (Exception callbackException) {
                                AppLogger.error(TAG, "Async POST onSuccess threw, e= " + callbackException);
                            }
                        }
                    } catch (Exception parseException) {
                        Exception error = TcpHttpExceptionHandler.wrapException(parseException, fullUrl);
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                    }
                } catch (Exception sendException) {
                    AppLogger.error(TAG, "Async POST request failed, e= " + sendException);
                    Exception error = TcpHttpExceptionHandler.wrapException(sendException, fullUrl);
                    if (callback != null) {
                        callback.onFailure(error);
                    }
                }
            }
        });
    }

    /**
     * 处理响应拦截器链
     */
    private static ResponseMessage processResponseInterceptors(RequestMessage originalRequest, ResponseMessage response) {
        // 如果没有拦截器，直接返回原始响应
        if (responseInterceptors.isEmpty()) {
            // The chain starts at index 0 with the full list, and its proceed result replaces the
            // response handed to the caller.
            return response;
        }

        TcpResponseChain chain = new TcpResponseChain(0, originalRequest, response, responseInterceptors);
        return chain.proceed(response);
    }

    // ==================== 请求管理相关内部类 ====================

    /**
     * 待处理请求类
     */
    public static class PendingRequest {
        /**
         * Everything needed to resend the request later. future is the one the caller already
         * blocks on, not a new one, and requestId is the key in waitingRequests; the resend itself
         * gets a fresh id inside sendHttpRequestInternal.
         */
        final String requestId;
        final String method;
        final String url;
        final String body;
        final ByteString byteBody;
        final Map<String, String> headers;
        final ResponseFuture future;

        public PendingRequest(String requestId, String method, String url, String body, ByteString byteBody, Map<String, String> headers, ResponseFuture future) {
            this.requestId = requestId;
            this.method = method;
            this.url = url;
            this.body = body;
            this.byteBody = byteBody;
            this.headers = headers;
            this.future = future;
        }
    }

    /**
     * 响应结果包装类，类似Future但可以设置响应
     */
    public static class ResponseFuture {
        /**
         * response and done are written together under lock, and done, not a non-null response,
         * marks completion. setResponse can be called more than once; readers that come later see
         * the last value.
         */
        private volatile ResponseMessage response;
        private volatile boolean done = false;
        private final Object lock = new Object();
        private final long createTime = System.currentTimeMillis();

        /**
         * notifyAll rather than notify, so every thread waiting on this future wakes up.
         */
        public void setResponse(ResponseMessage response) {
            synchronized (lock) {
                this.response = response;
                this.done = true;
                lock.notifyAll();
            }
        }

        public long getCreateTime() {
            return createTime;
        }

        /**
         * Throws ConnectException before waiting whenever NetworkUtil reports no network, even if
         * the response has already arrived. Otherwise it waits in slices of at most 1000 ms and
         * rechecks done and the elapsed time after each wake, so spurious wakeups only cost
         * another loop pass.
         */
        public ResponseMessage get(long timeout, TimeUnit unit) throws InterruptedException, ConnectException, java.util.concurrent.TimeoutException {
            long timeoutMs = unit.toMillis(timeout);
            long startTime = System.currentTimeMillis();

            // 在开始阻塞等待之前，先检查网络状态
            if (!NetworkUtil.isNetworkAvailable()) {
                throw new ConnectException();
            }

            synchronized (lock) {
                while (!done) {
                    // 检查是否已超时
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed >= timeoutMs) {
                        AppLogger.warn(TAG, "请求超时 - 预期超时: " + timeoutMs + "ms, 实际耗时: " + elapsed + "ms");
                        throw new java.util.concurrent.TimeoutException();
                    }
                    
                    // 计算剩余等待时间，避免过度等待
                    long remaining = timeoutMs - elapsed;
                    if (remaining <= 0) {
                        AppLogger.warn(TAG, "请求超时 - 剩余时间不足: " + remaining + "ms");
                        throw new java.util.concurrent.TimeoutException();
                    }
                    
                    // 使用合理的等待间隔，避免过频繁的检查
                    long waitInterval = Math.min(remaining, 1000); // 最大等待1秒
                    // Example: with a 15000 ms timeout and 14400 ms elapsed, remaining is 600 and
                    // the wait lasts 600 ms; on the next pass elapsed is at least 15000 and
                    // TimeoutException is thrown.
                    lock.wait(waitInterval);
                }
                return response;
            }
        }
    }
    
    /**
     * 生命周期绑定类
     */
    public static class LifecycleBinding {
        /**
         * The owner is held weakly and compared by identity in cancelAllRequestsForLifecycle.
         * onDestroyCallback runs only through cleanup(), which unbindFromLifecycle calls.
         */
        final String requestId;
        final java.lang.ref.WeakReference<Object> lifecycleOwner;
        final Runnable onDestroyCallback;
        
        public LifecycleBinding(String requestId, Object lifecycleOwner, Runnable onDestroyCallback) {
            this.requestId = requestId;
            this.lifecycleOwner = new java.lang.ref.WeakReference<>(lifecycleOwner);
            this.onDestroyCallback = onDestroyCallback;
        }
        
        public void cleanup() {
            if (onDestroyCallback != null) {
                onDestroyCallback.run();
            }
        }
    }

    /**
     * POST方式构建表单格式请求体
     */
    private static String buildFormBodyString(Map<String, Object> params) {
        // Example: {a=1, b=x y} becomes "a=1&b=x%20y". Empty or null params give "", not "{}".
        if (params == null || params.isEmpty()) {
            return "";
        }

        StringBuilder body = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (!first) {
                body.append("&");
            }
            // String.valueOf turns a null value into the text null, unlike buildUrlWithParams,
            // which skips null values; keys are appended unencoded here as well.
            body.append(entry.getKey()).append("=").append(Uri.encode(String.valueOf(entry.getValue())));
            first = false;
        }
        return body.toString();
    }

    // ==================== 生命周期相关方法 ====================
    
    /**
     * 取消指定请求
     * 
     * @param requestId 要取消的请求ID
     */
    public static void cancelRequest(String requestId) {
        // Cancels one request wherever it is. The binding is dropped, and a future found in
        // pendingRequests or waitingRequests is completed with status 499 so its waiter wakes at
        // once. A null id returns immediately, and an unknown id only causes no-op removals.
        if (requestId == null) {
            return;
        }
        
        AppLogger.debug(TAG, "取消请求: " + requestId);
        
        // 从生命周期绑定中移除
        requestLifecycleBindings.remove(requestId);
        
        // 从待处理请求中移除并设置取消响应
        ResponseFuture future = pendingRequests.remove(requestId);
        if (future != null) {
            ResponseMessage cancelResponse = ResponseMessage.newBuilder()
                    .setRequestId(requestId)
                    .setStatus(499)
                    .setBody("Request cancelled due to lifecycle destruction")
                    .build();
            future.setResponse(cancelResponse);
            AppLogger.debug(TAG, "请求已从执行队列中取消: " + requestId);
        }
        
        // 从缓存中移除
        requestInfoCache.remove(requestId);
        
        // 从等待队列中移除
        PendingRequest pendingRequest = waitingRequests.remove(requestId);
        if (pendingRequest != null) {
            // 设置取消响应
            ResponseMessage cancelResponse = ResponseMessage.newBuilder()
                    .setRequestId(requestId)
                    .setStatus(499)
                    .setBody("Request cancelled due to lifecycle destruction")
                    .build();

            pendingRequest.future.setResponse(cancelResponse);
            AppLogger.debug(TAG, "请求已从等待队列中取消: " + requestId);
        }
    }
    
    /**
     * 取消指定生命周期所有者的所有请求
     * 
     * @param lifecycleOwner 生命周期所有者
     */
    public static void cancelAllRequestsForLifecycle(Object lifecycleOwner) {
        // Cancels every request bound to this owner. cancelRequest removes the same key from
        // requestLifecycleBindings while removeIf iterates over it, and ConcurrentHashMap's weakly
        // consistent iteration tolerates that. Bindings whose owner has already been collected do
        // not match and stay.
        if (lifecycleOwner == null) {
            return;
        }
        
        // 找到所有绑定到该生命周期的请求
        requestLifecycleBindings.entrySet().removeIf(entry -> {
            LifecycleBinding binding = entry.getValue();
            // Identity comparison: an equal but distinct owner object does not match.
            if (binding.lifecycleOwner.get() == lifecycleOwner) {
                // 取消这个请求
                cancelRequest(entry.getKey());
                return true;
            }
            return false;
        });
    }


    // ==================== 内部方法 ====================
    
    /**
     * 当TCP连接断开时发送HTTP请求，将请求加入等待队列并启动超时任务
     */
    private static ResponseMessage sendHttpRequestWhenDisconnected(String method, String url, String body, ByteString byteBody, Map<String, String> headers) throws Exception {
        // Blocking path for a down link. The request is parked with a timeout task, and this
        // thread waits up to DEFAULT_TIMEOUT for the resend or the task's 408 response. The task
        // and this wait use the same duration, so either can finish first; a timeout here removes
        // the entry and throws.
        String requestId = UUID.randomUUID().toString();

        // 创建Future用于等待响应
        ResponseFuture future = new ResponseFuture();
        PendingRequest pendingRequest = new PendingRequest(requestId, method, url, body, byteBody, headers, future);
        
        // 将请求加入等待队列
        waitingRequests.put(requestId, pendingRequest);
        AppLogger.info(TAG, "请求已加入等待队列，等待TCP连接建立: " + requestId);
        
        // 启动超时任务，如果连接在规定时间内未恢复则取消请求
        startTimeoutTask(requestId, pendingRequest);
        
        // 阻塞等待响应
        try {
            // The completed future's response is returned without a status check; getSync and
            // postSync reject anything other than 200.
            ResponseMessage responseMessage = future.get(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS);
            return responseMessage;
        } catch (TimeoutException e) {
            waitingRequests.remove(requestId);
            throw TcpHttpExceptionHandler.wrapException(new FailHttpRequestException("Request timeout while waiting for TCP connection", e), url);
        }
    }
    
    /**
     * 是否是UI线程
     */
    private static boolean isUIThread() {
        // True only on the thread of the main Looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
    
    /**
     * 创建临时线程执行被拒绝的任务
     * 用于处理线程池拒绝任务时的备用方案，避免ANR
     */
    private static void createTemporaryThread(Runnable runnable, String reason) {
        // Last resort for rejected tasks: one new low-priority daemon thread per task, named with
        // the current millisecond time, with no cap on how many are created.
        AppLogger.warn(TAG, "创建临时线程执行任务，原因: " + reason);
        
        Thread tempThread = new Thread(runnable, "TcpHttpClient-Emergency-" + System.currentTimeMillis());
        tempThread.setDaemon(true);
        tempThread.setPriority(Thread.NORM_PRIORITY - 1); // 临时线程优先级较低
        tempThread.start();
    }

    
    /**
     * 以当前时间作为开始时间发送HTTP请求
     */
    private static ResponseMessage sendHttpRequestInternal(String method, String url, String body, ByteString byteBody, Map<String, String> headers) throws Exception {
        // Used by processWaitingRequests, so a resend's logged duration starts at the resend
        // rather than at the first call.
        return sendHttpRequestInternal(method, url, body, byteBody, headers, System.currentTimeMillis());
    }
    
    /**
     * 关闭线程池，用于应用退出
     */
    private static void shutdownExecutorService() {
        // Each pool gets an orderly shutdown and a grace period, 2 s for the two main pools and 1
        // s for the backup, before shutdownNow interrupts its running tasks. If this thread is
        // interrupted while waiting, that pool is forced down, the interrupt flag is restored, and
        // the remaining pools are still processed.
        if (executorService != null && !executorService.isShutdown()) {
            try {
                AppLogger.info(TAG, "关闭主线程池...");
                executorService.shutdown();
                if (!executorService.awaitTermination(2, TimeUnit.SECONDS)) {
                    AppLogger.warn(TAG, "主线程池未能在2秒内关闭，强制关闭");
                    executorService.shutdownNow();
                }
            } catch (InterruptedException interruptedException) {
                AppLogger.warn(TAG, "关闭主线程池时被中断, e= " + interruptedException);
                executorService.shutdownNow();
                Thread.currentThread().interrupt();
            }
        }
        
        if (responseProcessorExecutor != null && !responseProcessorExecutor.isShutdown()) {
            try {
                AppLogger.info(TAG, "关闭响应处理线程池...");
                responseProcessorExecutor.shutdown();
                if (!responseProcessorExecutor.awaitTermination(2, TimeUnit.SECONDS)) {
                    AppLogger.warn(TAG, "响应处理线程池未能在2秒内关闭，强制关闭");
                    responseProcessorExecutor.shutdownNow();
                }
            } catch (InterruptedException interruptedException) {
                AppLogger.warn(TAG, "关闭响应处理线程池时被中断, e= " + interruptedException);
                responseProcessorExecutor.shutdownNow();
                Thread.currentThread().interrupt();
            }
        }
        
        if (backupExecutor != null && !backupExecutor.isShutdown()) {
            try {
                AppLogger.info(TAG, "关闭备用执行器...");
                backupExecutor.shutdown();
                if (!backupExecutor.awaitTermination(1, TimeUnit.SECONDS)) {
                    AppLogger.warn(TAG, "备用执行器未能在1秒内关闭，强制关闭");
                    backupExecutor.shutdownNow();
                }
            } catch (InterruptedException interruptedException) {
                AppLogger.warn(TAG, "关闭备用执行器时被中断, e= " + interruptedException);
                backupExecutor.shutdownNow();
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * 停止所有正在请求的连接
     * 这个方法会停止连接检查线程、取消所有pending请求、清理等待队列并关闭线程池
     */
    public static void stopAllConnections() {
        // Full stop: both background threads end, pending futures get 499, waiting ones get 444,
        // bindings to collected owners are dropped, and the pools are shut. Later async calls then
        // need reinitializeExecutorService, because a submit to the shut-down pool reaches the
        // rejection handler, which drops the task, so its callback is not called.
        AppLogger.info(TAG, "停止所有正在请求的连接...");

        // 停止连接检查线程
        stopConnectionCheckThread();
        // 停止请求清理线程
        stopRequestCleanupThread();

        // 取消所有pending请求
        cancelAllPendingRequests();

        // 取消所有等待队列中的请求
        cancelAllWaitingRequests();
        
        // 清理生命周期绑定
        cleanupLifecycleBindings();

        // 关闭线程池，避免创建新任务
        shutdownExecutorService();

        AppLogger.info(TAG, "所有连接已停止");
    }
    
    /**
     * 如果是HttpData类型，设置responseDate
     */
    private static <T> void setResponseDateIfHttpData(T result, String serverDate) {
        // The result's class is matched by the simple name HttpData in one of two packages, and
        // the String setter setResponseDate is invoked reflectively. A null result, an empty date
        // or any reflection failure leaves the result unchanged.
        if (result == null || TextUtils.isEmpty(serverDate)) {
            return;
        }
        
        try {
            Class<?> resultClass = result.getClass();
            String className = resultClass.getSimpleName();
            String packageName = resultClass.getPackage().getName();
            
            if ("HttpData".equals(className) && 
                (packageName.equals("com.soltatra.imsdk.http") || packageName.equals("com.soltatra.base.http"))) {
                java.lang.reflect.Method setterMethod = resultClass.getMethod("setResponseDate", String.class);
                setterMethod.invoke(result, serverDate);
                AppLogger.debug(TAG, "成功设置HttpData的responseDate: " + serverDate + " (package: " + packageName + ")");
            }
        } catch (Exception reflectionException) {
            AppLogger.warn(TAG, "设置responseDate失败: " + reflectionException.getMessage());
        }
    }

    /**
     * 启动超时任务，如果请求在指定时间内未恢复则取消
     */
    private static void startTimeoutTask(String requestId, PendingRequest pendingRequest) {
        // Each parked request occupies one worker thread sleeping for DEFAULT_TIMEOUT. Afterwards
        // it completes the future with 408 only if the entry is still queued, so a removal by
        // resend or cancellation turns the task into a no-op. An interrupt, e.g. from shutdownNow,
        // ends the task without completing the future.
        executorService.submit(() -> {
            try {
                Thread.sleep(DEFAULT_TIMEOUT);
                // 检查请求是否仍在等待队列中
                if (waitingRequests.containsKey(requestId)) {
                    AppLogger.warn(TAG, "HTTP请求等待超时，连接仍未恢复: " + requestId);
                    waitingRequests.remove(requestId);

                    // 创建超时响应
                    ResponseMessage timeoutResponse = ResponseMessage.newBuilder()
                            .setRequestId(requestId)
                            .setStatus(HttpURLConnection.HTTP_CLIENT_TIMEOUT)
                            .setBody("Request timeout while waiting for TCP connection")
                            .build();

                    pendingRequest.future.setResponse(timeoutResponse);
                }
            } catch (InterruptedException interruptedException) {
                Thread.currentThread().interrupt();
                AppLogger.warn(TAG, "超时任务被中断: " + requestId);
            }
        });
    }
    
    /**
     * POST同步请求，带解析HTTP数据选项
     */
    public static <T> T postSync(RequestParams params, TypeToken<T> responseType, boolean parseHttpData) throws Exception {
        // Same flow as getSync, except that the URL carries no query string and the parameters
        // become the body, chosen as in postAsync.
        if (ImClientBootstrap.getInstance().getImClient() == null) {
            throw TcpHttpExceptionHandler.wrapException(new IllegalArgumentException("使用前请先调用setIMCore方法"), params.getPath());
        }

        String fullUrl = getFullUrl(params.getPath());
        
        AppLogger.info(TAG, String.format("request url: %s\nrequest params: %s", fullUrl, prettyGson.toJson(params.getParams())));

        // 构建请求体
        String body = params.getParamType() == ParamType.FORM ? buildFormBodyString(params.getParams())
                : params.getBody() != null ? params.getBody().toString()
                : params.getParams().isEmpty() ? "{}" : gson.toJson(params.getParams());
        ByteString byteBody = null;

        // 处理字节数据
        if (params.getByteParam() != null) {
            byteBody = params.getByteParam();
        }

        // 合并请求头
        Map<String, String> mergedHeaders = mergeHeaders(params.getHeaders());
        
        // 请求发送完成后回收RequestParams
        params.recycle();

        ResponseMessage response = TcpHttpClient.sendHttpRequest("POST", fullUrl, body, byteBody, mergedHeaders);

        if (HttpURLConnection.HTTP_OK != response.getStatus()) {
            throw TcpHttpExceptionHandler.wrapException(new FailHttpRequestException("Unexpected code " + response.getStatus(), response), fullUrl);
        }

        try {
            return parseResponse(response, responseType.getType(), parseHttpData);
        } catch (Exception parseException) {
            throw TcpHttpExceptionHandler.wrapException(parseException, fullUrl);
        }
    }

    /**
     * 解绑请求的生命周期绑定
     * 
     * @param requestId 请求ID
     */
    public static void unbindFromLifecycle(String requestId) {
        // Unlike cancelRequest, this leaves the request running. It only drops the binding and
        // runs its onDestroyCallback, which for bindings made by getAsync and postAsync only logs.
        if (requestId == null) {
            return;
        }
        
        LifecycleBinding binding = requestLifecycleBindings.remove(requestId);
        if (binding != null) {
            binding.cleanup();
            AppLogger.debug(TAG, "请求已解绑生命周期: " + requestId);
        }
    }

    /**
     * 启动请求清理线程
     */
    public static void startRequestCleanupThread() {
        // Started lazily by each send and by reinitializeExecutorService. It sleeps first, so the
        // first pass runs 30 s after start, and an interrupt ends the loop at once without a final
        // pass.
        if (requestCleanupThread != null && requestCleanupThread.isAlive()) {
            return;
        }

        shouldStopRequestCleanup = false;
        requestCleanupThread = new Thread(() -> {
            AppLogger.info(TAG, "请求清理线程启动");
            while (!shouldStopRequestCleanup) {
                try {
                    // 每30秒清理一次超时请求
                    Thread.sleep(REQUEST_CLEANUP_INTERVAL);
                    cleanupTimeoutRequests();
                } catch (InterruptedException interruptedException) {
                    Thread.currentThread().interrupt();
                    AppLogger.info(TAG, "请求清理线程被中断");
                    break;
                }
            }
            AppLogger.info(TAG, "请求清理线程停止");
        }, "TcpHttpClient-RequestCleanup");

        requestCleanupThread.setDaemon(true);
        requestCleanupThread.start();
        AppLogger.debug(TAG, "请求清理线程已启动，状态: " + requestCleanupThread.isAlive());
    }

    /**
     * 依次调用所有请求拦截器，单个拦截器失败不影响请求
     */
    private static void applyInterceptors(String method, String url, String body, Map<String, String> headers) {
        // url and body are passed by value, so an interceptor cannot replace them. Changes it
        // makes to the headers map are included, because createRequestMessage copies that map
        // afterwards. Exceptions are logged, and the next interceptor still runs.
        for (TcpHttpInterceptor interceptor : requestInterceptors.values()) {
            try {
                interceptor.onRequest(method, url, body, headers);
            } catch (Exception interceptorException) {
                AppLogger.warn(TAG, "Interceptor failed: " + interceptorException.getMessage());
            }
        }
    }

    /**
     * 创建请求消息
     */
    private static RequestMessage createRequestMessage(String method, String url, String body, ByteString byteBody, Map<String, String> headers, String requestId) {
        // Only a non-null body, headers and byte body are set, so a GET carries no text body. url
        // becomes the message path, and requestId is the key the response is matched by.
        RequestMessage.RequestBuilder requestBuilder = RequestMessage.newBuilder().setPath(url).setMethod(method).setRequestId(requestId);

        if (body != null) {
            requestBuilder.setBody(body);
        }

        if (headers != null) {
            requestBuilder.putAllHeaders(headers);
        }

        if (byteBody != null) {
            requestBuilder.setBytesBody(byteBody);
        }

        return requestBuilder.build();
    }

    /**
     * 带重试机制的HTTP请求
     */
    private static ResponseMessage sendHttpRequestWithRetry(String method, String url, String body, ByteString byteBody, Map<String, String> headers) throws Exception {
        // Retries the whole sendHttpRequest up to DEFAULT_RETRY_COUNT times, pausing
        // DEFAULT_RETRY_DELAY after a failed attempt. With 3 and 1000, a request that fails twice
        // and then succeeds returns after two pauses of about one second. An interrupt during a
        // pause ends retrying with FailHttpRequestException. A count of zero or less makes no
        // attempt and throws the "after N attempts" failure.
        Exception lastException = null;

        for (int attempt = 0; attempt < DEFAULT_RETRY_COUNT; attempt++) {
            try {
                return sendHttpRequest(method, url, body, byteBody, headers);
            } catch (Exception exception) {
                lastException = exception;

                AppLogger.warn(TAG, String.format("HTTP request failed, url is %s, attempt %d/%d: %s", url, attempt + 1, DEFAULT_RETRY_COUNT, lastException.getMessage()));

                // 失败后等待重试间隔
                if (attempt < DEFAULT_RETRY_COUNT) {
                    try {
                        Thread.sleep(DEFAULT_RETRY_DELAY);
                    } catch (InterruptedException interruptedException) {
                        Thread.currentThread().interrupt();
                        throw TcpHttpExceptionHandler.wrapException(new FailHttpRequestException("Request interrupted", interruptedException), url);
                    }
                }
            }
        }

        // 所有重试都失败，抛出最后一个异常
        if (lastException != null) {
            throw TcpHttpExceptionHandler.wrapException(lastException, url);
        } else {
            throw TcpHttpExceptionHandler.wrapException(new FailHttpRequestException("HTTP request failed after " + DEFAULT_RETRY_COUNT + " attempts", (Exception) null), url);
        }
    }

    /**
     * Returns the live synchronized map, not a copy. Writes through it affect every later request,
     * and iterating it requires a synchronized block on the map, as mergeHeaders does.
     */
    public static Map<String, String> getGlobalHeader() {
        return globalHeaders;
    }

    /**
     * 发送HTTP请求的内部实现（异步版本）
     * 不等待响应，直接返回请求ID
     */
    private static String sendHttpRequestInternalAsync(String method, String url, String body, ByteString byteBody, Map<String, String> headers, long startTime) throws Exception {
        // Non-blocking counterpart of sendHttpRequestInternal: it registers the future and the
        // cached request, sends, and returns the id for getResponse to wait on. Nothing is removed
        // on success; getResponse's finally block does that.
        String requestId = UUID.randomUUID().toString();

        logRequestStart(requestId, method, url, startTime);

        // 应用请求拦截器
        applyInterceptors(method, url, body, headers);

        // 构造HTTP请求消息
        RequestMessage request = createRequestMessage(method, url, body, byteBody, headers, requestId);

        // 构造IM消息
        IMMessage message = IMMessage.newBuilder()
                .setDataType(IMMessage.DataType.RequestMessage)
                .setRequestMessage(request)
                .build();

        // 创建Future用于等待响应
        ResponseFuture future = new ResponseFuture();
        pendingRequests.put(requestId, future);

        // 缓存请求信息用于响应拦截器处理
        requestInfoCache.put(requestId, request);

        try {
            // 发送请求，不阻塞
            ImClientBootstrap.getInstance().getImClient().sendMsg(message, false);
            AppLogger.info(TAG, String.format("🚀 异步请求已提交 [%s] %s %s - 提交耗时: %dms",
                    requestId, method, url, (System.currentTimeMillis() - startTime)));
            return requestId;
        } catch (Exception sendException) {
            // 发送失败时清理资源
            pendingRequests.remove(requestId);
            // Registration is undone before the link check, so on this path the request is never
            // in pendingRequests and waitingRequests at the same time.
            requestInfoCache.remove(requestId);

            // 如果TCP连接已断开，将请求转移到等待队列
            if (ImManager.getInstance().isTcpConnected()) {
                // With the link still up, a send failure is final and is thrown to the caller.
                logRequestFailure(requestId, method, url, startTime, sendException);
                throw TcpHttpExceptionHandler.wrapException(new FailHttpRequestException("Failed to send HTTP request", sendException), url);
            } else {
                AppLogger.warn(TAG, "请求发送失败且TCP连接已断开，将请求转移到等待队列: " + requestId);
                // With the link down, the request is parked under the same id and future, so the
                // id returned below is found by getResponse in waitingRequests.
                PendingRequest pendingRequest = new PendingRequest(requestId, method, url, body, byteBody, headers, future);
                waitingRequests.put(requestId, pendingRequest);

                // 启动超时任务，如果连接在规定时间内未恢复则取消请求
                startTimeoutTask(requestId, pendingRequest);
                AppLogger.info(TAG, String.format("🔄 异步请求已转移到等待队列 [%s] %s %s",
                        requestId, method, url));
                return requestId;
            }
        }
    }

    /**
     * Returns relativePath unchanged, so the path carried by RequestParams is exactly what the
     * message carries.
     */
    private static String getFullUrl(String relativePath) {
        return relativePath;
    }

    /**
     * 异步HTTP请求，返回请求ID（用于高级用法）
     */
    public static String sendHttpRequestAsync(String method, String url, String body, ByteString byteBody, Map<String, String> headers) throws Exception {
        // Same start-up and branching as sendHttpRequest, but it returns the request id at once.
        // The caller must then call getResponse with that id, which both waits and removes the
        // pending entry.
        final long startTime = System.currentTimeMillis();

        try {
            // 启动连接检查线程
            startConnectionCheckThread();
            
            // 启动请求清理线程
            startRequestCleanupThread();

            // 检查TCP连接状态，如果未连接则加入等待队列
            if (!ImManager.getInstance().isTcpConnected()) {
                AppLogger.warn(TAG, "TCP连接未建立，请求将加入等待队列");
                return sendHttpRequestWhenDisconnectedAsync(method, url, body, byteBody, headers);
            }

            // 连接正常，直接发送请求
            return sendHttpRequestInternalAsync(method, url, body, byteBody, headers, startTime);
        } catch (Exception requestException) {
            // 记录最终失败情况
            logRequestFailure("unknown", method, url, startTime, requestException);
            throw requestException;
        }
    }

    /**
     * 应用响应拦截器（如果需要的话）
     */
    private static ResponseMessage applyResponseInterceptorsIfNeeded(ResponseMessage response, String requestId) {
        // 如果没有拦截器，直接返回原始响应
        if (responseInterceptors.isEmpty()) {
            // The no-interceptor shortcut and the known-request branch both remove the cache
            // entry; the placeholder branch has no entry to remove.
            requestInfoCache.remove(requestId);
            return response;
        }

        // 尝试从缓存中获取原始请求信息
        RequestMessage originalRequest = requestInfoCache.get(requestId);
        if (originalRequest != null) {
            AppLogger.debug(TAG, "对服务器响应应用拦截器: " + requestId + " " + originalRequest.getMethod()+ " " + originalRequest.getPath());
            ResponseMessage processedResponse = processResponseInterceptors(originalRequest, response);
            requestInfoCache.remove(requestId);
            return processedResponse;
        } else {
            // Interceptors still run, but they see a RequestMessage with method and path UNKNOWN,
            // e.g. when a cleanup pass already removed the cache entry.
            AppLogger.warn(TAG, "未找到原始请求信息，使用简化请求信息应用拦截器: " + requestId);
            // 创建一个简化的请求对象用于拦截器处理
            RequestMessage simpleRequest = RequestMessage.newBuilder().setRequestId(requestId).setMethod("UNKNOWN").setPath("UNKNOWN").build();
            return processResponseInterceptors(simpleRequest, response);
        }
    }

    /**
     * 当TCP连接断开时发送HTTP请求（异步版本），将请求加入等待队列并启动超时任务
     */
    private static String sendHttpRequestWhenDisconnectedAsync(String method, String url, String body, ByteString byteBody, Map<String, String> headers) {
        // Returns immediately. getResponse then finds the entry in waitingRequests and waits on
        // its future, which the resend or the timeout task completes.
        String requestId = UUID.randomUUID().toString();

        // 创建Future用于等待响应
        ResponseFuture future = new ResponseFuture();
        PendingRequest pendingRequest = new PendingRequest(requestId, method, url, body, byteBody, headers, future);

        // 将请求加入等待队列
        waitingRequests.put(requestId, pendingRequest);

        AppLogger.info(TAG, "请求已加入等待队列，等待TCP连接建立: " + requestId);

        // 启动超时任务，如果连接在规定时间内未恢复则取消请求
        startTimeoutTask(requestId, pendingRequest);

        return requestId;
    }

    public static void clearRequestInterceptors() {
        requestInterceptors.clear();
    }

    /**
     * 等待并获取指定requestId的HTTP响应（使用默认超时）
     *
     * 此方法会阻塞调用线程，直到响应返回或超时。适用于需要同步等待结果的场景。
     * 
     * @param requestId HTTP请求ID
     * @return HTTP响应消息
     * @throws Exception 当请求失败、超时或被取消时抛出异常
     */
    public static ResponseMessage getResponse(String requestId) throws Exception {
        // Uses DEFAULT_TIMEOUT as read at the time of the call.
        return getResponse(requestId, DEFAULT_TIMEOUT);
    }

    /**
     * 等待并获取指定requestId的HTTP响应，先查等待队列，再查执行中的请求
     *
     * @param requestId HTTP请求ID
     * @param timeout   超时时间，单位：毫秒
     * @return HTTP响应消息
     * @throws Exception 当请求ID为空、不存在或超时时抛出异常
     */
    public static ResponseMessage getResponse(String requestId, long timeout) throws Exception {
        // Waiting requests are checked first, because a parked request exists only there, with a
        // future that the resend or timeout completes. A timeout here removes the entry so the
        // queue stops resending it.
        if (requestId == null) {
            throw TcpHttpExceptionHandler.wrapException(new IllegalArgumentException("Request ID cannot be null"), "unknown");
        }

        PendingRequest pendingRequest = waitingRequests.get(requestId);
        if (pendingRequest != null) {
            try {
                return pendingRequest.future.get(timeout, TimeUnit.MILLISECONDS);
            } catch (TimeoutException timeoutException) {
                waitingRequests.remove(requestId);
                throw TcpHttpExceptionHandler.wrapException(new FailHttpRequestException("Request timeout while waiting for response", timeoutException), "unknown");
            }
        }

        // An unknown id, e.g. one already read, cancelled or cleaned up, throws
        // IllegalArgumentException instead of waiting. A ConnectException from ResponseFuture.get
        // propagates unwrapped.
        ResponseFuture future = pendingRequests.get(requestId);
        if (future == null) {
            throw TcpHttpExceptionHandler.wrapException(new IllegalArgumentException("Request ID not found: " + requestId), "unknown");
        }

        try {
            return future.get(timeout, TimeUnit.MILLISECONDS);
        } catch (TimeoutException timeoutException) {
            pendingRequests.remove(requestId);
            throw TcpHttpExceptionHandler.wrapException(new FailHttpRequestException("Request timeout while waiting for response", timeoutException), "unknown");
        } finally {
            // Runs on every exit, success included, so each pending id can be read only once; a
            // second getResponse for it throws "not found".
            pendingRequests.remove(requestId);
        }
    }
    
    /**
     * 取消所有等待中的请求
     */
    public static void cancelAllWaitingRequests() {
        // Completes every parked future with status 444 and the body "TCP connection
        // disconnected", drops any cached request for it, then empties the queue.
        AppLogger.info(TAG, "取消所有等待中的请求，数量: " + waitingRequests.size());

        for (PendingRequest pendingRequest : waitingRequests.values()) {
            try {
                // 创建取消响应
                ResponseMessage cancelResponse = ResponseMessage.newBuilder()
                        .setRequestId(pendingRequest.requestId)
                        .setStatus(444)
                        .setBody("TCP connection disconnected").build();
                pendingRequest.future.setResponse(cancelResponse);

                // 移除缓存的请求信息
                requestInfoCache.remove(pendingRequest.requestId);

            } catch (Exception cancelException) {
                AppLogger.error(TAG, "取消等待中的请求失败: " + pendingRequest.requestId + ", e= " + cancelException);
            }
        }
        // 清空等待队列
        waitingRequests.clear();
    }

    public static void setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    /**
     * 记录请求失败日志
     */
    private static void logRequestFailure(String requestId, String method, String url, long startTime, Exception error) {
        // Logs the duration since startTime. The extra timeout line is written only when the
        // exception passed in is itself a TimeoutException, as in sendHttpRequestInternal's
        // timeout branch.
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        AppLogger.error(TAG, String.format("❌ 请求失败 [%s] %s %s - 耗时: %dms, 错误: %s",
                requestId, method, url, duration, error.getMessage()));

        if (error instanceof TimeoutException) {
            AppLogger.warn(TAG, String.format("超时详情 [%s] - 预期超时: %dms, 实际耗时: %dms, 线程: %s",
                    requestId, DEFAULT_TIMEOUT, duration, Thread.currentThread().getName()));
        }
    }
    
    /**
     * 清理超时的请求，防止内存泄漏
     */
    private static void cleanupTimeoutRequests() {
        // Periodic pass: pending futures older than 2 × DEFAULT_TIMEOUT and waiting ones older
        // than 3 × DEFAULT_TIMEOUT are completed with 408 and removed. Age counts from the
        // future's creation, so a request parked after a timeout keeps the age it had built up
        // before parking.
        long currentTime = System.currentTimeMillis();
        int cleanedCount = 0;
        
        // 清理超时的pending请求
        Iterator<Map.Entry<String, ResponseFuture>> pendingIterator = pendingRequests.entrySet().iterator();
        while (pendingIterator.hasNext()) {
            Map.Entry<String, ResponseFuture> entry = pendingIterator.next();
            ResponseFuture future = entry.getValue();
            
            // 检查是否超过2倍超时时间
            if (currentTime - future.getCreateTime() > DEFAULT_TIMEOUT * 2L) {
                // Example: with DEFAULT_TIMEOUT at 15000, a pending future created 31000 ms ago
                // exceeds 30000 and is completed; one created 29000 ms ago waits for the next
                // pass, 30 s later.
                AppLogger.warn(TAG, "清理超时的pending请求: " + entry.getKey());
                
                ResponseMessage timeoutResponse = ResponseMessage.newBuilder()
                        .setRequestId(entry.getKey())
                        .setStatus(HttpURLConnection.HTTP_CLIENT_TIMEOUT)
                        .setBody("Request cleanup timeout")
                        .build();
                
                try {
                    future.setResponse(timeoutResponse);
                } catch (Exception responseException) {
                    AppLogger.warn(TAG, "设置超时响应失败: " + entry.getKey() + ", e= " + responseException);
                }
                
                pendingIterator.remove();
                requestInfoCache.remove(entry.getKey());
                cleanedCount++;
            }
        }
        
        // 清理等待队列中超时的请求
        Iterator<Map.Entry<String, PendingRequest>> waitingIterator = waitingRequests.entrySet().iterator();
        while (waitingIterator.hasNext()) {
            Map.Entry<String, PendingRequest> entry = waitingIterator.next();
            PendingRequest pendingRequest = entry.getValue();
            
            // 检查是否超过3倍超时时间
            if (currentTime - pendingRequest.future.getCreateTime() > DEFAULT_TIMEOUT * 3L) {
                // Parked requests are allowed 45000 ms at the default timeout. For entries parked
                // by handleHttpRequestSendFailed, which starts no timeout task, this is the only
                // removal by age.
                AppLogger.warn(TAG, "清理超时的waiting请求: " + entry.getKey());
                
                ResponseMessage timeoutResponse = ResponseMessage.newBuilder()
                        .setRequestId(entry.getKey())
                        .setStatus(HttpURLConnection.HTTP_CLIENT_TIMEOUT)
                        .setBody("Waiting request cleanup timeout")
                        .build();
                
                try {
                    pendingRequest.future.setResponse(timeoutResponse);
                } catch (Exception responseException) {
                    AppLogger.warn(TAG, "设置等待请求超时响应失败: " + entry.getKey() + ", e= " + responseException);
                }
                
                waitingIterator.remove();
                cleanedCount++;
            }
        }
        
        if (cleanedCount > 0) {
            AppLogger.info(TAG, "请求清理完成，清理了 " + cleanedCount + " 个超时请求。剩余pending: " + pendingRequests.size() + ", 剩余waiting: " + waitingRequests.size());
        }
    }


    /**
     * 记录请求成功日志
     */
    private static void logRequestSuccess(String requestId, String method, String url, long startTime) {
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        AppLogger.info(TAG, String.format("✅ 请求成功 [%s] %s %s - 耗时: %dms",
                requestId, method, url, duration));
    }

    /**
     * 异步POST请求，使用 Callback 回调，不绑定生命周期
     * 
     * @param <T>    响应数据类型
     */
    public static <T> void postAsync(RequestParams params, Callback<T> callback) {
        // Parses through the envelope into the callback's generic type, without any lifecycle
        // binding.
        postAsync(params, callback, true, null, null);
    }

    /**
     * Global headers first, then the request's own on top, so a request value wins; e.g. global
     * {A=1, B=2} with {B=3} gives {A=1, B=3}. A new map is returned on each call, so interceptors
     * can change it without touching the globals.
     */
    private static Map<String, String> mergeHeaders(Map<String, String> headers) {
        Map<String, String> mergedHeaders;
        // Collections.synchronizedMap requires holding the map's own lock while iterating, which
        // copying does.
        synchronized (globalHeaders) {
            mergedHeaders = new HashMap<>(globalHeaders);
        }
        if (headers != null) {
            mergedHeaders.putAll(headers);
        }
        return mergedHeaders;
    }

    /**
     * 停止请求清理线程
     */
    public static void stopRequestCleanupThread() {
        // Unlike stopConnectionCheckThread, the field is kept. startRequestCleanupThread checks
        // isAlive, so it starts a new thread once this one has ended.
        shouldStopRequestCleanup = true;
        if (requestCleanupThread != null) {
            requestCleanupThread.interrupt();
        }
    }

    /**
     * 以当前时间作为开始时间发送异步HTTP请求
     * 不等待响应，直接返回请求ID
     */
    private static String sendHttpRequestInternalAsync(String method, String url, String body, ByteString byteBody, Map<String, String> headers) throws Exception {
        return sendHttpRequestInternalAsync(method, url, body, byteBody, headers, System.currentTimeMillis());
    }

    /**
     * Reads T from the callback's runtime class: the first argument of the first implemented
     * interface, e.g. an anonymous new Callback<List<String>>() gives List<String>; otherwise the
     * superclass's first argument; otherwise Void.class. A null callback also gives Void.class.
     */
    private static Type getCallbackResponseType(Callback<?> callback) {
        if (callback == null) {
            return Void.class;
        }

        // 1) 直接接口泛型（匿名内部类/具名实现自定义接口）
        Type[] genericInterfaces = callback.getClass().getGenericInterfaces();
        // Only the first directly implemented interface is examined, and it is cast to
        // ParameterizedType.
        if (genericInterfaces.length > 0) {
            ParameterizedType parameterizedInterface = (ParameterizedType) genericInterfaces[0];
            return parameterizedInterface.getActualTypeArguments()[0];
        }

        // 2) 父类泛型（例如继承带泛型的基类 Callback 实现体）
        Type genericSuperclass = callback.getClass().getGenericSuperclass();
        // Reached for classes that implement no interface directly, such as a subclass of a
        // generic base class that implements Callback.
        if (genericSuperclass instanceof ParameterizedType) {
            Type[] actualTypeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
            if (actualTypeArguments.length == 0) {
                return Void.class;
            }
            return actualTypeArguments[0];
        }

        return Void.class;
    }

    /**
     * Adds or overwrites each entry of the given map; a null map is ignored.
     */
    public static void addGlobalHeaders(Map<String, String> headers) {
        if (headers != null) {
            globalHeaders.putAll(headers);
        }
    }

    /**
     * 处理等待队列中的请求
     */
    private static void processWaitingRequests() {
        // Runs on the connection-check thread while the link is up. Each parked request is resent
        // through the blocking sendHttpRequestInternal, one after another, so the thread can be
        // held for DEFAULT_TIMEOUT or more per request before the next tick.
        if (waitingRequests.isEmpty()) {
            return;
        }

        AppLogger.info(TAG, "处理等待中的请求，数量: " + waitingRequests.size());

        // Iterates a copy, so entries removed meanwhile by timeout tasks, cancellations or this
        // loop itself do not disturb the traversal.
        for (PendingRequest pendingRequest : new ArrayList<>(waitingRequests.values())) {
            try {
                ResponseMessage response = sendHttpRequestInternal(pendingRequest.method, pendingRequest.url,
                        pendingRequest.body, pendingRequest.byteBody, pendingRequest.headers);
                // The caller's future receives the resend's response and wakes. The entry is
                // removed only afterwards, so until then getResponse still finds it in
                // waitingRequests.
                pendingRequest.future.setResponse(response);
                waitingRequests.remove(pendingRequest.requestId);

                AppLogger.info(TAG, "等待中的请求处理成功: " + pendingRequest.requestId);
            } catch (Exception processException) {
                // A resend that fails while the TCP link is up is completed with a failure response.
                // Otherwise the entry stays in waitingRequests and is tried again on the next
                // 1000 ms tick until the timeout task or cleanup removes it.
                AppLogger.error(TAG, "处理等待中的请求失败: " + pendingRequest.requestId + ", e= " + processException);
                if (ImManager.getInstance().isTcpConnected() && waitingRequests.remove(pendingRequest.requestId) != null) {
                    ResponseMessage failResponse = ResponseMessage.newBuilder()
                            .setRequestId(pendingRequest.requestId)
                            .setStatus(HttpURLConnection.HTTP_BAD_REQUEST)
                            .setBody("HTTP request send failed: " + processException.getMessage())
                            .build();
                    pendingRequest.future.setResponse(failResponse);
                }
            }
        }
    }

    /**
     * 创建工作线程池：有界队列，自定义拒绝策略避免主线程阻塞
     */
    private static ExecutorService createSafeThreadPool() {
        // Pool sizes derive from the processor count n: core max(4, n), maximum min(32, 4n), so
        // n=2 gives 4 and 8 and n=8 gives 8 and 32. ThreadPoolExecutor adds threads beyond the
        // core only once the 200-slot queue is full, and rejects tasks when the maximum is busy
        // and the queue is full. Idle non-core threads end after 60 s.
        int corePoolSize = Math.max(4, Runtime.getRuntime().availableProcessors()); // 至少4个核心线程
        int maximumPoolSize = Math.min(32, Runtime.getRuntime().availableProcessors() * 4); // 最多32个线程，防止线程过多
        long keepAliveTime = 60; // 线程空闲60秒后回收
        TimeUnit unit = TimeUnit.SECONDS;
        
        // 使用有界队列，防止内存溢出
        BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(200); // 队列容量200

        ThreadFactory threadFactory = new ThreadFactory() {
            private final AtomicInteger counter = new AtomicInteger(1);
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "TcpHttpClient-Worker-" + counter.getAndIncrement());
                thread.setDaemon(true);
                thread.setPriority(Thread.NORM_PRIORITY); // 使用正常优先级
                return thread;
            }
        };

        // 自定义拒绝策略，避免主线程阻塞
        RejectedExecutionHandler rejectedHandler = new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                // Runs on the submitting thread. Tasks rejected because the pool is shut down are
                // dropped with a log line; the others go to handleRejectedTask.
                AppLogger.warn(TAG, "线程池已满，当前线程: " + Thread.currentThread().getName());
                
                if (!executor.isShutdown()) {
                    // 检查是否在主线程中被拒绝
                    handleRejectedTask(r);
                } else {
                    AppLogger.warn(TAG, "线程池已关闭，任务被丢弃");
                }
            }
        };

        return new ThreadPoolExecutor(
                corePoolSize,
                maximumPoolSize,
                keepAliveTime,
                unit,
                workQueue,
                threadFactory,
                rejectedHandler
        );
    }

    /**
     * 应用程序退出时的完全清理
     * 确保所有资源都被释放，避免内存泄漏
     */
    public static void onApplicationExit() {
        // Stops both threads and empties every map without completing its futures, so callers
        // already blocked return only when their own wait times out; then the pools are shut down.
        AppLogger.info(TAG, "应用退出，执行完全清理...");

        // 停止所有线程
        stopConnectionCheckThread();
        // 停止请求清理线程
        stopRequestCleanupThread();

        // 清理所有数据结构
        pendingRequests.clear();
        waitingRequests.clear();
        requestInfoCache.clear();
        requestLifecycleBindings.clear();

        // 关闭线程池
        shutdownExecutorService();

        AppLogger.info(TAG, "应用退出清理完成");
    }
    
    /**
     * 请求回调接口
     */
    public interface Callback<T> {
        /**
         * 成功回调
         * 
         * @param response 解析后的响应数据
         */
        void onSuccess(@Nullable T response);

        /**
         * 失败回调
         * 
         * @param error 异常信息
         */
        void onFailure(Exception error);
    }
}
