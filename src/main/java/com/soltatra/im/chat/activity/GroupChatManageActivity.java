/*
 * Sets up group management. Switch states come from the launch extras, except forbid-all, which is
 * read from the server in onEvent. bind gives each switch a Setting that calls the server when the
 * switch is toggled. On success it posts "updateGroupNotice" so an open group chat reloads the
 * group; on failure, quietly turns the switch back without a second call. Other rows open the
 * admin picker, the member picker to choose a new owner (type 1) or to ban members (type 3, after
 * fetching who is banned), the join requests, and dissolving after a confirmation.
 */
package com.soltatra.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.view.custom.CustomPopup;
import com.soltatra.base.view.custom.button.SwitchButton;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.api.JoinGroupVerifyApi;
import com.soltatra.im.chat.databinding.ActivityGroupChatManageBinding;
import com.soltatra.imsdk.http.api.GroupActiveLevelApi;
import com.soltatra.imsdk.http.api.GroupFindAllForbidApi;
import com.soltatra.imsdk.http.api.GroupGetGroupForbidStatusApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionCallback;
import unnamed.ApiErrorMessages;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImManager;
import unnamed.IntentFactory;
import unnamed.LiveDataBus;
import unnamed.PopupBuilder;
import unnamed.ToastUtils;
import unnamed.VerifyCallback;

/**
 * Group management for the owner (role 2) and admins (role 1): the group's switches, banning
 * members, join applications; the owner also sets admins, hands the group over and dissolves it.
 */
public class GroupChatManageActivity extends BaseActivity<ActivityGroupChatManageBinding> {
    public String chatId;
    public int groupRole;
    public String uid;
    /**
     * Maps each switch to its Setting. quietly reads it to restore the listener, so a switch must
     * be bound before quietly is called on it.
     */
    private final Map<SwitchButton, Setting> settings = new HashMap<>();

    /** One switch's server call; a failure puts the switch back. */
    private interface Setting {
        void apply(boolean on, ActionCallback callback);
    }

