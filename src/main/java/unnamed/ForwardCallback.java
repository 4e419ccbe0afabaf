package unnamed;

import com.soltatra.imsdk.http.HttpData;

/**
 * Result of a (merged) forward, with the server's answer.
 */
public interface ForwardCallback {
    void onResult(boolean isSuccess, HttpData response);
}
