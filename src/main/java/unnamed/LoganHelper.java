/*
 * Wraps a shared LoganClient and the AnalyticsTracker log writer behind one singleton. Log entries
 * are built as JSON strings from entity objects, written with a numeric type code, flushed, and
 * uploaded by date to a URL held by the client. The static logan field is the state the members
 * share, so initLogan must run first, followed by configureLogan to set up the tracker. The write
 * methods drop entries until AnalyticsTracker reports ready. Uploads report back through
 * UploadCallback2, passing the date string that was requested.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.drasano.entity.LogBaseEntity;
import com.drasano.entity.LogCustomEntity;
import com.drasano.entity.LogExceptionEntity;
import com.drasano.entity.LogFileHeaderEntity;
import com.drasano.entity.LogHttpEntity;
import com.drasano.entity.LogLoginEntity;
import com.drasano.entity.LogNettyEntity;

import java.io.File;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 日志工具类
 */
public class LoganHelper {
    public final SharedPreferences prefs;
    /**
     * Set only by initLogan. The constructor, the entity builders, the uploads and the URL updates
     * all read it, so it must be non-null before the singleton is first created.
     */
    public static LoganClient logan;
    
    public LoganHelper() {
        // Calls logan.getContext(), so the instance cannot be created before initLogan has set
        // logan.
        this.prefs = logan.getContext().getSharedPreferences("logan_config", Context.MODE_PRIVATE);
    }
    
    public static class InstanceHolder {
        /**
         * Created on the first getInstance call, when the JVM initializes this holder class. That
         * first call must therefore come after initLogan.
         */
        public static final LoganHelper instance = new LoganHelper();
        
        public static LoganHelper getInstance() {
            return instance;
        }
    }
    
    public static LoganHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    public LoganClient getLoganConfig() {
        return logan;
    }
    /**
     * 初始化日志配置
     *
     * @param context 上下文
     * @return LoganClient 日志配置
     */
    public static LoganClient initLogan(Context context) {
        // Replaces any earlier client. The singleton reads this static field on each use, so later
        // calls see the new client.
        logan = new LoganClient(context);
        return logan;
    }
    /**
     * 设置日志的用户ID
     *
     * @param userId 用户ID
     */
    public void setUserId(String userId) {
        // Calls made before initLogan are ignored rather than failing.
        if(logan!=null) {
            logan.setUserId(userId);
        }
    }
    /**
     * 配置日志参数
     *
     * @param consoleDebug 是否打印日志
     */
    public void configureLogan(boolean consoleDebug, String loganFileEncoder, String path) {
        //1. 初始化Logan
        LogConfig config = new LogConfig.Builder()
                .setEncryptKey(loganFileEncoder)//日志文件加密密钥
                .setLogDir(path + File.separator + logan.getLogDirName()) // 日志文件输出目录
                .setLocalIv(logan.getEncryptIv().getBytes()) //本地日志加密用的IV
                .setUploadIv(logan.getEncryptIv().getBytes()) // 上传时用的IV
                .setFileHeader(buildFileHeader())//日志文件的头文件信息
                .build();
        // The config is built from the client's directory name and IV, both read from logan, so
        // initLogan must have run. The same IV bytes, taken in the platform default charset, are
        // used for local files and for uploads.
        AnalyticsTracker.init(config);

        //2. 设置调试模式
        AnalyticsTracker.setDebug(consoleDebug);

        //3. 设置命令执行结果的通知回调
        AnalyticsTracker.setStatusListener((cmd, code) -> {
            // Each command status the tracker reports is only logged; nothing here reacts to
            // failure codes.
            logCommandResult(cmd, code);
        });
    }

    public static void logCommandResult(String cmd, int code) {
        String tip = "clogan > cmd : " + cmd + " | code : " + code;
        DebugLogger.info(tip);
    }

    public interface UploadCallback2 {
        void onSuccess(String logName);

        void onFailure(String logName);
    }