    public static void start(Context context, String chatId, int groupRole, boolean noPrompt, boolean privateChat,
                             boolean needVerify, boolean netCall, boolean messageInform, boolean showHistory,
                             boolean showQrCode, boolean activeEnabled) {
        Intent intent = new Intent(context, GroupChatManageActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("groupRole", groupRole);
        intent.putExtra("noPrompt", noPrompt);
        intent.putExtra("privateChat", privateChat);
        intent.putExtra("needVerify", needVerify);
        intent.putExtra("netCall", netCall);
        intent.putExtra("messageInform", messageInform);
        intent.putExtra("showHistory", showHistory);
        intent.putExtra("showQrCode", showQrCode);
        intent.putExtra("activeEnabled", activeEnabled);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.group_chat_manage_setting_title));
        chatId = getIntent().getStringExtra("chatId");
        groupRole = getIntent().getIntExtra("groupRole", 0);
        uid = ImManager.getSdkConfig().getUid();
        // Only role 2 sees the admin, transfer and dissolve rows. Admins and everyone else have
        // them hidden.
        int ownerOnly = groupRole == 2 ? View.VISIBLE : View.GONE;
        mBinding.groupSetAdminLayout.setVisibility(ownerOnly);
        mBinding.groupTransferLayout.setVisibility(ownerOnly);
        mBinding.tvDissolve.setVisibility(ownerOnly);
        mBinding.swPrivateChat.setChecked(getIntent().getBooleanExtra("privateChat", false));
        mBinding.swNeedVerify.setChecked(getIntent().getBooleanExtra("needVerify", false));
        mBinding.swNetCall.setChecked(getIntent().getBooleanExtra("netCall", false));
        mBinding.swMessageInform.setChecked(getIntent().getBooleanExtra("messageInform", false));
        mBinding.swShowHistory.setChecked(getIntent().getBooleanExtra("showHistory", false));
        mBinding.swShowQrCode.setChecked(getIntent().getBooleanExtra("showQrCode", false));
        mBinding.swActive.setChecked(getIntent().getBooleanExtra("activeEnabled", false));
    }

    @Override
    public void onEvent() {
        click(mBinding.groupSetAdminLayout, v -> GroupSetManagerActivity.launch(this, chatId, groupRole));
        click(mBinding.groupTransferLayout, v -> openMembers(1, null));
        click(mBinding.groupForbidMemberLayout, v -> banMembers());
        click(mBinding.groupApplyLayout, v -> GroupApplyListActivity.start(this));
        click(mBinding.tvDissolve, v -> confirmDissolve());
        // The forbid-all switch sends "1" when turned on and "0" when turned off. Its starting
        // state comes from requestVerify below, not from the extras.
        bind(mBinding.swForbidAll, (on, cb) -> ImManager.getInstance().requestGroupAction(chatId, on ? "1" : "0", cb));
        // Each of these switches calls the ImManager method named here with the group id and the
        // new state.
        bind(mBinding.swPrivateChat, (on, cb) -> ImManager.getInstance().queryUserDetail(chatId, on, cb));
        bind(mBinding.swNetCall, (on, cb) -> ImManager.getInstance().queryFriendRequests(chatId, on, cb));
        bind(mBinding.swMessageInform, (on, cb) -> ImManager.getInstance().fetchGroupDetail(chatId, on, cb));
        bind(mBinding.swShowHistory, (on, cb) -> ImManager.getInstance().fetchUserInfo(chatId, on, cb));
        bind(mBinding.swShowQrCode, (on, cb) -> ImManager.getInstance().loadAvatar(chatId, on, cb));
        // These two switches go to the server through http instead of ImManager.
        bind(mBinding.swNeedVerify, (on, cb) -> http(new JoinGroupVerifyApi().setUserUid(uid).setGroupId(chatId).setStatus(on), cb));
        bind(mBinding.swActive, (on, cb) -> http(new GroupActiveLevelApi().setUserUid(uid).setGroupId(chatId)
                .setIsActiveEnabled(on ? 1 : 0).setUserUidStr(uid), cb));
        // Runs after the bind calls, so quietly finds forbid-all's Setting in the map. A state of
        // 1 checks the switch without sending a request. A failure leaves the switch unchecked.
        ImManager.getInstance().requestVerify(chatId, new VerifyCallback() {
            @Override
            public void onSuccess(GroupGetGroupForbidStatusApi.Response state) {
                quietly(mBinding.swForbidAll, state.getIsGroupChat() == 1);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /** Sends the switch's changes; a refused one is put back without sending again. */
    private void bind(SwitchButton button, Setting setting) {
        settings.put(button, setting);
        // The cast picks this overload of setOnCheckedChangeListener.
        button.setOnCheckedChangeListener((SwitchButton.OnCheckedChangeListener) (view, on) -> {
            // The loading dialog stays up until the Setting's callback runs.
            showLoadingDialog("");
            setting.apply(on, new ActionCallback() {
                @Override
                public void onSuccess() {
                    hideDialog();
                    // GroupChatActivity observes this channel and reloads the group.
                    LiveDataBus.get().with("updateGroupNotice").setValue(true);
                }

                @Override
                public void onFail(int code, String msg) {
                    hideDialog();
                    ToastUtils.show(ApiErrorMessages.getInstance().getMessage(code, msg));
                    // Puts the switch back to the state it had before the tap.
                    quietly(button, !on);
                }
            });
        });
    }

    private void quietly(SwitchButton button, boolean on) {
        // The listener is removed first so setChecked does not run the Setting again. bind then
        // attaches the same Setting from the map.
        button.setOnCheckedChangeListener((SwitchButton.OnCheckedChangeListener) null);
        button.setChecked(on);
        bind(button, settings.get(button));
    }

    /**
     * Adapts an HTTP call to an ActionCallback. A failure is reported with code 0 and the
     * exception's message.
     */
    private void http(com.soltatra.imsdk.http.easyhttp.config.IRequestApi api, ActionCallback callback) {
        HttpExecutor.request(this, api, new HttpCallback<HttpData<Object>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<Object> data) {
                callback.onSuccess();
            }

            @Override
            public void onFail(Exception e) {
                callback.onFail(0, e.getMessage());
            }
        });
    }

    /** The member list to pick from: 1 the new owner, 3 members to ban (those banned already ticked). */
    public final void openMembers(int operateType, ArrayList<String> banned) {
        Intent intent = IntentFactory.create("com.soltatra.imsdk.contact.activity.GroupContactActivity");
        intent.putExtra("mChatId", chatId);
        intent.putExtra("operateType", operateType);
        intent.putExtra("groupRole", groupRole);
        // With type 1, banned is null and nothing is preselected.
        if (banned != null) {
            intent.putStringArrayListExtra("alreadySelectIds", banned);
        }
        startActivity(intent);
    }

    public final void banMembers() {
        // Fetches who is banned already, then opens the picker in ban mode with those members
        // ticked. A null data list opens the picker with nobody ticked.
        HttpExecutor.request(this, new GroupFindAllForbidApi().setUserUid(uid).setGroupId(chatId),
                new HttpCallback<HttpData<List<GroupFindAllForbidApi.Response>>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<List<GroupFindAllForbidApi.Response>> data) {
                        ArrayList<String> banned = new ArrayList<>();
                        if (data.getData() != null) {
                            for (GroupFindAllForbidApi.Response r : data.getData()) {
                                banned.add(r.getForbidUserUid());
                            }
                        }
                        openMembers(3, banned);
                    }
                });
    }

    public final void confirmDissolve() {
        CustomPopup popup = new CustomPopup(this, getString(R.string.group_manage_dissolve), getString(R.string.group_manage_dissolve_message));
        new PopupBuilder.Builder(this).setCancelableOutside(false).setContent(popup).show();
        // Runs only once the user confirms. The popup cannot be dismissed by tapping outside it.
        popup.setOnConfirmClickListener(() -> ImManager.getInstance().requestFriendVerify(chatId, new ActionCallback() {
            @Override
            public void onSuccess() {
                // On success the conversation is cleared, the main screen is opened, and this
                // screen is closed. A failure only toasts.
                ImManager.getInstance().clearConversation(chatId);
                startActivity(IntentFactory.create("com.soltatra.im.activity.MainActivity"));
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.show(ApiErrorMessages.getInstance().getMessage(code, msg));
            }
        }));
    }
}
