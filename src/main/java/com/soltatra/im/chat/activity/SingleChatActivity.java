/*
 * Runs a one-to-one chat on top of the shared ChatActivity. It marks the chat as non-group, then
 * fills the title, the file-upload button and the online dot. It keeps the peer's name, avatar and
 * disabled flag current from several sources: the local contact cache, a FriendDetailApi request,
 * and results returned by the contact-detail and chat-manage screens. A listener registered with
 * OnlineStatusManager in onEvent is removed in onDestroy. The disabled flag blocks calls and,
 * through the adapter, affects how messages are drawn.
 */
package com.soltatra.im.chat.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.HttpExceptionHandler;
import com.soltatra.base.http.api.SendApplyApi;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.databinding.ActivityChatBinding;
import com.soltatra.im.chat.pop.FriendApplyConfirmPopup;
import com.soltatra.im.chat.pop.MessageAtPickerPopup;
import com.soltatra.im.chat.viewholder.BaseMessageHolder;
import com.soltatra.imsdk.contact.api.FriendDetailApi;
import com.soltatra.imsdk.contact.db.ContactDaoManager;
import com.soltatra.imsdk.contact.model.ContactEntity;
import com.soltatra.imsdk.netty.model.MsgBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;

import unnamed.HttpCallback;
import unnamed.AppSettings;
import unnamed.CallAbilityCallbacks;
import unnamed.ConversationService;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImManager;
import unnamed.IntentFactory;
import unnamed.LiveDataBus;
import unnamed.MessageHelper;
import unnamed.OnlineStatusListener;
import unnamed.OnlineStatusManager;
import unnamed.PopupBuilder;
import unnamed.ToastUtils;

/**
 * 单聊界面
 */
public class SingleChatActivity extends ChatActivity<ActivityChatBinding> {
    /**
     * Registered in onEvent and removed in onDestroy, so status updates are handled only while the
     * screen exists.
     */
    public final OnlineStatusListener statusListener = new OnlineStatusListener() {
        @Override
        public void onStatusChanged(boolean online, String userUid, String deviceId) {
            // Ignores status changes for any uid other than the peer, and does nothing while the
            // peer is disabled, so a disabled friend's dot is never switched by status events.
            if (chatId.equals(userUid) && !friendDisabled) {
                onlineStatusView.setVisibility(online ? View.VISIBLE : View.GONE);
                // SingleChatActivity.this.userUid is the activity field, because the callback
                // parameter of the same name holds the peer's uid.
                ContactEntity friend = ContactDaoManager.getInstance().getFriend(SingleChatActivity.this.userUid, chatId);
                applyFriendEntity(friend);
            }
        }
    };

