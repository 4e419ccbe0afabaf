/*
 * Creates a group chat through one synchronous HTTP request when run, after checking the owner
 * nickname and the member list. Each path reports exactly one outcome by posting to the manager's
 * main handler, so the listener runs on that handler's thread rather than the thread executing
 * run.
 */
package unnamed;

import android.text.TextUtils;

import com.soltatra.imsdk.R;
import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.SDKHttpEngine;
import com.soltatra.imsdk.http.api.GroupCreateApi;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;

import java.util.ArrayList;

public class CreateGroupTask implements Runnable {
    public String ownerNickname;
    public ArrayList<GroupCreateApi.Request> groupMembers;
    /**
     * Receives onSuccess or onFail, and is only ever invoked through the posted deliver methods.
     */
    public GroupCreateListener callback;

    public CreateGroupTask(String nickname, ArrayList<GroupCreateApi.Request> members, GroupCreateListener callback) {
        ownerNickname = nickname;
        groupMembers = members;
        this.callback = callback;
    }

    public final void notifySuccess(String groupId, String groupName, String groupImg) {
        // Posting instead of calling directly moves the callback off the thread that runs run.
        ImManager.getInstance().getMainHandler().post(() -> deliverSuccess(groupId, groupName, groupImg));
    }

    private void deliverSuccess(String groupId, String groupName, String groupImg) {
        callback.onSuccess(groupId, groupName, groupImg);
    }

    public final void notifyFailure(int code, String msg) {
        ImManager.getInstance().getMainHandler().post(() -> deliverFailure(code, msg));
    }

    private void deliverFailure(int code, String msg) {
        callback.onFail(code, msg);
    }

    @Override
    public void run() {
        // A null or empty nickname fails with code 1401 before any request is made.
        if (ownerNickname == null || TextUtils.isEmpty(ownerNickname)) {
            AppLogger.error("创建群聊用户信息异常");
            notifyFailure(1401, ImManager.getInstance()
                    .getStringRes(R.string.error_group_no_group_member_id));
            return;
        }
        if (groupMembers == null || groupMembers.isEmpty()) {
            AppLogger.error("创建群聊成员列表信息异常");
            notifyFailure(1401, ImManager.getInstance()
                    .getStringRes(R.string.error_group_no_group_member));
            return;
        }
        try {
            // The current user's uid is sent both as the requesting user and as the owner.
            HttpData<GroupCreateApi.Response> result = SDKHttpEngine.post(new GroupCreateApi()
                            .setUserUid(ImManager.getInstance().getSdkSettings().getUserUid())
                            .setOwnerNickname(ownerNickname)
                            .setOwnerUid(ImManager.getInstance().getSdkSettings().getUserUid())
                            .setGroupMemberParams(groupMembers),
                    new ResponseClass<HttpData<GroupCreateApi.Response>>() {
                    });
            // Success needs all three checks; a succeeded response with null data falls through to
            // the next branch and reports the server's code and message.
            if (result != null && result.isSucceed() && result.getData() != null) {
                AppLogger.info("创建群聊成功");
                notifySuccess(result.getData().getGroupId(),
                        result.getData().getGroupName(),
                        result.getData().getGroupAvatar());
                return;
            }
            // For a non-null result that failed, the server's own code and message are passed on.
            if (result != null) {
                notifyFailure(result.getCode(), result.getMsg());
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception raised while building or sending the request becomes code 1402 with
            // its localized message, which may be null.
            notifyFailure(1402, e.getLocalizedMessage());
            return;
        }
        // Reached only when the request returned null, and reported as a 1401 network error.
        notifyFailure(1401, ImManager.getInstance()
                .getStringRes(R.string.error_network));
    }
}
