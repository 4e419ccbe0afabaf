/*
 * Changes a group's avatar on the server. run checks the group id and the avatar url, then
 * updateAvatar sends the modify request synchronously with the current user's uid. On a true
 * result it stores the url in the local group database. Because the request blocks, run belongs
 * off the main thread. Success and every failure are posted to the main handler before the
 * callback sees them.
 */
package unnamed;

import android.text.TextUtils;

import com.soltatra.imsdk.R;
import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.SDKHttpEngine;
import com.soltatra.imsdk.http.api.GroupAvatarModifyApi;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;

/**
 * Description: 修改群头像
 **/
public class GroupAvatarUpdateTask implements Runnable {
    public String groupId;
    public String avatarUrl;
    public ActionCallback callback;

    public GroupAvatarUpdateTask(String groupId, String avatarUrl, ActionCallback callback) {
        this.groupId = groupId;
        this.avatarUrl = avatarUrl;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A missing group id or avatar url ends the task with code 1401 and a localized message
        // before any request is sent.
        if (groupId == null || TextUtils.isEmpty(groupId)) {
            AppLogger.d("获取群聊信息异常");
            postFailure(1401, ImManager.getInstance().getStringRes(R.string.error_group_no_group_id));
            return;
        }

        if (avatarUrl == null || TextUtils.isEmpty(avatarUrl)) {
            AppLogger.d("获取图片异常");
            postFailure(1401, ImManager.getInstance().getStringRes(R.string.error_group_no_group_avatar));
            return;
        }

        updateAvatar(avatarUrl);

    }

    /**
     * Callbacks run on the main handler, not on the thread that runs the task.
     */
    public final void postSuccess() {
        ImManager.getInstance().getMainHandler().post(this::notifySuccess);
    }

    private void notifySuccess() {
        callback.onSuccess();
    }

    public final void postFailure(int code, String msg) {
        ImManager.getInstance().getMainHandler().post(() -> notifyFailure(code, msg));
    }

    public final void updateAvatar(String uploadedGroupAvatarUrl) {
        try {
            HttpData<Boolean> response = SDKHttpEngine.post(
                    new GroupAvatarModifyApi()
                            .setUserUid(ImManager.getInstance().getSdkSettings().getUserUid())
                            .setGroupId(groupId)
                            .setGroupAvatar(uploadedGroupAvatarUrl),
                    new ResponseClass<HttpData<Boolean>>() {});
            // Success needs a non-null response, a succeeded status and a true data value. The
            // local database is updated before the callback fires. A null data value throws on
            // unboxing and ends in the catch with code 1402.
            if (response != null && response.isSucceed() && response.getData()) {
                AppLogger.b("修改群头像成功");
                GroupDbManager.getInstance().setGroupAvatar(groupId, uploadedGroupAvatarUrl);
                postSuccess();
            } else if (response != null) {
                // A refusal from the server passes the server's own code and message through to
                // the callback.
                postFailure(response.getCode(), response.getMsg());
            } else {
                postFailure(1402, "网络请求失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from the request or the database update becomes code 1402 with the
            // exception's localized message, which can be null.
            postFailure(1402, e.getLocalizedMessage());
        }
    }

    private void notifyFailure(int code, String msg) {
        callback.onFail(code, msg);
    }
}
