package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.doo.lat.LatM;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.dradario.network.proxy.ProxyManager;
import com.google.gson.reflect.TypeToken;
import com.soltatra.base.http.api.Api;
import com.soltatra.base.racing.models.BootInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The custom-domain path of the server screen: the server at the typed domain and port is asked
 * directly (through the app's proxy setting) for its system config and for its IM servers, and
 * the answers are made into boot info pointing HTTP at that server.
 */
public final class ConfigFetcher {
    private static final ConfigFetcher INSTANCE = new ConfigFetcher();
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    private ConfigFetcher() {
    }

    public static ConfigFetcher getInstance() {
        return INSTANCE;
    }

    public void fetchConfig(Context context, String domain, String port, ConfigCallback callback) {
        String base = (domain.startsWith("http") ? domain : "http://" + domain) + (TextUtils.isEmpty(port) ? "" : ":" + port);
        ThreadUtils.getIoPool().execute(() -> {
            BootInfo bootInfo = new BootInfo();
            OkHttpClient client = ProxyManager.getInstance().getOkHttpClientWithProxy(new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build());
            try {
                RaceHttpResultEntity config = GsonHolder.getGson().fromJson(data(context, client, base + Api.getConfig), RaceHttpResultEntity.class);
                if (config != null) {
                    config.setUrl(base);
                    config.setUrlList(Collections.singletonList(base));
                }
                bootInfo.setConfigInfo(config);
                List<String> servers = GsonHolder.getGson().fromJson(data(context, client, base + Api.getNodeInfo),
                        new TypeToken<List<String>>() {
                        }.getType());
                if (servers != null && !servers.isEmpty()) {
                    bootInfo.setTcpAddress(servers.get(0));
                    bootInfo.setTcpList(servers);
                }
            } catch (IOException | JSONException | RuntimeException e) {
                DebugLogger.log("ConfigFetcher---" + base + " failed: " + e);
            }
            ThreadUtils.runOnUiThread(() -> callback.onConfigResult(bootInfo));
        });
    }

    /** The data of a POST's answer; a string that is no JSON is cipher text, opened as the boot opens it. */
    private String data(Context context, OkHttpClient client, String url) throws IOException, JSONException {
        Request request = new Request.Builder().url(url).post(RequestBody.create("{}", JSON)).build();
        try (Response response = client.newCall(request).execute()) {
            Object data = new JSONObject(response.body().string()).opt("data");
            if (data instanceof String && !((String) data).startsWith("{") && !((String) data).startsWith("[")) {
                return LatM.getInstance().dis(context, (String) data);
            }
            return data == null || data == JSONObject.NULL ? null : data.toString();
        }
    }
}
