/*
 * Runs a group conversation on top of ChatActivity. The start methods pass the group id and,
 * optionally, a message to scroll to. initView marks the chat as a group and watches for the group
 * being deleted. onEvent loads the group and loads it again each time the "updateGroupNotice"
 * channel fires. applyGroup updates the title, the notice, the call menus, and whether the input
 * is locked for a muted group. The settings screen opens through settingLauncher, so a history
 * clear there is caught here.
 */
package com.soltatra.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.KeyboardUtils;
import com.soltatra.base.http.HttpData;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.databinding.ActivityChatBinding;
import com.soltatra.im.chat.pop.MessageAtPickerPopup;
import com.soltatra.imsdk.db.greendao.GroupEntity;
import com.soltatra.imsdk.http.api.GroupGetGroupForbidStatusApi;
import com.soltatra.imsdk.netty.model.GroupMember;
import com.soltatra.imsdk.netty.model.MsgBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.GroupDbManager;
import unnamed.GroupEntityCallback;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImManager;
import unnamed.IntentFactory;
import unnamed.LiveDataBus;
import unnamed.PopupBuilder;

/**
 * 群聊界面: the group's messages, its name and size, its top notice (a tap lists the notices) and
 * whether the user may talk, reloaded on each of the group's events;
 * "@" picks a member, a long press on a member's avatar mentions them, a tap opens their profile;
 * the menu opens the group's settings.
 */
