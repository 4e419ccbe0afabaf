/*
 * Runs the file-helper conversation on top of ChatActivity, with most chat features switched off.
 * It starts with isGroupChat set to false, yet answers false to isSingleChat. It hides the right
 * menu icon, the link list and every bottom-bar menu from 1001 to 1007 except 1003. The avatar,
 * contact-card, long-press, call, mention, switch and manage callbacks are empty, so those
 * gestures do nothing here.
 */
package com.soltatra.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.soltatra.im.chat.R;
import com.soltatra.im.chat.databinding.ActivityChatBinding;
import com.soltatra.imsdk.netty.model.MsgBean;

/**
 * The file helper: a chat with the system's file-transfer user, for moving files and notes
 * between the user's devices. No calls, mentions or chat settings.
 */
public class FileHelperChatActivity extends ChatActivity<ActivityChatBinding> {

    public static void startChat(Context context, String chatId, String chatName, String chatAvatar) {
        // A null or empty chatId returns without starting the screen.
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        Intent intent = new Intent(context, FileHelperChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Set before super.initView so the flag is already in place while the shared setup runs.
        isGroupChat = false;
        super.initView();
        // These calls run after the shared setup in super.initView.
        showRightIm(false);
        linkRecyclerView.setVisibility(View.GONE);
        // The loop hides menus 1001, 1002, 1004, 1005, 1006 and 1007, leaving only 1003.
        // GroupChatActivity ties 1001 and 1002 to group calls.
        for (int menu = 1001; menu <= 1007; menu++) {
            if (menu != 1003) {
                bottomBar.setMenuVisible(menu, false);
            }
        }
    }

    @Override
    public void onMessagesLoaded(boolean force) {
        // Scrolls only when the screen was opened toward a given message and the load was forced.
        // Other loads leave the scroll position alone.
        if (isComeInWithPosition && force) {
            scrollToMessage(positionMsgFp, positionMsgTime, 3);
        }
    }

    @Override
    public int getEmptyHintRes() {
        // The string shown while the conversation has no messages.
        return R.string.chat_file_helper_empty;
    }

    @Override
    public boolean isSingleChat() {
        return false;
    }

    @Override
    public void onMessageAvatarLongClick(MsgBean msg) {
    }

    @Override
    public void onMessageAvatarClick(MsgBean message) {
    }

    @Override
    public void onContactCardClick(MsgBean message) {
    }

    @Override
    public boolean onMessageIntercept(MsgBean msg, String action) {
        return false;
    }

    @Override
    public void onSwitchChanged(boolean on) {
    }

    @Override
    public void onCallClick(boolean video) {
    }

    @Override
    public void onAtTrigger() {
    }

    @Override
    public void openChatManage() {
    }

    @Override
    public void onMessageLongClick(View resultView, MsgBean message) {
    }
}
