/*
 * Boots the app into an enterprise in two phases and keeps its connection data fresh afterwards.
 * Phase one runs on an IO thread: it gets a connection config from a scanned server list, a region
 * or the default lookup, then connects the IM client to the raced TCP address. Phase two runs when
 * the IM client reports the connection: ConnectStatusHandler, which carries the appId, config and
 * callback between the phases, fetches the system config and builds a BootInfo. Either phase posts
 * the BootInfo or an error list to the caller's callback on the main thread. Volatile flags
 * (inEnterprise, refreshing) and per-boot error state are shared by the boot path, the
 * network-quality refreshes and a self-rescheduling timer that pulls config and role settings
 * every one to five minutes.
 */
package unnamed;

import com.blankj.utilcode.util.GsonUtils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.doo.lat.LatM;
import com.google.gson.reflect.TypeToken;
import com.soltatra.imsdk.http.easyhttp.lifecycle.ApplicationLifecycle;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;
import com.soltatra.base.R;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.GetConfigApi;
import com.soltatra.base.http.api.GroupActiveConfigurationApi;
import com.soltatra.base.http.api.UserRoleAuthorityApi;
import com.soltatra.base.http.model.LoginModel;
import com.soltatra.base.oss.UploadManager;
import com.soltatra.base.racing.models.BootErrorInfo;
import com.soltatra.base.racing.models.BootInfo;
import com.soltatra.imsdk.netty.im.callback.ImClientConnectStatusCallback;
import com.dradario.network.entity.ConnectConfigEntity;
import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.HttpDataEntity;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.dradario.network.exception.ConnectException;
import com.dradario.network.quality.NetworkQualityDetector;
import com.dradario.network.race.base.RaceFailure;
import com.drasano.code.ErrorCodeBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Process-wide singleton. Every boot, refresh and timer path reads and writes the same instance
 * fields, so state left by one path is seen by the others.
 */
public class EnterpriseManager {

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference to a
     * half-built object.
     */
    public static volatile EnterpriseManager instance;

    /**
     * Single-thread scheduler for the config pull. It stays null until restartSystemConfigTimer
     * creates it. startSystemConfigTimer schedules on this field directly, so the scheduler must
     * exist and be live before that call.
     */
    public ScheduledExecutorService scheduler;
    /**
     * Holds the most recently scheduled run. Each run replaces it when it reschedules itself, so
     * cancelTimers always targets the pending run.
     */
    public ScheduledFuture<?> systemConfigTimer;
    /**
     * User-facing boot error text. It is reset to empty at the start of each boot and set only by
     * resolveErrorMessage.
     */
    public String errorMessage = "";
    /**
     * A new builder tagged with module "01" is made for each boot. handleConnectException replaces
     * it with the race's own builder, so dispatchBootResult reads the error type the race
     * recorded.
     */
    public volatile ErrorCodeBuilder errorCodeBuilder = null;
    /** The failed boot's race errors, handed to the boot callback; null after a boot that did not fail. */
    public volatile List<BootErrorInfo> bootErrors = null;
    /**
     * One-at-a-time guard for the server-list and navigation refreshes. The boot paths also clear
     * it when they finish.
     */
    public volatile boolean refreshing = false;
    /**
     * 是否已到达企业（TCP 连接成功 + 系统配置拉取完成）。
     * 只有为 true 时才刷新业务缓存。
     */
    public volatile boolean inEnterprise = false;

    /**
     * A single handler is reused for every boot. prepare overwrites its fields, so a connect event
     * acts on the appId, config and callback of the most recent boot.
     */
    public final ConnectStatusHandler connectStatusHandler = new ConnectStatusHandler();

    /**
     * setupNetworkQualityListener attaches this listener to the detector. Both refresh callbacks
     * go through the inEnterprise, refreshing and appId guards, so a trigger that comes before
     * entry or during a refresh does nothing.
     */
    public final NetworkQualityDetector.NetworkQualityListener networkQualityListener =
            new NetworkQualityDetector.NetworkQualityListener() {
                @Override
                public void onNeedRefreshIMServerList() {
                    DebugLogger.debug(TAG_EX, "onNeedRefreshIMServerList triggered");
                    refreshIMServerList();
                }

                @Override
                public void onNeedRefreshNavigationNodes() {
                    DebugLogger.debug(TAG_EX, "onNeedRefreshNavigationNodes triggered");
                    refreshNavigationNodes();
                }

                @Override
                public void onBetterServerFound(IMServerListEntity.IMServerEndpoint betterServer) {
                    // Only logs the endpoint; no server switch is made here.
                    DebugLogger.debug(TAG_EX, "onBetterServerFound: " + betterServer);
                }
            };

    public static EnterpriseManager getInstance() {
        if (instance == null) {
            synchronized (EnterpriseManager.class) {
                if (instance == null) {
                    instance = new EnterpriseManager();
                }
            }
        }
        return instance;
    }

    /**
     * cancel(true) may interrupt a pull that is running. shutdownNow makes the task's isShutdown
     * check fail, so the self-rescheduling chain ends. The scheduler field is not cleared, which
     * is why restartSystemConfigTimer always builds a new one.
     */
    public void cancelTimers() {
        if (systemConfigTimer != null) {
            systemConfigTimer.cancel(true);
        }
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }

