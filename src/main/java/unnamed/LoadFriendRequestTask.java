/*
 * Fetches one page of the system account's messages to the signed-in user, turns the answer into
 * notices with NotifyReadTask.toNotices and posts them to callback.onSuccess on the main thread; a
 * failure reaches callback.onFail.
 */
package unnamed;

import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.api.FindServerMessageApi;
import com.soltatra.imsdk.http.api.FindServerOffLineMessageApi;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;
import com.soltatra.imsdk.netty.model.MsgBean;

import java.util.List;

/**
 * The notices a system account (friend requests, payments and the like) sent the user.
 */
public class LoadFriendRequestTask extends ImTask {
    private final String systemUid;
    private final FriendRequestCallback callback;

    public LoadFriendRequestTask(String systemUid, FriendRequestCallback callback) {
        this.systemUid = systemUid;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The answer is read as FindServerOffLineMessageApi.Response, the shape toNotices takes;
        // only page 1 of at most 100 messages is asked for.
        HttpData<FindServerOffLineMessageApi.Response> data = request(new FindServerMessageApi().setFromUid(systemUid).setUid(uid())
                .setCurrent(1).setSize(100), new ResponseClass<HttpData<FindServerOffLineMessageApi.Response>>() {
        }, callback::onFail);
        if (data != null) {
            List<MsgBean> notices = NotifyReadTask.toNotices(data.getData());
            post(() -> callback.onSuccess(notices));
        }
    }
}
