package unnamed;

import com.soltatra.imsdk.http.api.GroupGetGroupForbidStatusApi;

/**
 * A group's forbid state for the current user.
 */
public interface VerifyCallback {
    void onSuccess(GroupGetGroupForbidStatusApi.Response state);

    void onFail(int code, String msg);
}
