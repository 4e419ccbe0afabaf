/*
 * Shows and edits the settings of one group chat, keyed by the chat id passed in the launching
 * intent. The name and avatar from the intent are drawn at once. loadGroupData then asks ImManager
 * for the group entity and the server for the robot count, and bindGroupInfo redraws the screen
 * each time an entity arrives or a refresh event fires. The pin and no-prompt switches send their
 * changes to ImManager. Their listeners are detached whenever the code sets a switch itself, so
 * only user toggles send requests. Other rows open further screens, passing the role and flags
 * from the entity, or defaults while it is still null.
 */
package com.soltatra.im.chat.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.activity.QrCodeActivity;
import com.soltatra.base.activity.complain.ComplainActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.racing.models.BootInfo;
import com.soltatra.base.view.custom.CustomPopup;
import com.soltatra.base.view.custom.CustomRightBluePopup;
import com.soltatra.base.view.custom.button.SwitchButton;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.adapter.GroupSettingMemberAdapter;
import com.soltatra.im.chat.api.RobotCountApi;
import com.soltatra.im.chat.databinding.ActivityGroupChatSettingBinding;
import com.soltatra.imsdk.db.greendao.ConversationEntity;
import com.soltatra.imsdk.db.greendao.GroupEntity;

import java.util.ArrayList;

import unnamed.AppSettings;
import unnamed.ApiErrorMessages;
import unnamed.ConversationDispatcher;
import unnamed.ConversationRepository;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImageLoader;
import unnamed.ImManager;
import unnamed.IntentFactory;
import unnamed.PopupBuilder;
import unnamed.ToastUtils;
import unnamed.ActionCallback;
import unnamed.GroupEntityCallback;
import unnamed.GroupNoticeFormatter;
import unnamed.LiveDataBus;
import unnamed.ChatHistoryCleaner;

/**
 * 群聊设置
 */
public class GroupChatSettingActivity extends BaseActivity<ActivityGroupChatSettingBinding> {
    /**
     * Read from the "chatId" extra in initView and used as the key for every ImManager call,
     * request and screen opened from here.
     */
    public String chatId;
    public String groupName;
    public String avatar;
    /**
     * Null until the first load answers. It is set by the loadGroupData callbacks and by the
     * ImManager data store hook, and most click handlers fall back to role 0 or false while it is
     * null.
     */
    public GroupEntity groupEntity;
    /**
     * Result of the last history clear, returned to the caller under "isClearHistory" in finish.
     */
    public boolean clearHistory;
    /**
     * Rebuilt on every bindGroupInfo call, so the member strip always reflects the latest entity.
     */
    public GroupSettingMemberAdapter memberAdapter;

