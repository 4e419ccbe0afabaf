/*
 * Fetches the chat-link list for one dialog in run(), which blocks on SDKHttpEngine.post and so
 * belongs on a worker thread, then passes the result to the callback. Each path through run
 * reaches one succeed or fail call, and both post to ImManager's main handler, so the callback
 * runs on that handler's thread.
 */
package unnamed;

import android.text.TextUtils;

import com.soltatra.imsdk.R;
import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.SDKHttpEngine;
import com.soltatra.imsdk.http.api.ChatLinkGetListApi;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;

import java.util.List;

/**
 * 拉获外连列表作业者
 */
public class ChatLinkFetcher implements Runnable{

    /**
     * 拉获外连列表回调
     */
    public ChatLinkListCallback callback;

    /**
     * 会话ID
     */
    public String dialogId;

    /**
     * 是否群标签
     */
    public boolean isGroupTag;

    public ChatLinkFetcher(String dialogId, boolean isGroupTag, ChatLinkListCallback callback) {
        this.dialogId = dialogId;
        this.isGroupTag = isGroupTag;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Without a dialog id no request is sent, and the caller gets code 1401 with the
        // missing-id message.
        if (TextUtils.isEmpty(dialogId)) {
            AppLogger.warn("获取聊天链接列表异常");
            fail(1401, ImManager.getInstance().getStringRes(R.string.error_conversation_no_id));
            return;
        }
        try {
            // The tag type sent is 2 for a group tag and 1 otherwise; the user uid comes from the
            // SDK settings.
            HttpData<ChatLinkGetListApi.Response> response =
                    SDKHttpEngine.post(new ChatLinkGetListApi()
                            .setUserUid(ImManager.getInstance().getSdkSettings().getUid())
                            .setDialog(dialogId)
                            .setTagType(isGroupTag ? 2 : 1), new ResponseClass<HttpData<ChatLinkGetListApi.Response>>(){});
            // Success needs a non-null response flagged as succeeded whose data and tag list are
            // both present; an empty list still counts as success.
            if (response != null && response.isSucceed() && response.getData() != null && response.getData().getConversationTagVos() != null) {
                AppLogger.info("获取聊天链接列表成功");
                succeed(response.getData().getConversationTagVos(), response.getData().isGroupNotice());
                return;
            }else if (response!= null) {
                fail(response.getCode(), response.getMsg());
                return;
            }
        }catch (Exception e){
            // Any exception from building or sending the request is reported as 1402 with its
            // localized message.
            e.printStackTrace();
            fail(1402, e.getLocalizedMessage());
            return;
        }
        // Reached only when the response is null, which is reported as a network error with code
        // 1401.
        fail(1401, ImManager.getInstance().getStringRes(R.string.error_network));
    }

    /**
     * 在主线程回调成功
     *
     * @param object 聊天链接列表
     */
    public final void succeed(final List<ChatLinkGetListApi.ChatLinkDTO> object, boolean isGroupNotice) {
        // Posting instead of calling directly keeps callback work off the worker thread.
        ImManager.getInstance().getMainHandler().post(() -> deliverSuccess(object, isGroupNotice));
    }

    /**
     * 在主线程回调失败
     *
     * @param ardCode    错误码
     * @param usageHint 错误信息
     */
    public final void fail(final int ardCode, final String usageHint) {
        ImManager.getInstance().getMainHandler().post(() -> deliverFail(ardCode, usageHint));
    }

    /**
     * 传达成功
     *
     * @param object 聊天链接列表
     */
    private void deliverSuccess(List object, boolean isGroupNotice) {
        callback.onSuccess(object, isGroupNotice);
    }

    /**
     * 传达失败
     */
    private void deliverFail(int codeErr, String message) {
        callback.onFail(codeErr, message);
    }
}