    /**
     * V3 接口：启动竞速流程（自动选择最优 host）
     * appId: 企业 AppID
     * forceFresh: 是否强制从服务器获取最新数据
     * callback: 竞速完成回调
     */
    public void startRacing(Context context, String appId, boolean forceFresh, BootResultCallback callback) {
        // Passes a null server list and a null region, so the normal lookup is used.
        startRacingWithOptions(context, appId, null, null, forceFresh, callback);
    }

    /**
     * V3 接口：使用已有的 IM 服务器列表（扫码）启动竞速流程
     * appId: 企业 AppID
     * imServerList: IM 服务器列表
     * forceFresh: 是否强制从服务器获取最新数据
     * callback: 竞速完成回调
     */
    public void startRacingWithServerList(Context context, String appId, IMServerListEntity imServerList, boolean forceFresh, BootResultCallback callback) {
        // The region is null here; a non-null server list outranks any region when the config is
        // chosen.
        startRacingWithOptions(context, appId, imServerList, null, forceFresh, callback);
    }

    private static final String TAG_EX = "NetWork->EnterpriseManagerEX";

    /**
     * 包装竞速流程的公共实现
     */
    public final void startRacingWithOptions(Context context, String appId, IMServerListEntity imServerList, String region, boolean forceFresh, BootResultCallback callback) {
        // Clears the previous boot's error text, error code and error rows, so a success after a
        // failure does not report stale errors.
        errorMessage = "";
        errorCodeBuilder = ErrorCodeBuilder.create();
        errorCodeBuilder.withModule("01");
        bootErrors = null;

        // The precedence is the same as in fetchConnectConfig: server list first, then a non-empty
        // region, then normal. For example, a null list with region "" gives "normal". mode is
        // only used for logging.
        String mode = imServerList != null ? "qr_code" : (region != null && !region.isEmpty() ? "region_specified" : "normal");
        DebugLogger.debug(TAG_EX, "racing V3 start, appId=" + appId + ", mode=" + mode + ", region=" + region + ", hasIMServerList=" + (imServerList != null) + ", forceFresh=" + forceFresh);

        // The config lookup blocks, so it runs off the caller's thread; the result reaches the
        // callback later through the main handler.
        ThreadUtils.getIoPool().execute(() -> fetchConnectConfig(imServerList, appId, forceFresh, region, callback));
    }

    /**
     * Phase one of the boot. If it succeeds, control waits for ConnectStatusHandler's onConnected
     * or onConnectFailed. If any step throws, the boot ends here with a null BootInfo.
     */
    private void fetchConnectConfig(IMServerListEntity imServerList, String appId, boolean forceFresh, String region, BootResultCallback callback) {
        ConnectConfigManager.getInstance().reset();
        try {
            ConnectConfigEntity connectConfig;
            if (imServerList != null) {
                connectConfig = ConnectConfigManager.getInstance().getConnectConfigFromQRCode(appId, imServerList, forceFresh);
                DebugLogger.debug(TAG_EX, "getConnectConfigFromQRCode V3 success, config=" + connectConfig.toString());
            } else if (region != null && !region.isEmpty()) {
                connectConfig = ConnectConfigManager.getInstance().getConnectConfigWithRegion(appId, region, null, forceFresh);
                DebugLogger.debug(TAG_EX, "getConnectConfigWithRegion V3 success, config=" + connectConfig.toString());
            } else {
                connectConfig = ConnectConfigManager.getInstance().getConnectConfig(appId, forceFresh);
                DebugLogger.debug(TAG_EX, "getConnectConfig V3 success, config=" + connectConfig.toString());
            }
            // Reached only after one of the three lookups has returned a config without throwing.
            HttpExecutor.onConfigReady();

            // prepare must come before registerConnectCallback, so a connect event that arrives
            // early already finds this boot's appId, config and callback.
            connectStatusHandler.prepare(appId, connectConfig, callback);
            ImClientManager.getInstance().registerConnectCallback(connectStatusHandler);

            // The stopped flag is cleared before connectServers. The connection goes to the raced
            // TCP URL, with its URL list as the alternatives.
            ImManager.getInstance().getSdkSettings().setStopped(false);
            ImManager.getInstance().connectServers(connectConfig.getRacTcpResult().getUrl(), connectConfig.getRacTcpResult().getUrlList());

        } catch (Exception e) {
            // Unregisters the handler, so the connect phase is not run for a boot that is already
            // being reported as failed.
            ImClientManager.getInstance().removeConnectStatusCallback(connectStatusHandler);
            e.printStackTrace();
            DebugLogger.error(TAG_EX, "getConnectConfig V3 failed, e=" + e);
            handleConnectException(appId, "getConnectConfig V3 failed", e);
            // No connect phase follows this failure, so the refresh guard is released here.
            refreshing = false;
            // bootErrors is the list that handleConnectException has just built from the
            // exception.
            dispatchBootResult(appId, null, bootErrors, callback);
        }
    }

