package unnamed;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.JsonObject;
import com.soltatra.live.LiveAbilityListenerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The local log (Logan style): entries are kept in memory until flush, then appended to one file
 * a day (yyyy-MM-dd) in the configured folder, one line each, AES-CBC encrypted and Base64
 * encoded when a key is configured; upload posts a day's file to the publish address.
 */
public final class AnalyticsTracker {
    /** Told the outcome of each command: code 0 on success, -1 on failure. */
    public interface StatusListener {
        void onStatus(String cmd, int code);
    }

    /** Told the publish address's HTTP status and answer, -1 and null when it was not reached. */
    public interface UploadListener {
        void onResult(int statusCode, byte[] response);
    }

    private static LogConfig config;
    private static boolean debug;
    private static StatusListener statusListener;
    private static final List<String> pending = new ArrayList<>();

    private AnalyticsTracker() {
    }

    public static synchronized void init(LogConfig logConfig) {
        config = logConfig;
        status("init", new File(logConfig.logDir).isDirectory() || new File(logConfig.logDir).mkdirs() ? 0 : -1);
    }

    public static boolean isReady() {
        return config != null;
    }

    public static void setDebug(boolean consoleDebug) {
        debug = consoleDebug;
    }

    public static void setStatusListener(StatusListener listener) {
        statusListener = listener;
    }

    /** Keeps an entry of the given type (0 custom, 1 exception, 2 netty, 3 http, 4 error record). */
    public static synchronized void write(String log, int type) {
        if (config == null) {
            return;
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("c", log);
        entry.addProperty("f", type);
        entry.addProperty("l", System.currentTimeMillis());
        entry.addProperty("n", Thread.currentThread().getName());
        if (debug) {
            Log.d("AnalyticsTracker", entry.toString());
        }
        pending.add(entry.toString());
    }

    public static synchronized void flush() {
        if (config == null || pending.isEmpty()) {
            return;
        }
        File file = fileOf(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        try (OutputStream out = new FileOutputStream(file, true)) {
            if (file.length() == 0 && config.fileHeader != null) {
                out.write(line(config.fileHeader));
            }
            for (String entry : pending) {
                out.write(line(entry));
            }
            pending.clear();
            status("flush", 0);
        } catch (Exception e) {
            status("flush", -1);
        }
    }

    /** Posts the file of logDate (yyyy-MM-dd) with the device and app it comes from, off the caller's thread. */
    public static void upload(String url, String logDate, String deviceId, String userId, String appId,
                              String osVersion, String appVersion, UploadListener listener) {
        File file = fileOf(logDate);
        new Thread(() -> {
            int code = -1;
            byte[] answer = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/octet-stream");
                String[][] headers = {{"fileDate", logDate}, {"deviceId", deviceId}, {"userId", userId},
                        {"appId", appId}, {"osVersion", osVersion}, {"appVersion", appVersion}};
                for (String[] h : headers) {
                    conn.setRequestProperty(h[0], h[1] == null ? "" : h[1]);
                }
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(Files.readAllBytes(file.toPath()));
                }
                code = conn.getResponseCode();
                try (InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream()) {
                    answer = in == null ? null : in.readAllBytes();
                }
                status("upload", code < 400 ? 0 : -1);
            } catch (IOException e) {
                status("upload", -1);
            }
            listener.onResult(code, answer);
        }, "AnalyticsTracker upload").start();
    }

    /** The size of each day's file, by its date. */
    public static Map<String, Long> getFileInfo() {
        HashMap<String, Long> info = new HashMap<>();
        File[] files = config == null ? null : new File(config.logDir).listFiles();
        for (File f : files == null ? new File[0] : files) {
            info.put(f.getName(), f.length());
        }
        return info;
    }

    private static File fileOf(String date) {
        return new File(config.logDir, date);
    }

    private static byte[] line(String text) throws Exception {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        if (!TextUtils.isEmpty(config.encryptKey)) {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(config.encryptKey.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(config.localIv));
            bytes = Base64.encode(cipher.doFinal(bytes), Base64.NO_WRAP);
        }
        byte[] withEnd = new byte[bytes.length + 1];
        System.arraycopy(bytes, 0, withEnd, 0, bytes.length);
        withEnd[bytes.length] = '\n';
        return withEnd;
    }

    private static void status(String cmd, int code) {
        if (statusListener != null) {
            statusListener.onStatus(cmd, code);
        }
    }

    /** What the live module offers the app: broadcasting and watching a live room. */
    public interface LiveAbilityListener {
        void startLive();

        void updateAppStatus(boolean isFront);

        void enterLive(String roomId);
    }

    private static final AnalyticsTracker instance = new AnalyticsTracker();
    private LiveAbilityListener liveAbilityListener;

    public static AnalyticsTracker getInstance() {
        return instance;
    }

    /** Starts a broadcast as the anchor. */
    public void trackLivePublish() {
        liveAbility().startLive();
    }

    /** Watches the live room as the audience. */
    public void trackWatch(String roomId) {
        liveAbility().enterLive(roomId);
    }

    private synchronized LiveAbilityListener liveAbility() {
        if (liveAbilityListener == null) {
            liveAbilityListener = new LiveAbilityListenerImpl();
        }
        return liveAbilityListener;
    }
}
