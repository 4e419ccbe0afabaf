/*
 * Builds one Sentry event per reported failure (crash, enterprise, HTTP, image, message send,
 * message upload, upload) and sends it through SentryBridge.capture, also writing the payload to
 * AnalyticsTracker. Each record method fills a Record entity and serializes it to JSON as the
 * event message. It also passes a callback that stores a short label (URL path, exception class
 * name, id or tag) in the event's request URL field. sendEvent adds user and geo fields from the
 * static config, which createConfig must set before initSentry or updateDsn use it. initSentry
 * installs beforeSend, so events Sentry sends afterwards carry the network-status tags.
 */
package unnamed;

import com.blankj.utilcode.util.GsonUtils;

import io.sentry.Hint;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.drasano.entity.RecordCrashEntity;
import com.drasano.entity.RecordEnterpriseEntity;
import com.drasano.entity.RecordHttpEntity;
import com.drasano.entity.RecordImageEntity;
import com.drasano.entity.RecordTcpEntity;
import com.drasano.entity.RecordUploadEntity;

import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.SentryEvent;
import io.sentry.protocol.User;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 将崩溃、HTTP、消息、图片、上传等异常记录上报到 Sentry
 */
public class ErrorReporter {

    /**
     * Shared by all instances and null until createConfig runs; its device id holds the DSN and
     * its remark feeds the connectIp tag.
     */
    public static ClientConfig config;
    /**
     * 最近上报的事件内容, 最新的在前
     */
    public List<String> recentEventIds = new ArrayList<>();

    public ErrorReporter() {}

    public static ErrorReporter getInstance() {
        return InstanceHolder.instance();
    }

    /**
     * Stores the new config in the static field as well as returning it, replacing any earlier
     * one.
     */
    public static ClientConfig createConfig(Context context) {
        return config = new ClientConfig(context);
    }

    /**
     * Returns the live list, not a copy; its entries are the JSON bodies passed to sendEvent,
     * newest first.
     */
    public synchronized List<String> getRecentEventIds() {
        return recentEventIds;
    }

    // ==================== On-the-fly DSN Replacement ====================
    /** 缓存新的DSN, 并用它重新初始化上报. */
    public static void updateDsn(String newDsn) {
        // Empty or unchanged DSNs return early, so repeating the same value neither rewrites
        // preferences nor reinitializes.
        if (TextUtils.isEmpty(newDsn)) {
            return;
        }
        String cached = cachedDsn();
        if (newDsn.equals(cached)) {
            return;
        }
        // The DSN is persisted before reinitializing, so it stays cached even if the
        // reinitialization below throws.
        saveDsn(newDsn);
        DebugLogger.info("Sentry DSN cached: " + cached + " -> " + newDsn);
        // Reinitialize Sentry with new DSN
        try {
            // The DSN is stored as the config's device id, the value configureOptions passes to
            // setDsn; any exception here, including one from a null config, is only logged.
            config.setDeviceId(newDsn)
                    .applyConfig(true, false);
            DebugLogger.info("Record reinitialized with new DSN: " + newDsn);
        } catch (Exception e) {
            DebugLogger.error("Failed to reinitialize Record: " + e.getMessage());
        }
    }

    // ==================== Records ====================

    public void recordCrashException(String content, Throwable e) {
        // Reporting never throws to the caller: any failure while building or sending is only
        // logged, and each record method below follows the same pattern.
        try {
            RecordCrashEntity entity = createCrashEntity(content, e);
            // Crash events carry an empty event type and tag; the request label becomes the
            // throwable's simple class name, e.g. NullPointerException.
            sendEvent(entity.getRecordSimpleTime(), "event_crash", new Gson().toJson(entity), "", "",
                    event -> attachCrashType(e, event));
        } catch (Exception e1) {
            DebugLogger.log("RecordHelper", "record recordCrashException fail, e= " + e1);
        }
    }

    public void recordEnterpriseException(String id, String bootInfo, String errorInfo, String errorCode, String tag) {
        try {
            RecordEnterpriseEntity entity = createEnterpriseEntity(id, bootInfo, errorInfo, errorCode);
            // Here errorCode becomes the event type (user segment), tag becomes the "tag" extra,
            // and the id is the request label.
            sendEvent(entity.getRecordSimpleTime(), "event_enterprise", new Gson().toJson(entity), errorCode, tag,
                    event -> attachEnterpriseId(id, event));
        } catch (Exception e) {
            DebugLogger.log("RecordHelper", "record recordEnterpriseException fail, e= " + e);
        }
    }

