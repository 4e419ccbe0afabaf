package unnamed;

import com.dradario.network.proxy.ProxyManager;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The device's public IP address as an outside address service sees it (the network check). */
public final class PublicIpFetcher {
    private static final PublicIpFetcher INSTANCE = new PublicIpFetcher();
    private static final String SERVICE = "https://api.ip.sb/ip";

    private PublicIpFetcher() {
    }

    public static PublicIpFetcher getInstance() {
        return INSTANCE;
    }

    /** Blocks; call it off the main thread. */
    public String getIp() throws IOException {
        OkHttpClient client = ProxyManager.getInstance().getOkHttpClientWithProxy(null);
        try (Response response = client.newCall(new Request.Builder().url(SERVICE).build()).execute()) {
            return response.isSuccessful() ? response.body().string().trim() : "";
        }
    }
}