public class GroupChatActivity extends ChatActivity<ActivityChatBinding> {
    /** The group's settings; after a clear there (its "isClearHistory") the messages are reloaded. */
    public ActivityResultLauncher<Intent> settingLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Only the returned isClearHistory extra is checked. A result with no data leaves the
        // messages as they are.
        if (result.getData() != null && result.getData().getBooleanExtra("isClearHistory", false)) {
            refreshMessages(true, null);
        }
    });

    public static void startChat(Context context, String chatId, String chatName, String chatAvatar) {
        // A null or empty chatId returns without opening the chat.
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        Intent intent = new Intent(context, GroupChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        context.startActivity(intent);
    }

    /**
     * fp and time name the message that onMessagesLoaded scrolls to once the first forced load
     * finishes.
     */
    public static void startChatAtPosition(Context context, String chatId, String chatName, String chatAvatar, String fp, long time) {
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        Intent intent = new Intent(context, GroupChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        intent.putExtra("isComeInWithPosition", true);
        intent.putExtra("positionMsgFp", fp);
        intent.putExtra("positionMsgTime", time);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        isGroupChat = true;
        super.initView();
        // the user left the group, was removed from it, or it was dissolved: nothing more is said in it
        LiveDataBus.get().typedChannel("deleteGroup", String.class).observe(this, groupId -> {
            // Acts only when the event names this group and the local database no longer holds it.
            // An event for another group leaves the input as it is.
            if (chatId.equals(groupId) && GroupDbManager.getInstance().getGroup(chatId) == null) {
                bottomBar.showPrivateChat(getString(R.string.group_chat_not_member));
            }
        });
    }

    @Override
    public void onEvent() {
        super.onEvent();
        // the group's events (renamed, a notice, a ban, muted) reload it
        LiveDataBus.get().typedChannel("updateGroupNotice", Boolean.class).observe(this, changed -> loadGroup());
        loadGroup();
    }

    public void loadGroup() {
        // Any of the three result callbacks can report the group, and each goes to applyGroup, so
        // applyGroup can run more than once per load. A failure leaves the screen unchanged.
        ImManager.getInstance().fetchGroupEntity(chatId, new GroupEntityCallback() {
            @Override
            public void onGroupResult(GroupEntity groupEntity, int cacheType) {
                applyGroup(groupEntity);
            }

            @Override
            public void onGroupUpdated(GroupEntity groupEntity) {
                applyGroup(groupEntity);
            }

            @Override
            public void onGroupLoaded(GroupEntity groupEntity) {
                applyGroup(groupEntity);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * The group as the server has it: its name and size, its top notice, and whether the user may
     * talk (members are silent while the whole group is muted; its owner and admins are not).
     */
    public void applyGroup(GroupEntity group) {
        // A null group or a closing screen stops here, before any view is touched.
        if (group == null || isFinishing()) {
            return;
        }
        // chatName is kept current so openChatManage passes the group's latest name.
        chatName = group.getGroupName();
        messageAdapter.setChatName(chatName);
        titleView.setText(getString(R.string.chat_group_title, chatName, group.getMemberCount()));
        GroupEntity.GroupNoticeDTO notice = group.getGroupNotice();
        boolean hasNotice = notice != null && !TextUtils.isEmpty(notice.getContent());
        groupNoticeView.setVisibility(hasNotice ? View.VISIBLE : View.GONE);
        if (hasNotice) {
            ((TextView) groupNoticeView.findViewById(R.id.group_notice)).setText(notice.getContent());
        }
        // the voice and video call menu, while the group's calls are on
        bottomBar.setMenuVisible(1001, group.isNetCall());
        bottomBar.setMenuVisible(1002, group.isNetCall());
        int role = group.getUserGroupRole();
        // The role is captured for the notice list opened from this tap.
        groupNoticeView.setOnClickListener(v -> GroupNoticeListActivity.start(this, chatId, role));
        // Each applyGroup asks the server again whether the group is muted for this user.
        HttpExecutor.request(this, new GroupGetGroupForbidStatusApi().setGroupId(chatId).setUserUid(userUid),
                new HttpCallback<HttpData<GroupGetGroupForbidStatusApi.Response>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupGetGroupForbidStatusApi.Response> result) {
                        // asked before the user left the group: its answer must not reopen the input
                        if (GroupDbManager.getInstance().getGroup(chatId) == null) {
                            return;
                        }
                        // For example, a muted group (isGroupChat 1) with role 0 shows the muted
                        // tip. An owner or admin, or any member of a group that is not muted, gets
                        // the tip hidden.
                        if (result.getData() != null && result.getData().getIsGroupChat() == 1 && role == 0) {
                            bottomBar.showPrivateChat(getString(R.string.chat_group_muted));
                        } else {
                            bottomBar.hidePrivateChatTip();
                        }
                    }
                });
        updateCanMsgTime(group.getCanMsgTime(), 1);
    }

    @Override
    public void onMessagesLoaded(boolean force) {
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
        return false;
    }

    @Override
    public void onMessageAvatarLongClick(MsgBean msg) {
        // A long press on the user's own message mentions nobody.
        if (!msg.isMeSend()) {
            bottomBar.insertMention(msg.getFromRealUid(), msg.getFromNickName());
        }
    }

    @Override
    public void onMessageAvatarClick(MsgBean message) {
        Intent intent = IntentFactory.create("com.soltatra.imsdk.contact.activity.ContactDetailActivity");
        // The user's own message opens the user's own profile; any other message opens its
        // sender's profile.
        intent.putExtra("userId", message.isMeSend() ? userUid : message.getFromRealUid());
        startActivity(intent);
    }

    @Override
    public void onContactCardClick(MsgBean message) {
        Intent intent = IntentFactory.create("com.soltatra.imsdk.contact.activity.ContactDetailActivity");
        // Uses the second value of the pair that MessageHelper.getSenderInfo returns for the card.
        intent.putExtra("userId", unnamed.MessageHelper.getSenderInfo(message, true).second);
        startActivity(intent);
    }

    @Override
    public boolean onMessageIntercept(MsgBean msg, String action) {
        return false;
    }

    @Override
    public void onSwitchChanged(boolean on) {
        unnamed.ConversationService.getInstance().getHandler().updateSwitch(1, on, chatId, "1");
    }

    @Override
    public void onCallClick(boolean video) {
        // the members to call are picked from the group; the caller is in the call already
        Intent intent = IntentFactory.create("com.soltatra.imsdk.contact.activity.ContactRemoveActivity");
        // Opens the member picker in group-call mode.
        intent.putExtra("mChatId", chatId);
        intent.putExtra("isGroupCall", true);
        intent.putExtra("isGroupCallVideo", video);
        // List.of rejects null, so userUid must be set here. The copy into an ArrayList gives the
        // extra a serializable list.
        intent.putExtra("invitedContactIds", new ArrayList<>(List.of(userUid)));
        startActivity(intent);
    }

    @Override
    public void onAtTrigger() {
        // Collects every member of the group except the current user for the picker.
        ImManager.getInstance().searchAllMembers(chatId, "", members -> {
            List<MessageAtPickerPopup.AtPickerItem> items = new ArrayList<>();
            for (GroupMember member : members) {
                if (!member.getUserUid().equals(userUid)) {
                    items.add(new MessageAtPickerPopup.AtPickerItem(member.getUserUid(), member.getUserAvatar(), member.getUserNickname(),
                            member.getUserNickname(), member.getNicknameInGroup(), member.getRoleName(), member.getRoleNameEn(), member.getHeadWearUrl()));
                }
            }
            // The keyboard is hidden and the popup is told not to open it, so the keyboard does
            // not cover the picker.
            KeyboardUtils.hideSoftInput(getWindow());
            new PopupBuilder.Builder(this).setAutoOpenSoftInput(false)
                    .setContent(new MessageAtPickerPopup(this, items, chatId, this::insertAtMember)).show();
        });
    }

    @Override
    public void openChatManage() {
        Intent intent = IntentFactory.create("com.soltatra.im.chat.activity.GroupChatSettingActivity");
        intent.putExtra("chatId", chatId);
        intent.putExtra("groupName", chatName);
        intent.putExtra("avatar", chatAvatar);
        // Launched through settingLauncher so the settings screen's result comes back to this
        // screen.
        settingLauncher.launch(intent);
    }

    @Override
    public void onMessageLongClick(View resultView, MsgBean message) {
    }
}