    /**
     * The race's failures, navigation and TCP ones as TCP rows, HTTP ones as HTTP rows, each with
     * the boot's error code.
     */
    public final List<BootErrorInfo> buildBootErrors(ConnectErrorEntity connectError) {
        // The full code is built once, so every row carries the same code. The lists are walked in
        // order: OSS, then TCP, then HTTP. OSS rows are typed TCP like TCP rows. For example, one
        // OSS failure and two HTTP failures give three rows: one TCP row, then two HTTP rows.
        List<BootErrorInfo> errors = new ArrayList<>();
        String code = connectError.getErrorCodeBuilder().buildInfo().getFullCode();
        // the race's tasks add their failures under this lock
        synchronized (connectError) {
            for (List<RaceFailure> failures : Arrays.asList(connectError.getOssFailure(), connectError.getTcpFailure(), connectError.getHttpFailure())) {
                for (RaceFailure failure : failures) {
                    // The type is chosen by reference identity with getHttpFailure(), not by
                    // comparing contents. The server message is null when a failure has no cause.
                    errors.add(new BootErrorInfo().setType(failures == connectError.getHttpFailure() ? BootErrorInfo.HTTP : BootErrorInfo.TCP)
                            .setUrl(failure.getTag()).setCode(code).setSuccess(false)
                            .setServerMsg(failure.getCause() == null ? null : failure.getCause().getMessage()));
                }
            }
        }
        return errors;
    }

    /**
     * 处理连接异常
     */
    public final void handleConnectException(String currentAppId, String scene, Exception e) {
        // A ConnectException already carries its race errors. Any other exception, even a null
        // one, is wrapped in a new entity typed as a config-pull error with one HTTP failure
        // tagged "handleException". Either way, at least one error row reaches the callback.
        final ConnectException connectException;
        if (e instanceof ConnectException) {
            connectException = (ConnectException) e;
        } else {
            ConnectErrorEntity connectErrorEntity = new ConnectErrorEntity();
            connectErrorEntity.getErrorCodeBuilder().withInitializationErrorType(INITIALIZATION_ERROR_CONFIG_PULL);
            connectErrorEntity.getHttpFailure().add(new RaceFailure("handleException", e));
            connectException = new ConnectException(scene + ", e= " + (e == null ? "null" : e.getMessage()) + ", stack= " + (e == null ? "null" : Arrays.toString(e.getStackTrace())), connectErrorEntity);
        }

        // Taking the race's builder means the type tagged by the failing step, such as TCP,
        // decides the message that dispatchBootResult resolves.
        errorCodeBuilder = connectException.getConnectError().getErrorCodeBuilder();
        bootErrors = buildBootErrors(connectException.getConnectError());
        // The report uses errorMessage as it stands now, before dispatchBootResult resolves it;
        // for a fresh boot that is still the empty string.
        ErrorReporter.getInstance().recordEnterpriseException(currentAppId, connectException.toString(), errorMessage, errorCodeBuilder.buildInfo().getFullCode(), ImManager.getInstance().getCurrentChatId());
    }

    /**
     * Phase two of the boot. ImClientManager invokes it once the TCP connection succeeds or fails,
     * and it reads the fields that prepare stored.
     */
    public class ConnectStatusHandler implements ImClientConnectStatusCallback {
        public String appId = null;
        public ConnectConfigEntity connectConfig = null;
        public BootResultCallback callback = null;

        @Override
        public void onConnected() {
            // Unregisters first, so later connect events are not treated as this boot's result.
            // The rest moves to the IO pool because fetchSystemConfig is a blocking HTTP call.
            ImClientManager.getInstance().removeConnectStatusCallback(connectStatusHandler);
            ThreadUtils.getIoPool().execute(this::deliverConnectResult);
        }

        /**
         * inEnterprise is set before setupNetworkQualityListener, because that method skips when
         * the flag is false. If either fetchSystemConfig or buildBootInfo throws, bootInfo stays
         * null and handleConnectException fills bootErrors.
         */
        private void deliverConnectResult() {
            BootInfo bootInfo = null;
            try {
                RaceHttpResultEntity configInfo = fetchSystemConfig(connectConfig);
                bootInfo = buildBootInfo(connectConfig, configInfo);
                inEnterprise = true; // 标记已到达企业，允许后续业务缓存刷新
                if(bootInfo.getIMServerListEntity() != null) {
                    setupNetworkQualityListener(bootInfo.getIMServerListEntity());
                }
            } catch (Exception e) {
                e.printStackTrace();
                DebugLogger.error(TAG_EX, "getConnectConfig V3 failed, e=" + e);
                handleConnectException(appId, "getConnectConfig V3 failed", e);
            } finally {
                // In the finally block, so the guard is released on success and on failure alike,
                // before the result is dispatched.
                refreshing = false;
            }
            // On success bootErrors is still the null set at the start of the boot, so the
            // callback gets the BootInfo with no error rows.
            dispatchBootResult(appId, bootInfo, bootErrors, callback);
        }

        @Override
        public void onConnecting() {
            // 预留：连接中状态
        }

        /**
         * Called once per boot by fetchConnectConfig, before this handler is registered.
         */
        public void prepare(String appId, ConnectConfigEntity connectConfig, BootResultCallback callback) {
            this.appId = appId;
            this.connectConfig = connectConfig;
            this.callback = callback;
        }