    public void recordHttpException(String requestUrl, String requestMethod, String requestParams, String ztid,
                                    String response, Throwable e) {
        try {
            RecordHttpEntity entity = createHttpEntity(requestUrl, requestMethod, requestParams, ztid, response, e);
            // The label is the URL path only, so query strings stay out of the request field.
            sendEvent(entity.getRecordSimpleTime(), "event_http", new Gson().toJson(entity), "", "",
                    event -> attachHttpPath(requestUrl, event));
        } catch (Exception e1) {
            DebugLogger.log("RecordHelper", "record recordHttpException fail, e= " + e1);
        }
    }

    public void recordImageException(String url, String desc, Throwable e) {
        try {
            RecordImageEntity entity = createImageEntity(url, desc, e);
            sendEvent(entity.getRecordSimpleTime(), "event_image", new Gson().toJson(entity), "", "",
                    event -> attachImagePath(url, event));
        } catch (Exception e1) {
            DebugLogger.log("RecordHelper", "record recordMessageImageException fail, e= " + e1);
        }
    }

    public void recordMessageSendException(String tag, Object message, String content, Throwable e) {
        // Sends with an empty current-server value.
        recordMessageSendException(tag, message, content, e, "");
    }

    public void recordMessageSendException(String tag, Object message, String content, Throwable e, String curServer) {
        try {
            RecordTcpEntity entity = createTcpEntity(message, content, e, curServer);
            sendEvent(entity.getRecordSimpleTime(), "event_message", new Gson().toJson(entity), "", "",
                    event -> attachMessageTag(tag, event));
        } catch (Exception e1) {
            DebugLogger.log("RecordHelper", "record recordMessageSendException fail, e= " + e1);
        }
    }

    public void recordMessageUploadException(String tag, Object message, String content, String eventType, Throwable e) {
        try {
            // Upload events reuse the TCP entity with an empty server, and eventType becomes the
            // user segment.
            RecordTcpEntity entity = createTcpEntity(message, content, e, "");
            sendEvent(entity.getRecordSimpleTime(), "event_message_upload", new Gson().toJson(entity), eventType, "",
                    event -> attachMessageUploadTag(tag, event));
        } catch (Exception e1) {
            DebugLogger.log("RecordHelper", "record recordMessageUploadException fail, e= " + e1);
        }
    }

    public void recordUploadException(String tag, String content, Throwable e) {
        try {
            RecordUploadEntity entity = createUploadEntity(tag, content, e);
            sendEvent(entity.getRecordSimpleTime(), "event_upload", new Gson().toJson(entity), "", "",
                    event -> attachUploadTag(tag, event));
        } catch (Exception e1) {
            DebugLogger.log("RecordHelper", "record recordUploadException fail, e= " + e1);
        }
    }

    // ==================== Entities ====================

    public final RecordTcpEntity createTcpEntity(Object message, String content, Throwable e, String curServer) {
        RecordTcpEntity entity = new RecordTcpEntity();
        // The message object is serialized with GsonUtils and then passed through
        // TextFormatter.format before being stored.
        entity.setMsg(TextFormatter.format(GsonUtils.toJson(message)));
        entity.setContent(content);
        entity.setException(e);
        entity.setCurServer(curServer);
        return entity;
    }

    public final RecordCrashEntity createCrashEntity(String content, Throwable e) {
        RecordCrashEntity entity = new RecordCrashEntity();
        entity.setContent(content);
        entity.setException(e);
        return entity;
    }

    public final RecordEnterpriseEntity createEnterpriseEntity(String id, String bootInfo, String errorInfo,
                                                              String errorCode) {
        RecordEnterpriseEntity entity = new RecordEnterpriseEntity();
        entity.setId(id);
        // Only the boot info goes through TextFormatter.format; the error info is stored as given.
        entity.setBootInfo(TextFormatter.format(bootInfo));
        entity.setErrorInfo(errorInfo);
        entity.setErrorCode(errorCode);
        return entity;
    }

