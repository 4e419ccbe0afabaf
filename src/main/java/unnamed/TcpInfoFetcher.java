/*
 * Asks one node for its info with a signed POST of an empty JSON object, and reports the result as
 * a TcpResponse. Every outcome carries a BootErrorInfo with the HTTP code, message, URL and trace
 * id; only a successful one also carries the parsed string list. IO and JSON errors are thrown to
 * the caller rather than recorded.
 */
package unnamed;

import okhttp3.RequestBody;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.Api;
import com.soltatra.base.racing.models.BootErrorInfo;
import com.soltatra.base.racing.models.TcpBean;
import com.soltatra.base.racing.models.TcpResponse;

import java.io.IOException;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TcpInfoFetcher implements Callable<TcpResponse> {
    public TcpBean node;
    public String traceId;

    public TcpInfoFetcher(TcpBean tcpBean, String traceId) {
        this.node = tcpBean;
        this.traceId = traceId;
    }

    @Override
    public TcpResponse call() throws JSONException, IOException {
        String url = this.node.getAddress() + Api.getNodeInfo;
        // A new client is built on each call, with 15-second read, write and connect timeouts.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(15000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(15000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(15000L, TimeUnit.MILLISECONDS);
        if (NetworkConfig.bypassProxy) {
            builder.proxy(Proxy.NO_PROXY);
        }
        OkHttpClient client = builder.build();
        RequestBody body = RequestBody.create(String.valueOf(new JSONObject()), MediaType.parse("application/json;charset=utf-8"));
        // One server-time value feeds both the timestamp header and the signature, so the two
        // always agree.
        long serverTime = ServerTimeUtils.getServerTime();
        Request request = new Request.Builder().addHeader("ZTID", this.traceId).addHeader("timestamp", serverTime + "").addHeader("signature", SignatureUtil.getInstance().sign(Api.getNodeInfo, serverTime)).url(url).post(body).build();
        TcpResponse tcpResponse = new TcpResponse();
        Response response = client.newCall(request).execute();
        BootErrorInfo bootErrorInfo = new BootErrorInfo();
        bootErrorInfo.setType("2");
        bootErrorInfo.setCode(response.code() + "");
        bootErrorInfo.setTraceId(this.traceId);
        bootErrorInfo.setServerMsg(response.message());
        bootErrorInfo.setUrl(url);
        // Any status outside 200-299 returns without a list and with success set to false.
        if (!response.isSuccessful()) {
            response.close();
            DebugLogger.log("TcpInfoCall failed, url= " + url + ", response= " + response);
            bootErrorInfo.setSuccess(false);
            tcpResponse.setBootErrorInfo(bootErrorInfo);
            return tcpResponse;
        }
        String json = response.body().string();
        JSONObject jsonObject = new JSONObject(json);
        // optString gives "" when data is absent, which skips the decryption below.
        String data = jsonObject.optString("data", "");
        // an encrypted "data" string is replaced by its decrypted JSON before parsing
        if (!TextUtils.isEmpty(data) && (jsonObject.opt("data") instanceof String) && !data.startsWith("{")) {
            // Replaces every occurrence of the quoted string in the raw body, not only the data
            // field.
            json = json.replace("\"" + data + "\"", SignatureUtil.getInstance().decrypt(data));
        }
        HttpData httpData = (HttpData) GsonHolder.getGson().fromJson(json, new TypeToken<HttpData<List<String>>>() {
        }.getType());
        bootErrorInfo.setSuccess(true);
        tcpResponse.setBootErrorInfo(bootErrorInfo);
        // If the parsed body has no data, Gson leaves it null and the list is null.
        tcpResponse.setList((List) httpData.getData());
        return tcpResponse;
    }
}