        /**
         * Leaves the enterprise, which clears inEnterprise, cancels the timers and stops quality
         * detection. It then closes the connection, tags the race error as a TCP error and throws.
         * The catch sends the failure down the shared handleConnectException path, so the callback
         * gets the race's rows and the TCP message.
         */
        @Override
        public void onConnectFailed() {
            try {
                exitEnterprise();
                ImManager.getInstance().closeConnection();
                connectConfig.getConnectError().getErrorCodeBuilder().withInitializationErrorType(INITIALIZATION_ERROR_TCP);
                throw new ConnectException("TCP connection error before getSystemConfig", connectConfig.getConnectError());
            } catch (Exception e) {
                e.printStackTrace();
                DebugLogger.error(TAG_EX, "getConnectConfig V3 failed, e=" + e);
                handleConnectException(appId, "getConnectConfig V3 failed", e);
            } finally {
                refreshing = false;
            }
            dispatchBootResult(appId, null, bootErrors, callback);
        }
    }

    /**
     * 获取系统配置信息
     *
     */
    public final RaceHttpResultEntity fetchSystemConfig(ConnectConfigEntity connectConfig) {
        // Blocking GET of the system config. The response's "data" is either an encoded string or
        // a plain object. For example, {"data":"abc"} takes the decode branch. {"data":{...}}
        // makes opt return a JSONObject, so it takes the plain branch. Every failure is recorded
        // as a TCP failure and ends in a thrown ConnectException.
        RaceHttpResultEntity raceHttpResultEntity = null;
        try {
            String data = HttpExecutor.executeSync(ApplicationLifecycle.getInstance(),
                    new GetConfigApi(), new ResponseClass<String>() {
                    });
            if (data != null) {
                // 解析响应数据，判断是加密还是明文
                JSONObject jsonObject = new JSONObject(data);
                // optString returns "" when "data" is missing, and returns the object's JSON text
                // when it is an object. That is why the check below also tests instanceof String
                // and a leading "{".
                String encryptedData = jsonObject.optString("data", "");

                if (!TextUtils.isEmpty(encryptedData) && jsonObject.opt("data") instanceof String &&
                        !encryptedData.startsWith("{")) {
                    // 加密的情况：data字段是字符串，需要解密
                    HttpDataEntity httpDataEntity = GsonUtils.fromJson(data,
                            new TypeToken<HttpDataEntity<String>>() {
                            }.getType());

                    // A decode or parse failure is only printed here. The entity stays null and
                    // the null check below records the failure.
                    try {
                        String singleDownloadUrl = LatM.getInstance()
                                .dis(Utils.getApp(), (String) httpDataEntity.getData());
                        raceHttpResultEntity = GsonUtils.fromJson(
                                singleDownloadUrl, RaceHttpResultEntity.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // 明文的情况：data字段直接是对象
                    HttpDataEntity<RaceHttpResultEntity> httpDataEntity = GsonUtils.fromJson(data,
                            new TypeToken<HttpDataEntity<RaceHttpResultEntity>>() {
                            }.getType());
                    raceHttpResultEntity = httpDataEntity.getData();
                }

                // The URL and URL list are replaced with those of the raced HTTP result, so the
                // BootInfo points at the host the race picked.
                if (raceHttpResultEntity != null) {
                    raceHttpResultEntity.setUrl(connectConfig.getRacHttpResult().getUrl());
                    raceHttpResultEntity.setUrlList(connectConfig.getRacHttpResult().getUrlList());
                }
            }
            // Covers null response data, a failed decode and a null payload alike.
            if (raceHttpResultEntity == null) {
                connectConfig.getConnectError().getTcpFailure().add(
                        new RaceFailure(TAG_EX, new RuntimeException("get system config failed, parse response failed")));
            }
        } catch (Exception e) {
            // Request or JSON errors are added to the TCP failure list, so buildBootErrors reports
            // them as TCP rows.
            e.printStackTrace();
            connectConfig.getConnectError().getTcpFailure().add(
                    new RaceFailure(TAG_EX, new RuntimeException("get system config failed, e=" + e)));
        }
        // On failure this leaves the enterprise and closes the connection before throwing. The
        // caller, deliverConnectResult, turns the exception into error rows.
        if (raceHttpResultEntity == null) {
            exitEnterprise();
            ImManager.getInstance().closeConnection();
            connectConfig.getConnectError().getErrorCodeBuilder().withInitializationErrorType(INITIALIZATION_ERROR_TCP);
            throw new ConnectException("Failed to get get system config", connectConfig.getConnectError());
        }
        return raceHttpResultEntity;
    }

    /**
     * 构建启动信息
     */
    public final BootInfo buildBootInfo(ConnectConfigEntity connectConfig, RaceHttpResultEntity raceHttpResultEntity) {
        // With a config result, this stores it and sets the current and applied wallet switches
        // equal, so the timer's comparison starts with no change. With a null result, as the
        // refresh path passes, the saved BootInfo is reused in place with its config URLs updated.
        // If nothing is saved, the new object has no config info.
        BootInfo bootInfo = new BootInfo();
        bootInfo.setOssInfo(null);
        bootInfo.setIMServerListEntity(connectConfig.getImServerList());

        if (raceHttpResultEntity != null) {
            bootInfo.setConfigInfo(raceHttpResultEntity);
            AppSwitches.walletEnabled = raceHttpResultEntity.getWalletEnable();
            AppSwitches.appliedWalletEnabled = raceHttpResultEntity.getWalletEnable();
        } else if (connectConfig.getRacHttpResult() != null) {
            BootInfo serverInfo = AppSettings.getInstance().getBootInfo();
            if (serverInfo != null && serverInfo.getConfigInfo() != null) {
                serverInfo.getConfigInfo().setUrl(connectConfig.getRacHttpResult().getUrl());
                serverInfo.getConfigInfo().setUrlList(connectConfig.getRacHttpResult().getUrlList());
                bootInfo = serverInfo;
            }
        }

        // The TCP address and list are set on whichever object is returned, the new one or the
        // reused saved one.
        if (connectConfig.getRacTcpResult() != null) {
            bootInfo.setTcpAddress(connectConfig.getRacTcpResult().getUrl());
            bootInfo.setTcpList(connectConfig.getRacTcpResult().getUrlList());
        }

        DebugLogger.debug(TAG_EX, "buildBootInfo success, tcpUrl=" + bootInfo.getTcpAddress() + ", hasHttpConfig=" + (bootInfo.getConfigInfo() != null));
        return bootInfo;
    }

    /**
     * 统一的启动信息回调分发
     */
    public final void dispatchBootResult(String appId, BootInfo bootInfo, List<BootErrorInfo> errors, BootResultCallback callback) {
        // The message is resolved only when a type code is set. For example, after onConnectFailed
        // the code is INITIALIZATION_ERROR_TCP, which gives boot_im_connect_error.
        if(!"".equals(errorCodeBuilder.getErrorTypeCode())) {
            resolveErrorMessage();
        }
        // The callback always runs on the main thread, whichever IO thread reached this point.
        ThreadUtils.getMainHandler().post(() -> invokeBootCallback(callback, bootInfo, errors));
    }

    private void invokeBootCallback(BootResultCallback callback, BootInfo bootInfo, List<BootErrorInfo> errors) {
        if (callback != null) {
            // Error code info is built only when bootInfo is null, so a success passes null code
            // info along with the current errorMessage.
            callback.onRacingResult(bootInfo, errors, errorMessage, bootInfo != null ? null : errorCodeBuilder.buildInfo());
        }
    }

    /**
     * 启动系统配置拉取定时器
     * 间隔 1-5 分钟随机触发，自行重新调度实现随机间隔
     */
    public final void startSystemConfigTimer(String host) {
        // The random first delay means no pull runs right after a restart. Each run schedules the
        // next one.
        DebugLogger.log("startPullSystemConfigTimer V3, host=" + host);

        // Scheduling with this reuses the same Runnable, so the chain continues until the
        // scheduler is shut down.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    // Asynchronous GET that is parsed the same way as in fetchSystemConfig. Here
                    // only the URL is set, to host; the URL list is left as parsed.
                    HttpExecutor.get(new GetConfigApi(), new HttpCallback<String>(new HttpCallbackOptions<>()) {
                        @Override
                        public void onFail(Exception e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onSucceed(String data) {
                            if (data != null) {
                                try {
                                    // 解析响应数据，判断是加密还是明文
                                    JSONObject jsonObject = new JSONObject(data);
                                    String encryptedData = jsonObject.optString("data", "");

                                    RaceHttpResultEntity raceHttpResultEntity = null;

                                    if (!TextUtils.isEmpty(encryptedData) && jsonObject.opt("data") instanceof String &&
                                            !encryptedData.startsWith("{")) {
                                        // 加密的情况：data字段是字符串，需要解密
                                        HttpDataEntity httpDataEntity = GsonUtils.fromJson(data,
                                                new TypeToken<HttpDataEntity<String>>() {
                                                }.getType());

                                        try {
                                            String singleDownloadUrl = LatM.getInstance()
                                                    .dis(Utils.getApp(), (String) httpDataEntity.getData());
                                            raceHttpResultEntity = GsonUtils.fromJson(
                                                    singleDownloadUrl, RaceHttpResultEntity.class);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // 明文的情况：data字段直接是对象
                                        HttpDataEntity<RaceHttpResultEntity> httpDataEntity = GsonUtils.fromJson(data,
                                                new TypeToken<HttpDataEntity<RaceHttpResultEntity>>() {
                                                }.getType());
                                        raceHttpResultEntity = httpDataEntity.getData();
                                    }

                                    if (raceHttpResultEntity != null) {
                                        raceHttpResultEntity.setUrl(host);
                                        // The group message send interval follows the latest
                                        // config.
                                        AppSettings.getInstance().setSendIntervalMs(raceHttpResultEntity.getGroupMessageInterval());

                                        // 检测租户编码是否变更
                                        BootInfo serverInfo = AppSettings.getInstance().getBootInfo();
                                        // Treated as changed when no config is saved yet. Saved
                                        // "A" and new "A" give false. No saved config gives true,
                                        // so onTenantChanged runs.
                                        boolean tenantCodeChanged = true;
                                        if (serverInfo.getConfigInfo() != null) {
                                            tenantCodeChanged = !Objects.equals(
                                                    serverInfo.getConfigInfo().getTenantCode(),
                                                    raceHttpResultEntity.getTenantCode());
                                        }

                                        // The new config replaces the saved one before the tenant
                                        // change is announced.
                                        serverInfo.setConfigInfo(raceHttpResultEntity);
                                        AppSettings.getInstance().saveBootInfo(serverInfo);

                                        if (tenantCodeChanged) {
                                            HttpExecutor.onTenantChanged();
                                        }

                                        UploadManager.getInstance().updateStorageType();
                                        AppSwitches.walletEnabled = raceHttpResultEntity.getWalletEnable();

                                        // Posts showRedPack only when the switch differs from the
                                        // last applied value. For example, applied true and new
                                        // false posts once and sets applied to false.
                                        if (AppSwitches.appliedWalletEnabled != AppSwitches.walletEnabled) {
                                            AppSwitches.appliedWalletEnabled = AppSwitches.walletEnabled;
                                            LiveDataBus.getInstance().with("showRedPack").setValue("");
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                    // The role and group requests need a logged-in user with a UID; without one,
                    // only the config is pulled.
                    LoginModel loginInfo = AppSettings.getInstance().getLoginInfo();
                    if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getUserUID())) {
                        RoleAuthorityState.prepare();
                        HttpExecutor.get(new UserRoleAuthorityApi().setUserUid(loginInfo.getUserUID()), new HttpCallback<HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean>>(new HttpCallbackOptions<>()) {
                            @Override
                            public void onSucceed(HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean> result) {
                                if (result != null && result.getData() != null) {
                                    AppSettings.getInstance().saveRoleAuthority(result.getData());
                                    LiveDataBus.getInstance().with("updateChatUpFile").setValue("");
                                    LiveDataBus.getInstance().with("showTeam").setValue("");
                                    // As with the wallet switch, each event is posted only when
                                    // the current switch differs from the applied one, and then
                                    // the applied value is updated.
                                    if (AppSwitches.appliedFileHelperEnabled != AppSwitches.fileHelperEnabled) {
                                        AppSwitches.appliedFileHelperEnabled = AppSwitches.fileHelperEnabled;
                                        LiveDataBus.getInstance().with("showFileHelper").setValue("");
                                    }
                                    if (AppSwitches.appliedTranslateEnabled != AppSwitches.translateEnabled) {
                                        AppSwitches.appliedTranslateEnabled = AppSwitches.translateEnabled;
                                        LiveDataBus.getInstance().with("translate_switch").setValue("");
                                    }
                                }
                            }

                            @Override
                            public void onFail(final Exception e) {
                                if (e != null && e.getMessage() != null) {
                                    AppLogger.log(e);
                                }
                            }
                        });
                        // 群活跃配置
                        HttpExecutor.post(new GroupActiveConfigurationApi(), new HttpCallback<HttpData<GroupActiveConfigurationApi.Result>>(new HttpCallbackOptions<>()) {
                            @Override
                            public void onSucceed(HttpData<GroupActiveConfigurationApi.Result> result) {
                                // An empty answer leaves the saved group active config unchanged.
                                if (result == null || result.getData() == null) return;
                                final GroupActiveConfigurationApi.Result item = result.getData();
                                AppSettings.getInstance().setGroupActiveConfig(item);

                            }

                            @Override
                            public void onFail(final Exception e) {
                            }
                        });
                    }
                } catch (Exception e) {
                    // Errors thrown while issuing the requests are only printed; the finally block
                    // still schedules the next run.
                    e.printStackTrace();
                } finally {
                    // 每次执行完后重新调度，随机间隔 1~5 分钟
                    if (!scheduler.isShutdown()) {
                        // 60,000 plus a random fraction of 240,000 gives a delay from 60,000 up
                        // to, but not including, 300,000 ms. For example, a random value of 0.5
                        // gives 180,000 ms, which is three minutes.
                        long nextDelayMs = (long) (60_000 + Math.random() * 240_000);
                        systemConfigTimer = scheduler.schedule(this, nextDelayMs, TimeUnit.MILLISECONDS);
                    }
                }
            }
        };

        // 首次延迟 1~5 分钟随机
        long initialDelayMs = (long) (60_000 + Math.random() * 240_000);
        systemConfigTimer = scheduler.schedule(task, initialDelayMs, TimeUnit.MILLISECONDS);
    }

    /**
     * The server was chosen by its address: the IM SDK's HTTP side and the config timer follow its URL.
     */
    public void setBaseUrl(String url) {
        // Both the base URL and the server URL get the same value before the timer restarts with
        // it as host.
        ImManager.getInstance().getSdkSettings().setBaseUrl(url);
        ImManager.getInstance().getSdkSettings().setServerUrl(url);
        restartSystemConfigTimer(url);
    }

    /**
     * 重置系统配置定时器
     */
    public void restartSystemConfigTimer(String host) {
        // 立即更新存储类型
        UploadManager.getInstance().updateStorageType();

        // Shutting down the old scheduler ends its chain. A new single-thread scheduler must be in
        // place before startSystemConfigTimer schedules on the field.
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        scheduler = Executors.newScheduledThreadPool(1);
        startSystemConfigTimer(host);
    }

    /**
     * The config manager is always reset. Only with exit true are the inEnterprise flag, the
     * timers and quality detection cleared as well.
     */
    public void leaveEnterprise(boolean exit) {
        ConnectConfigManager.getInstance().reset();
        if (exit) {
            inEnterprise = false; // 标记离开企业，阻止后续业务缓存刷新
            cancelTimers();
            ConnectConfigManager.getInstance().stopQualityDetection();
        }
    }

    public void exitEnterprise() {
        leaveEnterprise(true);
    }

    /**
     * 解析错误提示信息（含 string resource 引用）
     */
    public final void resolveErrorMessage() {
        // Type codes that match no case leave errorMessage unchanged, which is empty for a fresh
        // boot.
        switch (errorCodeBuilder.getErrorTypeCode()) {
            case INITIALIZATION_ERROR_PARAM:
                errorMessage = StringUtils.getString(R.string.boot_server_id_not_exist);
                break;
            case INITIALIZATION_ERROR_CONFIG_PULL:
            case INITIALIZATION_ERROR_OSS_CONFIG:
                errorMessage = StringUtils.getString(R.string.boot_get_config_error);
                break;
            case INITIALIZATION_ERROR_HTTP:
            case INITIALIZATION_ERROR_TCP:
                errorMessage = StringUtils.getString(R.string.boot_im_connect_error);
                break;
            case INITIALIZATION_ERROR_OSS_UPLOAD:
            case INITIALIZATION_ERROR_OSS_SIGN:
            case INITIALIZATION_ERROR_OSS_DOWNLOAD:
                errorMessage = StringUtils.getString(R.string.boot_oss_error);
                break;
        }
    }

    /**
     * 刷新 IM 服务器列表
     * 由 onNeedRefreshIMServerList 回调触发，在后台线程执行
     * 仅在到达企业后刷新业务缓存
     */
    public final void refreshIMServerList() {
        // Guards run in this order: entered, not refreshing, appId present. refreshing is set
        // before the work is handed off, so a second trigger that arrives meanwhile skips.
        if (!inEnterprise) {
            DebugLogger.debug(TAG_EX, "refreshIMServerList: not enter enterprise, skip");
            return;
        }
        if (refreshing) {
            DebugLogger.debug(TAG_EX, "refreshIMServerList: already refreshing, skip");
            return;
        }
        // The appId comes from AppSettings, not from the boot, so the refresh targets the
        // enterprise currently saved.
        String currentAppId = AppSettings.getInstance().getEnterpriseId();
        if (TextUtils.isEmpty(currentAppId)) {
            DebugLogger.warn(TAG_EX, "refreshIMServerList: currentAppId is empty, skip");
            return;
        }
        refreshing = true;
        DebugLogger.debug(TAG_EX, "refreshIMServerList start, appId=" + currentAppId);
        ThreadUtils.getIoPool().execute(() -> doRefreshIMServerList(currentAppId));
    }

    /**
     * Forces a fresh lookup. refreshing is released in finally before detection is set up again,
     * so the listener can start a new refresh.
     */
    private void doRefreshIMServerList(String currentAppId) {
        try {
            ConnectConfigEntity connectConfig = ConnectConfigManager.getInstance().getConnectConfig(currentAppId, true);
            if (connectConfig != null && connectConfig.getImServerList() != null) {
                updateBusinessCache(currentAppId, connectConfig);
            } else {
                DebugLogger.warn(TAG_EX, "refreshIMServerList failed: connectConfig is null");
            }
        } catch (Exception e) {
            DebugLogger.error(TAG_EX, "refreshIMServerList failed, e=" + e);
        } finally {
            refreshing = false;
        }

        // 重新设置网络质量监听
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
        if (bootInfo != null && bootInfo.getIMServerListEntity() != null) {
            setupNetworkQualityListener(bootInfo.getIMServerListEntity());
        }
    }

    /**
     * 刷新导航节点
     * 由 onNeedRefreshNavigationNodes 回调触发，在后台线程执行
     * 仅在到达企业后刷新业务缓存
     */
    public final void refreshNavigationNodes() {
        if (!inEnterprise) {
            DebugLogger.debug(TAG_EX, "refreshNavigationNodes: not enter enterprise, skip");
            return;
        }
        if (refreshing) {
            DebugLogger.debug(TAG_EX, "refreshNavigationNodes: already refreshing, skip");
            return;
        }
        String currentAppId = AppSettings.getInstance().getEnterpriseId();
        if (TextUtils.isEmpty(currentAppId)) {
            DebugLogger.warn(TAG_EX, "refreshNavigationNodes: currentAppId is empty, skip");
            return;
        }
        refreshing = true;
        DebugLogger.debug(TAG_EX, "refreshNavigationNodes start, appId=" + currentAppId);
        ThreadUtils.getIoPool().execute(() -> doRefreshNavigationNodes(currentAppId));
    }

    /**
     * Same flow as doRefreshIMServerList, except the config manager's cache for this appId is
     * cleared before the forced lookup.
     */
    private void doRefreshNavigationNodes(String currentAppId) {
        try {
            ConnectConfigManager.getInstance().clearCache(currentAppId);
            ConnectConfigEntity connectConfig = ConnectConfigManager.getInstance().getConnectConfig(currentAppId, true);
            if (connectConfig != null && connectConfig.getImServerList() != null) {
                updateBusinessCache(currentAppId, connectConfig);
            } else {
                DebugLogger.warn(TAG_EX, "refreshNavigationNodes failed: connectConfig is null");
            }
        } catch (Exception e) {
            DebugLogger.error(TAG_EX, "refreshNavigationNodes failed, e=" + e);
        } finally {
            refreshing = false;
        }

        // 重新设置网络质量监听
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
        if (bootInfo != null && bootInfo.getIMServerListEntity() != null) {
            setupNetworkQualityListener(bootInfo.getIMServerListEntity());
        }
    }

    /**
     * 更新业务数据缓存（启动信息、IM 服务器配置）
     */
    public final void updateBusinessCache(String currentAppId, ConnectConfigEntity connectConfig) {
        // Drops the result if the app has left the enterprise, or if the saved enterprise ID no
        // longer equals the refreshed appId, as happens when the enterprise changes during the
        // refresh.
        if (!inEnterprise) {
            DebugLogger.debug(TAG_EX, "updateBusinessCache: not enter enterprise, skip");
            return;
        }
        String enterpriseId = AppSettings.getInstance().getEnterpriseId();
        if (currentAppId == null || enterpriseId == null || !currentAppId.equals(enterpriseId)) {
            DebugLogger.warn(TAG_EX, "updateBusinessCache: appId is not equals curAppId, skip");
            return;
        }
        try {
            // Passing null makes buildBootInfo reuse the saved config info with fresh URLs. The
            // BootInfo is saved first, then the SDK's base URL is read back from AppSettings, then
            // the TCP server list is updated.
            BootInfo bootInfo = buildBootInfo(connectConfig, null);
            DebugLogger.debug(TAG_EX, "updateBusinessCache success, " + bootInfo);
            // 更新 AppSettings 缓存
            AppSettings.getInstance().saveBootInfo(bootInfo);
            // 更新 IM SDK 的基础 URL
            ImManager.getInstance().getSdkSettings().setBaseUrl(AppSettings.getInstance().getBaseUrl());
            // 更新 IM SDK 的服务器列表缓存
            ImManager.getInstance().updateServerList(bootInfo.getTcpAddress(), bootInfo.getTcpList());
        } catch (Exception e) {
            DebugLogger.error(TAG_EX, "updateBusinessCache failed, e=" + e);
        }
    }

    /**
     * 设置网络质量监听器
     * 配置节点探测并注册回调，仅在到达企业后才启动
     */
    public final void setupNetworkQualityListener(IMServerListEntity imServerList) {
        // The first Logan URL is published even when detection is off. Detection counts as
        // disabled only when a navigation config exists and its flag is false; a missing meta or
        // config leaves it on. Detection is stopped before it is started, so only one runs. The
        // listener is attached only if a detector exists.
        if (!inEnterprise) {
            DebugLogger.debug(TAG_EX, "setupNetworkQualityListener: not enter enterprise, skip");
            return;
        }
        if (imServerList == null) {
            DebugLogger.debug(TAG_EX, "setupNetworkQualityListener failed: imServerList is null");
            return;
        }
        try {
            // the log upload address the navigation answer names
            if (imServerList.getNavigationMeta() != null && imServerList.getNavigationMeta().getConfig() != null
                    && imServerList.getNavigationMeta().getConfig().getLoganUrls() != null
                    && !imServerList.getNavigationMeta().getConfig().getLoganUrls().isEmpty()) {
                LoganHelper.updatePublishUrl(imServerList.getNavigationMeta().getConfig().getLoganUrls().get(0));
            }
            boolean detectionDisabled = imServerList.getNavigationMeta() != null
                    && imServerList.getNavigationMeta().getConfig() != null
                    && !imServerList.getNavigationMeta().getConfig().isEnableNetworkDetect();
            if (detectionDisabled) {
                DebugLogger.debug(TAG_EX, "NavigationConfig: EnableNetworkDetect is false");
                return;
            }

            // 配置到 ConnectConfigManager + 启动质量检测

            ConnectConfigManager.getInstance().stopQualityDetection();

            ConnectConfigManager.getInstance().startQualityDetection(imServerList);

            if (NetworkQualityManager.getInstance().getDetector() != null) {
                NetworkQualityManager.getInstance().getDetector().setDetectionListener(networkQualityListener);
                DebugLogger.debug(TAG_EX, "NetworkQualityListener setup success, list= " + imServerList);
            } else {
                DebugLogger.warn(TAG_EX, "setupNetworkQualityListener failed: detector is null");
            }
        } catch (Exception e) {
            DebugLogger.error(TAG_EX, "setupNetworkQualityListener failed, e=" + e);
        }
    }

    /**
     * Error type codes that resolveErrorMessage compares against
     * errorCodeBuilder.getErrorTypeCode(). In this class only the config-pull and TCP codes are
     * tagged directly.
     */
    private static final String INITIALIZATION_ERROR_PARAM = "01";
    private static final String INITIALIZATION_ERROR_CONFIG_PULL = "10";
    private static final String INITIALIZATION_ERROR_OSS_CONFIG = "11";
    private static final String INITIALIZATION_ERROR_TCP = "21";
    private static final String INITIALIZATION_ERROR_HTTP = "20";
    private static final String INITIALIZATION_ERROR_OSS_UPLOAD = "00";
    private static final String INITIALIZATION_ERROR_OSS_DOWNLOAD = "03";
    private static final String INITIALIZATION_ERROR_OSS_SIGN = "02";
}