    /**
     * 好友是否处于禁用状态
     */
    public boolean friendDisabled;
    /**
     * The callback receives the chat-manage screen's result. RESULT_OK reloads the messages.
     */
    public ActivityResultLauncher<Intent> manageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onManageResult);
    /**
     * Also receives results from opening the user's own profile (see onMessageAvatarClick). Those
     * are ignored because only a returned userId equal to chatId updates state.
     */
    public ActivityResultLauncher contactDetailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    String userId = data.getStringExtra("userId");
                    if (!TextUtils.isEmpty(userId)) {
                        if (chatId.equals(userId)) {
                            // Avatar, name and disabled flag are copied into both the fields and
                            // the adapter, and notifyDataSetChanged redraws rows that were already
                            // bound with the old values.
                            chatAvatar = data.getStringExtra("avatar");
                            messageAdapter.setChatAvatar(chatAvatar);
                            chatName = data.getStringExtra("nickOrRemark");
                            messageAdapter.setChatName(chatName);
                            titleView.setText(chatName);
                            boolean isDisabled = data.getBooleanExtra("isDisabled", false);
                            friendDisabled = isDisabled;
                            messageAdapter.setFriendDisabled(isDisabled);
                            messageAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    });

    @Override
    public void initView() {
        // Assigned before super.initView() runs, so the flag is already false during the parent's
        // setup.
        isGroupChat = false;
        super.initView();
        titleView.setText(chatName);
        // The literal is compared first, so a null setting shows the button. Only the exact string
        // "false" hides it.
        if ("false".equals(AppSettings.getInstance().getUpFile())) {
            upFileView.setVisibility(View.GONE);
        } else {
            upFileView.setVisibility(View.VISIBLE);
        }
        // Seeds the dot from the cached status. Later changes arrive through statusListener.
        boolean onlineStatus = OnlineStatusManager.getInstance().isOnline(chatId);
        onlineStatusView.setVisibility(onlineStatus ? View.VISIBLE : View.GONE);
        // Observed with this activity as lifecycle owner, so a later "updateChatUpFile" event
        // re-applies the same rule as above.
        LiveDataBus.getInstance().with("updateChatUpFile").observe(this, this::refreshUpFileVisibility);
    }

    private void refreshUpFileVisibility(Object data) {
        if ("false".equals(AppSettings.getInstance().getUpFile())) {
            upFileView.setVisibility(View.GONE);
        } else {
            upFileView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEvent() {
        super.onEvent();
        messageAdapter.setOnAddFriendClickListener(new BaseMessageHolder.OnAddFriendClickListener() {
            @Override
            public void onAddFriendClick() {
                showFriendApplyPopup();
            }
        });
        // The cache read runs before the listener is registered, so friendDisabled is already set
        // when the first status event arrives.
        loadFriendDetail();
        OnlineStatusManager.getInstance().addListener(statusListener);
    }

    @Override
    public void onMessagesLoaded(boolean force) {
        // Scrolls only on a forced load of a chat opened through startChatAtPosition. Ordinary
        // loads keep the default position.
        if (isComeInWithPosition && force) {
            scrollToMessage(positionMsgFp, positionMsgTime, 3);
        }
    }

    @Override
    public int getEmptyHintRes() {
        return 0;
    }

    @Override
    public boolean isSingleChat() {
        return true;
    }

    @Override
    public void onMessageAvatarLongClick(MsgBean msg) {

    }

    @Override
    public void onMessageAvatarClick(MsgBean message) {
        String userId = message.isMeSend() ? ImManager.getSdkConfig().getUid() : message.getFromRealUid();
        Intent intent = IntentFactory.create("com.soltatra.imsdk.contact.activity.ContactDetailActivity");
        intent.putExtra("userId", userId);
        contactDetailLauncher.launch(intent);
    }

    @Override
    public void onContactCardClick(MsgBean message) {
        Pair<String, String> pair = MessageHelper.getSenderInfo(message, true);
        Intent intent = IntentFactory.create("com.soltatra.imsdk.contact.activity.ContactDetailActivity");
        intent.putExtra("userId", pair.second);
        contactDetailLauncher.launch(intent);
    }

    @Override
    public boolean onMessageIntercept(MsgBean msg, String action) {
        return false;
    }

    @Override
    public void onSwitchChanged(boolean on) {
        ConversationService.getInstance().getHandler().updateSwitch(1, on, chatId, "0");
    }

    @Override
    public void onCallClick(boolean voice) {
        // A disabled friend gets a toast and no call is started.
        if (friendDisabled) {
            ToastUtils.showText(StringUtils.getString(R.string.member_user_disabled));
            return;
        }

        CallAbilityCallbacks.getInstance().startCall(chatId, chatName, chatAvatar, voice);
    }

    @Override
    public void onAtTrigger() {
        showAtPicker();
    }

    @Override
    public void openChatManage() {
        // Passes the current disabled flag so the manage screen starts from the same state.
        manageLauncher.launch(SingleChatManageActivity.newIntent(this, chatId, chatName, chatAvatar, friendDisabled));
    }

    @Override
    public void onMessageLongClick(View resultView, MsgBean message) {

    }

    /**
     * The argument is not read. Each call only hides the banner, and runOnUiThread lets callers on
     * other threads, such as statusListener, use it.
     */
    @SuppressLint("SetTextI18n")
    public final synchronized void applyFriendEntity(ContactEntity friendEntity) {
        runOnUiThread(() -> hideBanner());
    }

    private void hideBanner() {
        bannerView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OnlineStatusManager.getInstance().removeListener(statusListener);
    }

    @Override
    public void onStart(Call call) {

    }

    public static void startChat(Context context, String chatId, String chatName, String chatAvatar) {
        // A null or empty chatId returns silently and no screen opens.
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        Intent intent = new Intent(context, SingleChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        context.startActivity(intent);
    }

    private void onManageResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            refreshMessages(true, null);
        }
    }

    public final void showFriendApplyPopup() {
        new PopupBuilder.Builder(this)
                .setDismissOnTouchOutside(false)
                .setContent(new FriendApplyConfirmPopup(this).setConfirmListener(() -> sendFriendApply()))
                .show();
    }

    public final void sendFriendApply() {
        HttpExecutor.request(this, new SendApplyApi().setUserUid(ImManager.getSdkConfig().getUid()).setFriendUserUid(chatId), new HttpCallback<HttpData<Boolean>>(new HttpCallbackOptions<>()) {

            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // The null check comes before unboxing. Only Boolean.TRUE counts as sent, and null
                // or false shows the generic failure text.
                if (result.getData() != null && result.getData()) {
                    ToastUtils.showTextRes(R.string.contact_apply_sent);
                } else {
                    ToastUtils.showText(getString(R.string.common_operate_fail));
                }
            }
        });
    }

    /**
     * Same as startChat, plus the target message's fp and time. isComeInWithPosition is set to
     * true, which is the condition onMessagesLoaded tests before scrolling.
     */
    public static void startChatAtPosition(Context context, String chatId, String chatName, String chatAvatar, String fp, long time) {
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        Intent intent = new Intent(context, SingleChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        intent.putExtra("isComeInWithPosition", true);
        intent.putExtra("positionMsgFp", fp);
        intent.putExtra("positionMsgTime", time);
        context.startActivity(intent);
    }

    public final void showAtPicker() {
        // The picker always lists two entries: the current user first, then the peer.
        List<MessageAtPickerPopup.AtPickerItem> data = new CopyOnWriteArrayList<>();
        data.add(new MessageAtPickerPopup.AtPickerItem(
                ImManager.getInstance().getSdkSettings().getUserUid(),
                ImManager.getInstance().getSdkSettings().getAvatar(),
                ImManager.getInstance().getSdkSettings().getNickName(),
                ImManager.getInstance().getSdkSettings().getRoleName(),
                ImManager.getInstance().getSdkSettings().getRoleNameEn(),
                ImManager.getInstance().getSdkSettings().getHeadWearUrl()
        ));
        ContactEntity owner = ContactDaoManager.getInstance().getFriendInfo(ImManager.getInstance().getSdkSettings().getUserUid(), chatId);
        // With no cached contact for the peer, the role and head-wear fields fall back to empty
        // strings instead of null.
        String roleName = owner == null ? "" : owner.getRoleName();
        String roleNameEn = owner == null ? "" : owner.getRoleNameEn();
        String headWearUrl = owner == null ? "" : owner.getHeadWearUrl();
        data.add(new MessageAtPickerPopup.AtPickerItem(chatId, chatAvatar, chatName, roleName, roleNameEn, headWearUrl));
        // The keyboard is hidden and auto-open is turned off, so the soft input does not cover the
        // popup. A pick inserts the chosen member into the input.
        KeyboardUtils.hideSoftInput(getWindow());
        new PopupBuilder.Builder(this).setAutoOpenSoftInput(false).setContent(new MessageAtPickerPopup(
                this,
                data,
                "",
                new MessageAtPickerPopup.OnAtPickListener() {
                    @Override
                    public void onPick(MessageAtPickerPopup.AtPickerItem member) {
                        insertAtMember(member);
                    }
                }
        )).show();
    }

    public final void loadFriendDetail() {
        // With no userInfo the lookup uses an empty uid. The network request below uses the
        // userUid field instead.
        ContactEntity friendEntity = ContactDaoManager.getInstance().getFriend(userInfo == null ? "" : userInfo.getUserUid(), chatId);
        if (friendEntity != null) {
            chatName = friendEntity.getNickNameOrUserName();
            messageAdapter.setChatName(chatName);
            titleView.setText(chatName);
        }
        // A missing cache entry counts as not disabled until the server answers.
        friendDisabled = friendEntity != null && friendEntity.isStatusDisabled();
        messageAdapter.setFriendDisabled(friendDisabled);
        applyFriendEntity(friendEntity);
        HttpExecutor.request(this, new FriendDetailApi().setFriendUserUid(chatId).setUserUid(userUid), new HttpCallback<HttpData<ContactEntity>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<ContactEntity> result) {
                // A null payload leaves everything set from the cache.
                if (result.getData() == null) {
                    return;
                }
                chatAvatar = result.getData().getAvatar();
                friendDisabled = result.getData().isStatusDisabled();
                messageAdapter.setFriendDisabled(friendDisabled);
                long chatLimitTime = result.getData().getCanMsgTime();
                // A zero limit never overwrites the stored one. Example: stored 5000 and server
                // 5000 means nothing happens, while server 6000 calls updateCanMsgTime(6000, 0)
                // and stores 6000 for this chatId.
                if (chatLimitTime != 0 && AppSettings.getInstance().getCanMsgTime(chatId) != chatLimitTime) {
                    updateCanMsgTime(chatLimitTime, 0);
                    AppSettings.getInstance().setCanMsgTime(chatId, chatLimitTime);
                }
                applyFriendEntity(result.getData());
            }

            @Override
            public void onFail(Exception e) {
                // Errors go to the shared handler with false. The cache values already applied
                // stay in place.
                HttpExceptionHandler.resolveException(e, false);
            }
        });
    }
}