    // 第二个参数为日志类型：0 自定义，1 异常，2 Netty，3 HTTP
    public void writeUserLog(String userId, String userName) {
        // The login id and name are stored on the client even when the tracker is not ready, so
        // later login entries still carry them. The entry itself is written with type 0, the same
        // code as custom logs.
        logan.setLoginUserId(userId);
        logan.setLoginUserName(userName);
        if (AnalyticsTracker.isReady()) {
            AnalyticsTracker.write(buildLoginEntity(), 0);
        }
    }

    public void writeCustomLog(String tag, String content) {
        if (AnalyticsTracker.isReady()) {
            AnalyticsTracker.write(buildCustomEntity(tag, content), 0);
        }
    }

    public void writeHttpLog(String tag, String content) {
        if (AnalyticsTracker.isReady()) {
            AnalyticsTracker.write(buildHttpEntity(tag, content), 3);
        }
    }

    public void writeHttpDetailedLog(String tag, String path, String method, String params, String ztid, String response) {
        // Passes the response with a null exception. writeHttpLogWithResponse below passes them
        // the other way round, so each detailed HTTP entry carries one of the two.
        if (AnalyticsTracker.isReady()) {
            AnalyticsTracker.write(
                buildHttpEntityDetailed(tag, path, method, params, ztid, response, null),
                3
            );
        }
    }

    public void writeHttpLogWithResponse(String tag, String path, String method, String params, String ztid, String exception) {
        if (AnalyticsTracker.isReady()) {
            AnalyticsTracker.write(
                buildHttpEntityDetailed(tag, path, method, params, ztid, null, exception),
                3
            );
        }
    }

    public void writeExceptionLog(String tag, String content) {
        if (AnalyticsTracker.isReady()) {
            AnalyticsTracker.write(buildExceptionEntity(tag, content), 1);
            // Exception entries are flushed at once, unlike entries from the other write methods,
            // so they are not left pending until a later flush or upload.
            AnalyticsTracker.flush();
        }
    }

    public void writeNettyLog(String tag, String content) {
        if (AnalyticsTracker.isReady()) {
            AnalyticsTracker.write(buildNettyLogEntity(tag, content), 2);
        }
    }

    public void writeNettyDetailedLog(String tag, String host, int port, String content) {
        if (AnalyticsTracker.isReady()) {
            AnalyticsTracker.write(buildNettyEntity(tag, host, port, content), 2);
        }
    }

    public void writeTraceLog(String tag, String content) {
    }

    public void flushLogs() {
        if (AnalyticsTracker.isReady()) {
            AnalyticsTracker.flush();
        }
    }

