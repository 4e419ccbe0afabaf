package unnamed;

import com.soltatra.imsdk.http.easyhttp.IMEasyConfig;
import com.soltatra.imsdk.http.easyhttp.config.IRequestClient;

import okhttp3.OkHttpClient;

/** The client an API that names its own uses unless it builds another: the app's shared one. */
public class RequestClientDefaults {

    public static OkHttpClient defaultClient(IRequestClient api) {
        return IMEasyConfig.getInstance().getClient();
    }
}
