/*
 * Resolves a domain as one racing task by sending a signed GET for AAAA records to baseUrl, over
 * Netty or OkHttp depending on useNetty. execute builds the URL and hands it to one transport
 * method. Both transport methods sort exceptions into cancellations, which pass false to
 * updateConnectError, and other failures. They then require a 2xx status and a non-empty body, and
 * decode the body as a non-empty JSON string array. cancel works through nettyClient, okHttpCall
 * and cancelled, which the transport methods fill in while the request is running.
 */
package unnamed;

import com.blankj.utilcode.util.GsonUtils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.dradario.network.entity.ConnectErrorEntity;

import com.dradario.network.netty.CustomHttpResponse;
import com.dradario.network.netty.NettyHttpClient;
import com.dradario.network.netty.RequestCancelledException;
import com.dradario.network.race.base.BaseRaceTask;
import com.dradario.network.race.base.RaceFailure;

import java.io.InterruptedIOException;
import java.net.URI;
import java.nio.channels.ClosedChannelException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DnsResolveRaceTask extends BaseRaceTask<String[]> {
    /**
     * Set only in Netty mode, and the same instance is passed to each NettyHttpClient this task
     * creates.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public final String uid;
    public final String accessKey;
    public final String signSecret;
    public final String baseUrl;
    public final String domain;
    public final boolean useNetty;

    /**
     * Both stay null until a request method creates them. A cancel that arrives earlier only sets
     * the flag in Netty mode, and does nothing in OkHttp mode.
     */
    public NettyHttpClient nettyClient;
    public Call okHttpCall;

    /**
     * retryCount and connectError go to the base class; connectError later supplies the failure
     * list.
     */
    public DnsResolveRaceTask(String uid, String accessKey, String signSecret, String baseUrl, String domain, boolean useNetty, int retryCount, ConnectErrorEntity connectError) {
        super(retryCount, connectError);
        this.uid = uid;
        this.accessKey = accessKey;
        this.signSecret = signSecret;
        this.baseUrl = baseUrl;
        this.domain = domain;
        this.useNetty = useNetty;
    }

    @Override
    public String[] execute() {
        // Seconds, not milliseconds: 12345678 ms becomes 12345. The same value is signed and sent
        // as ts.
        long ts = System.currentTimeMillis() / 1000;
        // The signed string concatenates uid, signSecret, ts, domain and accessKey in that order,
        // so changing the order or any of these values changes key.
        String key = SignUtils.sign(uid + signSecret + ts + domain + accessKey);
        String url = String.format("%s/resolve?name=%s&type=AAAA&uid=%s&ak=%s&key=%s&ts=%s&short=1", baseUrl, domain, uid, accessKey, key, ts);
        return useNetty ? requestByNetty(url) : requestByOkHttp(url);
    }

    @Override
    public void cancel() {
        if (useNetty) {
            cancelled.set(true);
            if (nettyClient != null) {
                nettyClient.cancel();
            }
        } else {
            // A call that is already cancelled is left alone.
            if (okHttpCall != null && !okHttpCall.isCanceled()) {
                okHttpCall.cancel();
            }
        }
    }

    @Override
    public List<RaceFailure> getFailureList() {
        // Failures are read from the connectError given to the constructor.
        return connectError.getOssFailure();
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public String getTag() {
        // For useNetty true and baseUrl "B", this gives "netty-B".
        return (useNetty ? "netty" : "http") + "-" + baseUrl;
    }

    public final String[] requestByNetty(String url) {
        CustomHttpResponse customHttpResponse;

        URI uri;
        String host;
        String pathWithQuery;
        int status;
        String statusMessage;
        String responseStr;
        String scheme;
        int port;
        try {
            uri = new URI(url);
            host = uri.getHost();
            scheme = uri.getScheme();

            // URI.getPort returns -1 when the URL has no port, so the scheme picks the default: an
            // https URL with no port uses 443, and anything else uses 80.
            port = uri.getPort() > 0 ? uri.getPort() : ("https".equals(scheme) ? 443 : 80);
            // Raw parts keep their percent-encoding: path "/resolve" and query "name=x" give
            // "/resolve?name=x".
            pathWithQuery = uri.getRawPath() + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "");
            // A new client is made for each request and kept in the field so cancel can reach it.
            // The shared flag is passed in, so a cancel that comes before this line is still
            // visible to the client.
            nettyClient = new NettyHttpClient(15000, 15000, 15000, cancelled);
            // SSL is enabled only when the scheme is exactly "https".
            nettyClient.setUseSsl("https".equals(scheme));
            customHttpResponse = nettyClient.sendGetRequest(host, port, pathWithQuery);
            status = customHttpResponse.getStatusCode();
            statusMessage = customHttpResponse.getStatusMessage();
            responseStr = customHttpResponse.getContent();
        } catch (RequestCancelledException | ClosedChannelException | InterruptedException |
                 RejectedExecutionException e) {
            // These exception types count as cancellation, reported with the extra false argument
            // instead of as an ordinary failure.
            throw updateConnectError("00", "RaceDNSTask failed, call is canceled, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty, false);
        } catch (IllegalStateException e) {
            // Only an IllegalStateException whose message contains this executor text counts as
            // cancellation; any other becomes an ordinary failure.
            if (e.getMessage() != null && e.getMessage().contains("executor not accepting a task")) {
                throw updateConnectError("00", "RaceDNSTask failed, call is canceled, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty, false);
            }
            throw updateConnectError("00", "RaceDNSTask failed, call is throw exception, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", e= " + e);
        } catch (Exception e) {
            // Any other exception whose message contains "cancel" counts as cancellation.
            if (e.getMessage() != null && e.getMessage().contains("cancel") && e.getMessage().contains("cancel")) {
                throw updateConnectError("00", "RaceDNSTask failed, call is canceled, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty, false);
            }
            throw updateConnectError("00", "RaceDNSTask failed, call is throw exception, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", e= " + e);
        }

        // Only 2xx passes: 204 goes on to the body check, while 301 or 500 fail here.
        if (status < 200 || status >= 300) {
            throw updateConnectError("00", "RaceDNSTask failed, request failed, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + responseStr + ", statusMessage= " + statusMessage);
        }
        // isEmpty is true for both null and "".
        if (TextUtils.isEmpty(responseStr)) {
            throw updateConnectError("00", "RaceDNSTask failed, body is null or empty, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + responseStr);
        }
        try {
            // The body must be a JSON array of strings: ["a","b"] gives a two-element array, and
            // [] or null fails the check below.
            String[] result = GsonUtils.fromJson(responseStr, String[].class);
            if (result == null || result.length <= 0) {
                throw updateConnectError("00", "RaceDNSTask failed, decode failed, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + responseStr + ", result= " + Arrays.toString(result));
            }
            return result;
        } catch (Exception e) {
            throw updateConnectError("00", "RaceDNSTask failed, decode failed, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", e= " + e + ", response= " + responseStr);
        }
    }

    public final String[] requestByOkHttp(String url) {
        String[] result;
        // A new client is built for every request, with 15-second read and connect timeouts.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(15000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(15000L, TimeUnit.MILLISECONDS);
        OkHttpClient client = builder.build();

        Response response;
        String responseStr;
        try {
            // The call is stored before execute blocks, so cancel on another thread can abort it.
            okHttpCall = client.newCall(new Request.Builder().url(url).get().build());
            response = okHttpCall.execute();
        } catch (InterruptedIOException e) {
            // SocketTimeoutException is a subclass of InterruptedIOException, so timeouts also
            // take this cancellation branch.
            throw updateConnectError("00", "RaceDNSTask failed, call is canceled, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty, false);
        } catch (Exception e) {
            // Messages with any of these substrings count as cancellation; all other exceptions
            // are ordinary failures.
            if (e.getMessage() != null && (e.getMessage().contains("cancel") || e.getMessage().contains("Canceled") || e.getMessage().contains("Socket closed") || e.getMessage().contains("stream was reset"))) {
                throw updateConnectError("00", "RaceDNSTask failed, call is canceled, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty, false);
            }
            throw updateConnectError("00", "RaceDNSTask failed, call is throw exception, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", e= " + e);
        }

        // isSuccessful means a code from 200 to 299; the response is closed before throwing.
        if (!response.isSuccessful()) {
            response.close();
            throw updateConnectError("00", "RaceDNSTask failed, request failed, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + response);
        }
        if (response.body() == null) {
            throw updateConnectError("00", "RaceDNSTask failed, body is null, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + response);
        }
        try {
            // string() reads the whole body into memory.
            responseStr = response.body().string();
        } catch (java.io.IOException e) {
            throw updateConnectError("00", "RaceDNSTask failed, body unreadable, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", e= " + e);
        }
        // An empty body skips decoding and reaches the final throw.
        if (!TextUtils.isEmpty(responseStr)) {
            try {
                result = GsonUtils.fromJson(responseStr, String[].class);
                if (result == null || result.length <= 0) {
                    throw updateConnectError("00", "RaceDNSTask failed, decode failed, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + response + ", result= " + Arrays.toString(result));
                }
                return result;
            } catch (Exception e) {
                throw updateConnectError("00", "RaceDNSTask failed, decode failed, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", e= " + e + ", response= " + response + ", responseStr= " + responseStr);
            }
        }
        throw updateConnectError("00", "RaceDNSTask failed, body is empty, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + response);
    }
}