    public void publishLog(String logDate, UploadCallback2 callback) {
        // Everything up to and including the upload call runs inside the try. A failure while
        // gathering device details, flushing or starting the upload is reported as onFailure with
        // the same date, and a null callback is skipped.
        try {
            String deviceId = TextEncoder.getDeviceId(logan.getContext());
            String userId = logan.getUserId();
            String appId = logan.getAppId();
            String osVersion = Build.VERSION.RELEASE;
            String appVersion = TextEncoder.getVersionName(logan.getContext());

            AnalyticsTracker.flush();
            String uploadUrl = logan.getPublishUrl();

            AnalyticsTracker.upload(uploadUrl, logDate, deviceId, userId, appId, osVersion, appVersion, (status_code, response) -> {
                handleUploadResult(callback, logDate, status_code, response);
            });
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure(logDate);
            }
        }
    }

    public static void handleUploadResult(UploadCallback2 callback, String value, int status_code, byte[] response) {
        String tip = "日志上传结果, http状态码: " + status_code + ", 详细: " + (response != null ? new String(response) : "");
        DebugLogger.info(tip);
        if (callback != null) {
            // Only HTTP 200 counts as success; any other status, including 201 or 204, calls
            // onFailure. A null response body is logged as an empty string.
            if (status_code == HttpURLConnection.HTTP_OK) {
                callback.onSuccess(value);
            } else {
                callback.onFailure(value);
            }
        }
    }

    public void publishTodayLog(final UploadCallback2 callback) {
        DebugLogger.info("上传今天的日志");
        // The upLoadLogan flag is set true before the upload and cleared only in onSuccess, so
        // after a failed or unfinished upload it stays true.
        SPUtils.getInstance().put("upLoadLogan", true, true);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date2 = formatter.format(new Date());
        String logDate = date2;
        DebugLogger.info("日志名称= " + logDate);
        LoganHelper.getInstance().publishLog(logDate, new UploadCallback2() {
            @Override
            public void onFailure(String value) {
                String tip = "publishRecently，日志上传失败，日志名称= " + value;
                DebugLogger.error(tip);
                if (callback != null) {
                    callback.onFailure(value);
                }
            }

            @Override
            public void onSuccess(String value) {
                String tip = "publishRecently，日志上传成功，日志名称= " + value;
                DebugLogger.info(tip);
                SPUtils.getInstance().put("upLoadLogan", false, true);
                if (callback != null) {
                    callback.onSuccess(value);
                }
            }
        });
    }

    public void publishRecently(final UploadCallback2 callback) {
        DebugLogger.info("上传最近两天的日志");
        List<String> logDates = new ArrayList<>();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date1 = formatter.format(new Date());
        String date2 = formatter.format(TextEncoder.getYesterday());
        logDates.add(date1);
        logDates.add(date2);
        // Two independent uploads start, one for today's date and one for yesterday's. The
        // callback can therefore run twice, once per date, possibly with one success and one
        // failure. Unlike publishTodayLog, this does not touch the upLoadLogan flag.
        for (String logDate : logDates) {
            DebugLogger.info("日志名称= " + logDate);
            LoganHelper.getInstance().publishLog(logDate, new UploadCallback2() {
                @Override
                public void onFailure(String value) {
                    String tip = "publishRecently，日志上传失败，日志名称= " + value;
                    DebugLogger.error(tip);
                    if (callback != null) {
                        callback.onFailure(value);
                    }
                }

                @Override
                public void onSuccess(String value) {
                    String tip = "publishRecently，日志上传成功，日志名称= " + value;
                    DebugLogger.info(tip);
                    if (callback != null) {
                        callback.onSuccess(value);
                    }
                }
            });
        }
    }

    /**
     * Each builder creates a new Gson and returns the entity as a JSON string, which the write
     * methods hand to AnalyticsTracker.
     */
    public final String buildNettyLogEntity(String tag, String content) {
        LogNettyEntity entity = new LogNettyEntity();
        fillBaseEntity(entity, tag, content);
        return new Gson().toJson(entity);
    }

    public final String buildLoginEntity() {
        LogLoginEntity entity = new LogLoginEntity();
        // Login entries skip fillBaseEntity, so nothing here sets tag, content or network fields
        // on them.
        entity.setUserId(logan.getLoginUserId());
        entity.setUserName(logan.getLoginUserName());
        entity.setOrgName(logan.getOrgName());
        return new Gson().toJson(entity);
    }

    public final String buildCustomEntity(String tag, String content) {
        LogCustomEntity entity = new LogCustomEntity();
        fillBaseEntity(entity, tag, content);
        return new Gson().toJson(entity);
    }

    public final String buildHttpEntity(String tag, String content) {
        LogHttpEntity entity = new LogHttpEntity();
        fillBaseEntity(entity, tag, content);
        return new Gson().toJson(entity);
    }

    public final String buildHttpEntityDetailed(String tag, String path, String method, String params, 
                                         String ztid, String response, String exception) {
        LogHttpEntity entity = new LogHttpEntity();
        // Content is always an empty string here; the request details go into their own fields.
        fillBaseEntity(entity, tag, "");
        entity.setZtid(ztid);
        entity.setRequestPath(path);
        entity.setRequestMethod(method);
        entity.setRequestParams(params);
        entity.setResponse(response);
        entity.setException(exception);
        return new Gson().toJson(entity);
    }

    public final String buildNettyEntity(String tag, String host, int port, String content) {
        LogNettyEntity entity = new LogNettyEntity();
        fillBaseEntity(entity, tag, content);
        entity.setCurrentHost(host);
        entity.setCurrentPort(port);
        return new Gson().toJson(entity);
    }

    public final String buildExceptionEntity(String tag, String content) {
        LogExceptionEntity entity = new LogExceptionEntity();
        fillBaseEntity(entity, tag, content);
        return new Gson().toJson(entity);
    }

    public final void fillBaseEntity(LogBaseEntity entity, String tag, String content) {
        entity.setLogTag(tag);
        entity.setLogContent(content);
        // The client's extra info is nested as a JSON string inside the entity, so it is encoded
        // twice once the entity itself is serialized.
        entity.setLogExtInfo(new Gson().toJson(logan.getExtInfo()));
        // An empty or null IP is replaced by a fixed placeholder text. The network type is stored
        // as its enum constant name.
        entity.setNetIp(TextUtils.isEmpty(logan.getNetIp()) ? "未知IP" : logan.getNetIp());
        entity.setNetType(NetworkStatusChecker.getNetworkType(logan.getContext()).name());
    }
    private static final String CACHED_URL_KEY = "cached_logan_publish_url";
    /**
     * 更新发布地址到Logan客户端
     * @param newUrl 新的发布地址
     */
    public static void updatePublishUrl(String newUrl) {
        // An empty URL is ignored, and a URL equal to the cached one returns early, so the client
        // is only updated when the address changes. On the first change the cached value is the
        // empty default, so the logs show an empty old URL.
        if (TextUtils.isEmpty(newUrl)) return;

        // 获取已缓存的URL
        String cachedUrl = getCachedPublishUrl();

        // 如果新URL与缓存URL相同，则不进行更新操作
        if (newUrl.equals(cachedUrl)) return;

        // 更新SharedPreferences中的缓存URL
        cachePublishUrl(newUrl);

        DebugLogger.info("Logan URL cached: " + cachedUrl + " -> " + newUrl);
        // 更新Logan客户端的发布地址
        logan.setPublishUrl(newUrl);
        DebugLogger.info("Logan URL updated: " + cachedUrl + " -> " + newUrl);
    }

    public HashMap<String, Long> getCachedUrlTimestamps(){
        try {
            // Returns whatever AnalyticsTracker.getFileInfo gives, cast to a HashMap. An exception
            // from the call, or a ClassCastException from the cast, yields null, so callers must
            // handle null.
            return (HashMap<String, Long>) AnalyticsTracker.getFileInfo();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 从SharedPreferences获取缓存的日志发布URL
     * @return 缓存的URL，如果未缓存则返回空字符串
     */
    public static String getCachedPublishUrl() {
        return SPUtils.getInstance().getString(CACHED_URL_KEY, "");
    }

    /**
     * 将日志发布URL缓存到SharedPreferences
     * @param url 需要缓存的URL
     */
    public static void cachePublishUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Empty or null URLs are never written, so the cache keeps its previous value.
            SPUtils.getInstance().put(CACHED_URL_KEY, url);
        }
    }

    /**
     * 从LoganClient获取文件头信息
     *
     * @return 文件头信息
     */
    public final String buildFileHeader() {
        LogFileHeaderEntity entity = new LogFileHeaderEntity();
        entity.setAppVersionCode("" + TextEncoder.getVersionCode(logan.getContext()));
        entity.setAppVersionName(TextEncoder.getVersionName(logan.getContext()));
        entity.setSimOperator(TextEncoder.getSimOperator(logan.getContext()));
        entity.setOperatorName(TextEncoder.getOperatorName(logan.getContext()));
        // Only the Gson serialization is inside the try. If it fails, the header becomes a plain
        // text message with the exception's message instead of JSON, while failures in the
        // TextEncoder lookups above are not caught here.
        try {
            return new Gson().toJson(entity);
        } catch (Exception e) {
            return "buildLoganFileHeader failed, e= " + e.getMessage();
        }
    }

}