    public final RecordHttpEntity createHttpEntity(String requestUrl, String requestMethod, String requestParams,
                                                  String ztid, String response, Throwable e) {
        RecordHttpEntity entity = new RecordHttpEntity();
        entity.setZtid(ztid);
        entity.setRequestUrl(requestUrl);
        entity.setRequestMethod(requestMethod);
        entity.setRequestParams(requestParams);
        entity.setResponse(response);
        entity.setException(e);
        return entity;
    }

    public final RecordImageEntity createImageEntity(String url, String desc, Throwable e) {
        RecordImageEntity entity = new RecordImageEntity();
        entity.setUrl(url);
        entity.setDesc(desc);
        entity.setException(e);
        return entity;
    }

    public final RecordUploadEntity createUploadEntity(String tag, String content, Throwable e) {
        RecordUploadEntity entity = new RecordUploadEntity();
        entity.setTag(tag);
        entity.setContent(content);
        entity.setException(e);
        return entity;
    }

    // ==================== Event Callbacks ====================

    /** Uses the URL path, or the raw value when it is not a valid URL. */
    public static void attachHttpPath(String url, SentryEvent event) {
        io.sentry.protocol.Request detail = new io.sentry.protocol.Request();
        try {
            detail.setUrl(new URL(url).getPath());
        } catch (Exception e) {
            // A null url also throws from the URL constructor and ends here as "unKnow".
            detail.setUrl(url == null ? "unKnow" : url);
        }
        event.setRequest(detail);
    }

    /** Uses the URL path, or the raw value when it is not a valid URL. */
    public static void attachImagePath(String url, SentryEvent event) {
        io.sentry.protocol.Request detail = new io.sentry.protocol.Request();
        try {
            detail.setUrl(new URL(url).getPath());
        } catch (Exception e) {
            detail.setUrl(url == null ? "unKnow" : url);
        }
        event.setRequest(detail);
    }

    public static void attachCrashType(Throwable e, SentryEvent event) {
        io.sentry.protocol.Request detail = new io.sentry.protocol.Request();
        // The label is the exception's simple class name, or "unKnow" for null.
        detail.setUrl(e == null ? "unKnow" : e.getClass().getSimpleName());
        event.setRequest(detail);
    }

    public static void attachEnterpriseId(String id, SentryEvent event) {
        io.sentry.protocol.Request detail = new io.sentry.protocol.Request();
        detail.setUrl(id == null ? "unKnow" : id);
        event.setRequest(detail);
    }

    public static void attachMessageTag(String tag, SentryEvent event) {
        io.sentry.protocol.Request detail = new io.sentry.protocol.Request();
        detail.setUrl(tag == null ? "unKnow" : tag);
        event.setRequest(detail);
    }

    public static void attachMessageUploadTag(String tag, SentryEvent event) {
        io.sentry.protocol.Request detail = new io.sentry.protocol.Request();
        detail.setUrl(tag == null ? "unKnow" : tag);
        event.setRequest(detail);
    }

    public static void attachUploadTag(String tag, SentryEvent event) {
        io.sentry.protocol.Request detail = new io.sentry.protocol.Request();
        detail.setUrl(tag == null ? "unKnow" : tag);
        event.setRequest(detail);
    }

    // ==================== Internal Helpers ====================

