package unnamed;

import com.soltatra.imsdk.R;
import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.SDKHttpEngine;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;
import com.soltatra.imsdk.netty.model.MsgBean;

/**
 * What the tasks ImManager queues share: the signed-in user, an IM-SDK request (over the IM link),
 * and results posted to the main thread. A failed request is reported with the server's code and
 * message, 1401 when there was no answer and 1402 when the request threw.
 */
public abstract class ImTask implements Runnable {

    /** Where a task reports a failure. */
    public interface Failure {
        void onFail(int code, String msg);
    }

    protected static String uid() {
        return ImManager.getInstance().getSdkSettings().getUserUid();
    }

    protected static void post(Runnable runnable) {
        ImManager.getInstance().getMainHandler().post(runnable);
    }

    /** Posts the failure to the main thread; a null target is skipped. */
    protected static void fail(Failure failure, int code, String msg) {
        if (failure != null) {
            post(() -> failure.onFail(code, msg));
        }
    }

    /** The stored message of the conversation with this fingerprint; else reports 1401 and returns null. */
    protected static MsgBean message(String conversationId, String fp, Failure failure) {
        MsgBean msgBean = ChatMemberCache.getInstance().getMessage(conversationId, fp);
        if (msgBean == null) {
            fail(failure, 1401, "no such message");
        }
        return msgBean;
    }

    /** Sends the request; returns the answer when it succeeded, else reports the failure and returns null. */
    protected static <T> HttpData<T> request(IRequestApi api, ResponseClass<HttpData<T>> type, Failure failure) {
        try {
            HttpData<T> data = SDKHttpEngine.post(api, type);
            if (data != null && data.isSucceed()) {
                return data;
            }
            if (data != null) {
                fail(failure, data.getCode(), data.getMsg());
            } else {
                fail(failure, 1401, ImManager.getInstance().getStringRes(R.string.error_network));
            }
        } catch (Exception e) {
            fail(failure, 1402, e.getLocalizedMessage());
        }
        return null;
    }

    /** A request whose answer carries nothing the caller needs; true when it succeeded. */
    protected static boolean request(IRequestApi api, Failure failure) {
        return request(api, new ResponseClass<HttpData<Object>>() {
        }, failure) != null;
    }
}
