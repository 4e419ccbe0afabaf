package unnamed;

import com.soltatra.imsdk.http.api.MessageForwardPreCheckApi;

/**
 * Result of checking a forward before it is sent.
 */
public interface ForwardCheckCallback {
    void onSuccess(MessageForwardPreCheckApi.Response response);

    void onFail(int code, String msg);
}
