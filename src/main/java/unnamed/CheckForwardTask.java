/*
 * Runs as an ImTask: run sends the pre-check with the signed-in user's id, hands callback::onFail
 * to request as its failure handler, and posts onSuccess with the answer's data only when a
 * response came back.
 */
package unnamed;

import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.api.MessageForwardPreCheckApi;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;

import java.util.List;

/**
 * Asks the server whether a forward of the given number of messages to the dialogs may go out.
 */
public class CheckForwardTask extends ImTask {
    private final List<MessageForwardPreCheckApi.Body> dialogs;
    private final int forwardCount;
    private final ForwardCheckCallback callback;

    public CheckForwardTask(List<MessageForwardPreCheckApi.Body> dialogs, int forwardCount, ForwardCheckCallback callback) {
        this.dialogs = dialogs;
        this.forwardCount = forwardCount;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpData<MessageForwardPreCheckApi.Response> data = request(new MessageForwardPreCheckApi().setUserUid(uid())
                .setForwardCount(forwardCount).setDialogs(dialogs), new ResponseClass<HttpData<MessageForwardPreCheckApi.Response>>() {
        }, callback::onFail);
        // When request returns null, nothing is posted from here.
        if (data != null) {
            post(() -> callback.onSuccess(data.getData()));
        }
    }
}