    /**
     * The extra keys must match the ones initView reads back: "chatId", "groupName" and "avatar".
     */
    public static Intent createIntent(Context context, String chatId, String groupName, String avatar) {
        Intent intent = new Intent(context, GroupChatSettingActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("groupName", groupName);
        intent.putExtra("avatar", avatar);
        return intent;
    }

    /**
     * Reloads only when the intent asks for it with "isNeedRefresh" and names the chat already
     * shown. TextUtils.equals also counts two null ids as equal.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("isNeedRefresh", false)) {
            String newChatId = intent.getStringExtra("chatId");
            if (TextUtils.equals(newChatId, chatId)) {
                loadGroupData();
            }
        }
    }


    /**
     * Both switch listeners are bound here, but bindGroupInfo detaches them and binds them again
     * on every redraw.
     */
    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.chatGroupNoticeLayout.chatGroupNoticeLayout, this::onGroupNoticeClick);
        click(mBinding.groupInfoLayout.groupNameLayout, this::onGroupNameClick);
        click(mBinding.groupInfoQrCodeLayout, this::onQrCodeClick);
        click(mBinding.groupInfoLayout.groupMemberLayout, this::onMemberClick);
        click(mBinding.groupSettingSearchHistory, this::onSearchHistoryClick);
        click(mBinding.groupChatManagerNickLayout, this::onNicknameClick);
        click(mBinding.groupChatManagerLayout, this::onManageClick);
        click(mBinding.groupDeleteHistoryTv, this::onDeleteHistoryClick);
        click(mBinding.groupComplaintTv, this::onComplainClick);
        click(mBinding.groupQuitTv, this::onQuitGroupClick);
        click(mBinding.groupRobotLayout, this::onRobotClick);
        bindTopSwitchListener();
        bindNoPromptListener();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.group_chat_manage_setting_title));
        // The extras must be read before loadGroupData runs at the end of this method, because the
        // load is keyed by chatId.
        chatId = getIntent().getStringExtra("chatId");
        groupName = getIntent().getStringExtra("groupName");
        avatar = getIntent().getStringExtra("avatar");

        mBinding.groupInfoLayout.groupSettingNameTv.setText(groupName);
        ImageLoader.getInstance().load(avatar)
                .circle(true)
                .placeholder(R.mipmap.default_avatar)
                .into(mBinding.groupInfoLayout.groupSettingAvatar);

        // Horizontal layout with scrolling turned off, so the member strip stays fixed and shows
        // only what fits.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        mBinding.groupInfoLayout.chatGroupInfoRv.setLayoutManager(manager);

        //设置删除记录是否可见
        mBinding.groupDeleteHistoryTv.setVisibility("false".equals(AppSettings.getInstance().getDeleteMessage()) ? View.GONE : View.VISIBLE);
        //刷新删除记录是否可见
        LiveDataBus.get().channel("updateChatUpFile").observe(this, (o) -> {
            mBinding.groupDeleteHistoryTv.setVisibility("false".equals(AppSettings.getInstance().getDeleteMessage()) ? View.GONE : View.VISIBLE);
        });

        // Any value posted on "updateGroupNotice" reloads the whole group, and the Boolean itself
        // is ignored.
        LiveDataBus.get().typedChannel("updateGroupNotice", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                loadGroupData();
            }
        });
        loadGroupData();
        // Stores whatever entity ImManager hands over in the field but does not redraw; the screen
        // changes only on the next bindGroupInfo.
        ImManager.getInstance().setDataStore(groupEntity -> this.groupEntity = groupEntity);
    }

    public final void bindGroupInfo() {
        // a load that answers after the screen is gone (back before it came) has nothing to show
        if (groupEntity != null && !isDestroyed()) {
            mBinding.groupInfoLayout.chatGroupCount.setText(getResources().getString(R.string.group_count, groupEntity.getMemberCount() + ""));
            // Listeners are removed before setChecked, so writing the stored state into the
            // switches does not call updateNoPromptSetting or updateTopChat and send a request.
            clearNoPromptListener();
            clearTopSwitchListener();
            mBinding.groupSettingUpSwitch.setChecked(groupEntity.getMsgTop());
            mBinding.groupChatManagerNoPromt.setChecked(groupEntity.getMsgNoPromt());
            // Listeners come back half a second later. A toggle made during that delay changes
            // only the switch and sends nothing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bindNoPromptListener();
                    bindTopSwitchListener();
                }
            }, 500);
            mBinding.groupInfoLayout.groupSettingNameTv.setText(groupEntity.getGroupName());
            mBinding.groupNickName.setText(groupEntity.getNicknameInGroup());
            ImageLoader.getInstance().load(groupEntity.getGroupAvatar())
                    .circle(true)
                    .placeholder(R.mipmap.default_avatar)
                    .into(mBinding.groupInfoLayout.groupSettingAvatar);
            if (groupEntity.getGroupNotice() == null || TextUtils.isEmpty(groupEntity.getGroupNotice().getContent())) {
                mBinding.chatGroupNoticeLayout.groupNotice.setText(getString(R.string.group_notice_null));
            } else {
                mBinding.chatGroupNoticeLayout.groupNotice.setText(GroupNoticeFormatter.format(groupEntity.getGroupNotice()));
            }
            // Roles 1 and 2 count as managers: they get the arrow, an editable name row and the
            // management row. Other roles, and a null entity in the else branch, get none of
            // these.
            mBinding.groupInfoLayout.chatManageRightArrow.setVisibility(groupEntity.getUserGroupRole() == 1 || groupEntity.getUserGroupRole() == 2 ? View.VISIBLE : View.GONE);
            mBinding.groupInfoLayout.groupNameLayout.setEnabled(groupEntity.getUserGroupRole() == 1 || groupEntity.getUserGroupRole() == 2);
            mBinding.groupChatManagerLayout.setVisibility(groupEntity.getUserGroupRole() == 1 || groupEntity.getUserGroupRole() == 2 ? View.VISIBLE : View.GONE);

            boolean isManager = groupEntity.getUserGroupRole() == 1 || groupEntity.getUserGroupRole() == 2;
            // A null member list becomes an empty one, so the adapter always gets a list.
            if (groupEntity.getGroupMemberList() == null) {
                memberAdapter = new GroupSettingMemberAdapter(new ArrayList<>(), isManager);
            } else {
                memberAdapter = new GroupSettingMemberAdapter(groupEntity.getGroupMemberList(), isManager);
            }
            mBinding.groupInfoLayout.chatGroupInfoRv.setAdapter(memberAdapter);

            // sixin stays true unless boot config exists and its
            // OnlyAllowAdminViewGroupPersonCount value is not 1. It matters only when the
            // ShowGroupPersonNum setting is not "true". Example: setting "false", config value 1,
            // role 0 leaves memberNumber empty. With role 1 it is the group_count text. With
            // config value 0 every role gets the group_count text.
            boolean sixin = true;
            BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
            if (bootInfo != null && bootInfo.getConfigInfo() != null) {
                if (bootInfo.getConfigInfo().getOnlyAllowAdminViewGroupPersonCount() != 1) {
                    sixin = false;
                }
            }
            String memberNumber = "";
            // When the setting is exactly "true", the count is shown bare in brackets, such as
            // "(25)" for 25 members, whatever the role.
            if ("true".equals(AppSettings.getInstance().getShowGroupPersonNum())) {
                memberNumber = "(" + groupEntity.getMemberCount() + ")";
            } else {
                if (sixin) {
                    if (groupEntity.getUserGroupRole() == 2 || groupEntity.getUserGroupRole() == 1) {
                        memberNumber = getResources().getString(R.string.group_count, groupEntity.getMemberCount() + "");
                    } else {
                        memberNumber = "";
                    }
                } else {
                    memberNumber = getResources().getString(R.string.group_count, groupEntity.getMemberCount() + "");
                }
            }
            mBinding.groupInfoLayout.chatGroupCount.setText(memberNumber);


            // Set on each newly built adapter, because the previous adapter and its listener are
            // replaced.
            memberAdapter.setOnMemberActionListener(new GroupSettingMemberAdapter.OnMemberActionListener() {
                @Override
                public void onAddMember() { //邀请群成员
                    // Reads the activity field at click time, not the entity from bind time.
                    // needVerify is true only for a group that needs verification when the user is
                    // not role 1 or 2. For example, role 0 in a verified group gives true, and
                    // role 2 gives false.
                    boolean needVerify = GroupChatSettingActivity.this.groupEntity != null && GroupChatSettingActivity.this.groupEntity.isNeedVerify()
                            && GroupChatSettingActivity.this.groupEntity.getUserGroupRole() != 2 && GroupChatSettingActivity.this.groupEntity.getUserGroupRole() != 1; // 需要审核
                    Intent intent = IntentFactory.create("com.soltatra.imsdk.contact.activity.ContactInviteNewActivity");
                    intent.putExtra("mChatId", chatId);
                    intent.putExtra("needVerify", needVerify);
                    intent.putExtra("isGroupAdd", true);
                    intent.putExtra("isGroupChat", true);
                    startActivity(intent);
                }

                @Override
                public void onRemoveMember() { //移除群成员
                    Intent intent = IntentFactory.create("com.soltatra.imsdk.contact.activity.ContactRemoveActivity");
                    intent.putExtra("mChatId", chatId);
                    intent.putExtra("isGroupChat", true);
                    // Role 0 is passed when no entity is loaded.
                    intent.putExtra("mGroupRole", groupEntity == null ? 0 : groupEntity.getUserGroupRole());
                    startActivity(intent);
                }

            });

            //如果后台设置了不展示群二维码，隐藏二维码
            if (groupEntity.isShowQrCode()) {
                visible(mBinding.groupInfoQrCodeLayout);
                visible(mBinding.viewLine);
            } else {
                gone(mBinding.groupInfoQrCodeLayout);
                gone(mBinding.viewLine);
            }
        } else {
            mBinding.groupInfoLayout.groupNameLayout.setEnabled(false);
            mBinding.groupChatManagerLayout.setVisibility(View.GONE);
            mBinding.groupInfoLayout.chatManageRightArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a loading dialog and sends the new state. Success only hides the dialog; the switch
     * keeps the user's value and groupEntity is not changed. Failure shows the error and puts the
     * switch back with the listener detached, so the revert does not send a second request.
     */
    public final void updateNoPromptSetting(boolean check) {
        showLoadingDialog("");
        ImManager.getInstance().queryFriendList(chatId, check, new ActionCallback() {
            @Override
            public void onSuccess() {
                hideDialog();
            }

            @Override
            public void onFail(int code, String msg) {
                hideDialog();
                ToastUtils.show(ApiErrorMessages.getInstance().getMessage(code, msg));
                clearNoPromptListener();
                mBinding.groupChatManagerNoPromt.setChecked(!check);
                bindNoPromptListener();
            }
        });
    }

    public final void clearNoPromptListener() {
        mBinding.groupChatManagerNoPromt.setOnCheckedChangeListener(null);
    }

    public final void bindNoPromptListener() {
        // Replaces any earlier listener, so binding it repeatedly still leaves exactly one.
        mBinding.groupChatManagerNoPromt.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                updateNoPromptSetting(isChecked);
            }
        });
    }

    public final void updateTopChat(boolean check) {
        showLoadingDialog("");
        // Same revert-on-failure pattern as the no-prompt switch. On success the local
        // conversation is looked up and a pin change is posted only if that conversation exists
        // locally.
        ImManager.getInstance().loadHistory(chatId, check, new ActionCallback() {
            @Override
            public void onSuccess() {
                hideDialog();
                ConversationEntity conversationEntity = ConversationRepository.getInstance().getConversation(chatId);
                if (conversationEntity != null) {
                    ConversationDispatcher.postConversationPin(conversationEntity);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                hideDialog();
                ToastUtils.show(ApiErrorMessages.getInstance().getMessage(code, msg));
                clearTopSwitchListener();
                mBinding.groupSettingUpSwitch.setChecked(!check);
                bindTopSwitchListener();
            }
        });
    }

    public final void clearTopSwitchListener() {
        mBinding.groupSettingUpSwitch.setOnCheckedChangeListener(null);
    }

    public final void bindTopSwitchListener() {
        mBinding.groupSettingUpSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                updateTopChat(isChecked);
            }
        });
    }

    //清空聊天历史
    private void clearHistory() {
        // Called with 1 as its second argument. The flag from the listener picks the success or
        // failure toast and is kept for finish, so a later failed clear overwrites an earlier
        // success.
        ImManager.getInstance().clearChatHistory(chatId, 1, new ChatHistoryCleaner.OnClearListener() {
            @Override
            public void onCleared(boolean b) {
                String tip = getString(R.string.chat_manage_clear_success);
                if (!b) {
                    tip = getString(R.string.chat_manage_clear_failure);
                }
                ToastUtils.show(tip);
                clearHistory = b;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for RESULT_OK with request code 102 or 107; other codes and cancelled
        // results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 102 || requestCode == 107) {
                loadGroupData();
            }
        }
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 群公告
     */
    private void onGroupNoticeClick(View view) {
        // Role 0 is passed when the group is not loaded yet.
        GroupNoticeListActivity.start(this, chatId, groupEntity == null ? 0 : groupEntity.getUserGroupRole());
    }

    /**
     * 群名称
     */
    private void onGroupNameClick(View view) {
        // Prefers the loaded entity's name and avatar over the launch extras, which may be
        // outdated after a rename. The extras are used only while the entity is null.
        String avatar = this.avatar;
        String groupName = this.groupName;
        if (groupEntity != null) {
            avatar = groupEntity.getGroupAvatar();
            groupName = groupEntity.getGroupName();
        }
        GroupInfoActivity.start(this, chatId, groupName, avatar);
    }

    /**
     * 群二维码
     */
    private void onQrCodeClick(View view) {
        // Uses the name and avatar from the launching intent, not the loaded entity.
        QrCodeActivity.startGroup(this, chatId, groupName, avatar);
    }

    /**
     * 查看群成员
     */
    private void onMemberClick(View view) {
        // Nothing opens until the group has loaded, because the screen needs the active flag from
        // the entity.
        if (groupEntity == null) {
            return;
        }

        // When group security is exactly "true", the member list opens for every role, before the
        // private-group check below.
        if ("true".equals(AppSettings.getInstance().getGroupSecurity())) {
            Intent intent = IntentFactory.create("com.soltatra.imsdk.contact.activity.GroupContactActivity");
            intent.putExtra("mChatId", chatId);
            intent.putExtra("isHideContactDetail", false);
            intent.putExtra("isOpenActive", groupEntity.isActiveEnabled());
            startActivity(intent);
            return;
        }

        // 私密群的普通成员不打开成员列表
        if (groupEntity.isPrivateChat() && groupEntity.getUserGroupRole() == 0) {
            return;
        }

        // Reached only when security is not "true", and the group is either not private or the
        // user's role is not 0.
        Intent intent = IntentFactory.create("com.soltatra.imsdk.contact.activity.GroupContactActivity");
        intent.putExtra("mChatId", chatId);
        intent.putExtra("isHideContactDetail", false);
        intent.putExtra("isOpenActive", groupEntity.isActiveEnabled());
        startActivity(intent);
    }

    /**
     * 查询聊天记录
     */
    private void onSearchHistoryClick(View view) {
        // The last flag is true while the entity is null or when getCloseSearchUser returns true.
        ChatHistoryActivity.start(this, chatId, avatar, true, false, groupEntity == null || groupEntity.getCloseSearchUser());
    }

    /**
     * 群昵称
     */
    private void onNicknameClick(View view) {
        // An empty nickname is passed until the group has loaded.
        String nickName = groupEntity != null ? groupEntity.getNicknameInGroup() : "";
        GroupNickActivity.start(this, chatId, nickName, false);
    }

    /**
     * 群管理
     */
    private void onManageClick(View view) {
        // Every flag is false and the role is 0 while no entity is loaded, so the management
        // screen opens with defaults.
        boolean noPrompt = groupEntity != null ? groupEntity.isMsgNoPromt() : false;
        GroupChatManageActivity.start(this, chatId,
                groupEntity == null ? 0 : groupEntity.getUserGroupRole(),
                noPrompt,
                groupEntity != null && groupEntity.isPrivateChat(),
                groupEntity != null && groupEntity.isNeedVerify(),
                groupEntity != null && groupEntity.isNetCall(),
                groupEntity != null && groupEntity.isMessageInform(),
                groupEntity != null && groupEntity.getIsShowHistory(),
                groupEntity != null && groupEntity.isShowQrCode(),
                groupEntity != null && groupEntity.isActiveEnabled());
    }

    /**
     * 清空聊天历史
     */
    private void onDeleteHistoryClick(View view) {
        // The popup cannot be closed by tapping outside, and clearHistory runs only when the
        // confirm button is pressed.
        CustomPopup customPopup = new CustomPopup(this, getResources().getString(R.string.chat_manage_delete_history), getResources().getString(R.string.chat_manage_delete_history_message));
        new PopupBuilder.Builder(this).setCancelableOutside(false).setContent(customPopup).show();
        customPopup.setOnConfirmClickListener(this::clearHistory);
    }

    /**
     * 投诉举报
     */
    private void onComplainClick(View view) {
        ComplainActivity.start(this, chatId, "1");
    }

    /**
     * 退出群聊
     */
    private void onQuitGroupClick(View view) {
        // Role 2 gets the owner dialog, which leads to the contact picker instead of leaving
        // directly. Every other role, and a null entity, gets the plain quit confirmation.
        if (groupEntity != null && groupEntity.getUserGroupRole() == 2) {
            showMasterQuitDialog();
        } else {
            showQuitDialog();
        }
    }

    /**
     * 群机器人列表
     */
    private void onRobotClick(View view) {
        GroupRobotListActivity.start(this, chatId);
    }

    /**
     * 群主退群
     */
    public final void showMasterQuitDialog() {
        CustomRightBluePopup customPopup = new CustomRightBluePopup(this,
                getResources().getString(R.string.group_setting_quit_pop_message_master_confirm),
                getResources().getString(R.string.group_setting_quit_pop_message_master_title),
                getResources().getString(R.string.group_setting_quit_pop_message_master_content)
        );
        new PopupBuilder.Builder(this).setCancelableOutside(false).setContent(customPopup).show();
        customPopup.setOnConfirmClickListener(() -> {
            openContactPicker();
        });
    }

    //群主退群 弹窗选择联系人
    private void openContactPicker() {
        // Opens the group contact screen with operateType 1 instead of the plain member view that
        // onMemberClick opens.
        Intent intent = IntentFactory.create("com.soltatra.imsdk.contact.activity.GroupContactActivity");
        intent.putExtra("mChatId", chatId);
        intent.putExtra("operateType", 1);
        startActivity(intent);
    }


    public final void showQuitDialog() {
        CustomPopup customPopup = new CustomPopup(this,
                getResources().getString(R.string.group_manager_quit_chat),
                getResources().getString(R.string.group_setting_quit_pop_message_member));
        new PopupBuilder.Builder(this).setCancelableOutside(false).setContent(customPopup).show();
        customPopup.setOnConfirmClickListener(this::quitGroup);
    }

    // 退出群
    private void quitGroup() {
        // On success, the local conversation is cleared and the main screen is started; this
        // activity does not finish itself here. On failure, only the error toast is shown.
        ImManager.getInstance().deleteSessions(chatId, new ActionCallback() {
            @Override
            public void onSuccess() {
                ImManager.getInstance().clearConversation(chatId);
                Intent intent = IntentFactory.create("com.soltatra.im.activity.MainActivity");
                startActivity(intent);
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.show(ApiErrorMessages.getInstance().getMessage(code, msg));
            }
        });
    }

    /**
     * Every way out, the back button included, returns RESULT_OK, and "isClearHistory" tells the
     * caller whether the last clear succeeded.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("isClearHistory", clearHistory);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    public final void loadGroupData() {
        // All three success callbacks end in onGroupLoaded, which stores the entity and redraws,
        // so one load can redraw more than once. cacheType is ignored.
        ImManager.getInstance().fetchGroupEntity(chatId, new GroupEntityCallback() {
            @Override
            public void onGroupResult(GroupEntity groupEntity, int cacheType) {
                onGroupLoaded(groupEntity);
            }

            @Override
            public void onGroupUpdated(GroupEntity groupEntity) {
                onGroupLoaded(groupEntity);
            }

            @Override
            public void onGroupLoaded(GroupEntity groupEntity) {
                GroupChatSettingActivity.this.groupEntity = groupEntity;
                bindGroupInfo();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // On failure the screen is redrawn from whatever entity is already held. If that
                // entity is null, the manager controls are switched off.
                bindGroupInfo();
                ToastUtils.show(ApiErrorMessages.getInstance().getMessage(errCode, errMsg));
            }
        });
        // Runs alongside the group load, independent of it. The robot count label changes only
        // when the server returns a non-empty string, and a failed request leaves the previous
        // text.
        HttpExecutor.request(this, new RobotCountApi().setGroupId(chatId), new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
            @Override
            @SuppressLint("StringFormatInvalid")
            public void onSucceed(HttpData<String> data) {
                if (!TextUtils.isEmpty(data.getData())) {
                    mBinding.robotNumTv.setText(getString(R.string.group_robot_num_template, TextUtils.isEmpty(data.getData()) ? "0" : data.getData()));
                }
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ImManager's cache is cleared once the screen is destroyed.
        ImManager.getInstance().clearCache();
    }
}