    public final void setTag(SentryEvent event, String tag, String value) {
        // Null events and empty keys are skipped; a null value is stored as an empty string.
        if (event == null || TextUtils.isEmpty(tag)) {
            return;
        }
        try {
            event.setTag(tag, value == null ? "" : value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setExtra(SentryEvent event, String key, String value) {
        // Uses the same guards as setTag: null events and empty keys are skipped, and null values
        // become empty strings.
        if (event == null || TextUtils.isEmpty(key)) {
            return;
        }
        try {
            event.setExtra(key, value == null ? "" : value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds network environment tags to the event; keys get a capture_ prefix unless isLive is set.
     */
    public final void setNetworkTags(SentryEvent event, boolean isLive) {
        // Each tag sits in its own try block, so one failing lookup does not stop the rest. With
        // isLive false every key gets a capture_ prefix, so connectType becomes
        // capture_connectType.
        try {
            final String VERNAME_REMARK = "connectIp";
            // The connectIp tag carries the config remark, which report sets; it is empty when
            // config or its remark is null.
            setTag(
                event,
                isLive ? VERNAME_REMARK : "capture_" + VERNAME_REMARK,
                config == null || config.getRemark() == null ? "" : config.getRemark()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            final String KEY = "connectType";
            setTag(
                event,
                isLive ? KEY : "capture_" + KEY,
                NetworkUtils.getNetworkType().toString()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            final String KEY = "connectIsConnected";
            setTag(event, isLive ? KEY : "capture_" + KEY, NetworkUtils.isConnected() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            final String KEY = "connectionIsWifiAvailable";
            setTag(event, isLive ? KEY : "capture_" + KEY, NetworkUtils.getWifiEnabled() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            final String KEY = "connectionIsProxy";
            setTag(event, isLive ? KEY : "capture_" + KEY, NetworkUtils.isBehindProxy() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            final String KEY = "connectionIsVPN";
            setTag(event, isLive ? KEY : "capture_" + KEY, NetworkUtils.isUsingVPN() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 检查网络安全软件
        try {
            // These three checks read config.getContext() directly; with no config the exception
            // is caught and that tag is not set.
            final String KEY = "isBlockedBySecurityApp";
            setTag(
                event,
                isLive ? KEY : "capture_" + KEY,
                NetworkStatusChecker.isBlockedBySecurityApp(config.getContext()) + ""
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            final String KEY = "isBackgroundDataRestricted";
            setTag(
                event,
                isLive ? KEY : "capture_" + KEY,
                NetworkStatusChecker.isBackgroundDataRestricted(config.getContext()) + ""
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            final String KEY = "isNetworkActive";
            setTag(
                event,
                isLive ? KEY : "capture_" + KEY,
                NetworkStatusChecker.isNetworkActive(config.getContext()) + ""
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void fillEvent(String publishTime, SentryEvent event, String bizType, String funType) {
        // Reuses the event's user and geo objects when present, so their fields are overwritten
        // one by one instead of the objects being replaced.
        if (event == null) {
            return;
        }
        User userRecord = event.getUser();
        if (userRecord == null) {
            userRecord = new User();
            event.setUser(userRecord);
        }
        // The user segment receives the event type passed to sendEvent, and the "tag" extra
        // receives funType.
        userRecord.setSegment(bizType == null ? "unKnow" : bizType);
        setExtra(event, "tag", TextUtils.isEmpty(funType) ? "" : funType);
        try {
            // Username and name are filled only when config exists; otherwise they are left unset.
            if (config != null) {
                userRecord.setUsername(config.getUserName() == null ? "unKnow" : config.getUserName());
                userRecord.setName(config.getExtraInfo() == null ? "unKnow" : config.getExtraInfo());
            }
        } catch (Exception e) {
            DebugLogger.log("RecordHelper", "captureEvent wrapUser config fail, e= " + e);
        }
        io.sentry.protocol.Geo geo = userRecord.getGeo();
        if (geo == null) {
            geo = new io.sentry.protocol.Geo();
            userRecord.setGeo(geo);
        }
        try {
            // The geo fields carry report metadata: city holds the entity's record time, country
            // code the channel id and region the app version.
            geo.setCity(publishTime);
            if (config != null) {
                geo.setCountryCode(config.getChannelId() == null ? "unKnow" : config.getChannelId());
                geo.setRegion(config.getAppVersion() == null ? "unKnow" : config.getAppVersion());
            }
        } catch (Exception e) {
            DebugLogger.log("RecordHelper", "captureEvent wrapUser geo fail, e= " + e);
        }
    }

    /**
     * Synchronized, so concurrent reports do not interleave their updates to recentEventIds.
     */
    public final synchronized void sendEvent(
        String publishTime,
        String wbNoticeKey,
        String data,
        String eventType,
        String funType,
        Callback eventCall
    ) {
        // Every event goes out at WARNING level, with the record type as its transaction name.
        SentryEvent event = new SentryEvent();
        //级别：警告
        event.setLevel(SentryLevel.WARNING);
        //主题
        event.setTransaction(wbNoticeKey);
        //将使用者声明添加到事件
        fillEvent(publishTime, event, eventType, funType);
        //消息内容
        io.sentry.protocol.Message log = new io.sentry.protocol.Message();
        log.setMessage(data);
        event.setMessage(log);
        // The label callback runs last, after user, extras and message are set, just before
        // capture.
        if (eventCall != null) {
            eventCall.apply(event);
        }
        // Besides Sentry, the same JSON is written to AnalyticsTracker with 4 as its second
        // argument and flushed right away.
        SentryBridge.capture(event);
        AnalyticsTracker.write(data, 4);
        AnalyticsTracker.flush();
        // The list is trimmed before the insert: at 101 entries one is dropped and the new one
        // added, so the list never exceeds 101 entries.
        if (recentEventIds.size() > 100) {
            recentEventIds.remove(recentEventIds.size() - 1);
        }
        recentEventIds.add(0, data);
    }

    // ==================== Network Status Report ====================

    private SentryEvent beforeSend(SentryEvent event, Hint hint) {
        // Runs inside Sentry's send pipeline through the option set in configureOptions; live mode
        // writes the tags without the capture_ prefix.
        setNetworkTags(event, true);
        return event;
    }

    // ==================== Lifecycle ====================

    public ClientConfig getConfig() {
        return config;
    }

    /**
     * Ignored while config is null, so a remark set before createConfig is lost.
     */
    public void setRemark(String remark) {
        if (config != null) {
            config.setRemark(remark);
        }
    }

    /** The reporter the scan screen tells which server the user joined. */
    public ErrorReporter getReporter() {
        return this;
    }

    /** Later events carry the server joined (its id, and whether it was reached directly) as their remark. */
    public void report(String serverId, boolean direct) {
        // For example, report("s1", true) sets the remark to "s1 (direct)", and report("s1",
        // false) sets it to "s1".
        setRemark(serverId + (direct ? " (direct)" : ""));
    }

    private void configureOptions(
        boolean enabled,
        boolean debug,
        io.sentry.android.core.SentryAndroidOptions options
    ) {
        // The DSN comes from the config's device id, which updateDsn replaces; sendDefaultPii lets
        // Sentry attach its default personal data.
        options.setEnabled(enabled);
        options.setDebug(debug);
        options.setDsn(config.getDeviceId());
        options.setDiagnosticLevel(SentryLevel.INFO);
        options.setSendDefaultPii(true);

        //触发回调
        options.setBeforeSend((event, hint) -> beforeSend(event, hint));
    }

    // ==================== Initialization ====================

    /** Persists the DSN locally; empty values are ignored. */
    public static void saveDsn(String dsn) {
        if (TextUtils.isEmpty(dsn)) {
            return;
        }
        // Stored under the cached_sentry_dsn key, which cachedDsn reads back.
        SPUtils.getInstance().put("cached_sentry_dsn", dsn);
    }

    /** Returns the locally cached DSN, or an empty string. */
    public static String cachedDsn() {
        // Returns an empty string when nothing was cached, so updateDsn treats any non-empty DSN
        // as new.
        return SPUtils.getInstance().getString("cached_sentry_dsn", "");
    }

    public void initSentry(boolean enableSentry, boolean enableLog) {
        // Needs createConfig to have run, since config is read without a null check; without a
        // context or DSN nothing is initialized.
        if (config.getContext() == null) {
            DebugLogger.log("RecordHelper", "context is null");
            return;
        }
        if (TextUtils.isEmpty(config.getDeviceId())) {
            DebugLogger.log("RecordHelper", "dsn is null");
            return;
        }
        try {
            // Initialization failures are logged, not thrown.
            io.sentry.android.core.SentryAndroid.init(config.getContext(), options -> {
                configureOptions(enableSentry, enableLog, options);
            });
        } catch (Exception e) {
            DebugLogger.log("RecordHelper", "record init fail, e= " + e);
        }
    }

    /**
     * Holds the eager singleton returned by getInstance; the public constructor still allows other
     * instances, which share the static config but keep their own recent-event list.
     */
    public static class InstanceHolder {
        public static final ErrorReporter INSTANCE = new ErrorReporter();

        public static ErrorReporter instance() {
            return INSTANCE;
        }
    }

    /**
     * Receives the event after it is filled, so each record type can set its own request label.
     */
    public interface Callback {
        void apply(io.sentry.SentryEvent event);
    }
}
