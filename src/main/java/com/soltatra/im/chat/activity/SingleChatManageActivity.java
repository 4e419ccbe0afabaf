/*
 * Shows a one-to-one chat's name and avatar, with pin and do-not-disturb switches, a history
 * search and a clear action. The chat's id, name, avatar and a flag arrive as extras written by
 * newIntent and are read back in initView, which does all the wiring. The switches start from the
 * locally stored conversation, and each change goes to the conversation service's handler. A
 * confirmed clear goes through ImManager and reports its outcome by toast and result code.
 */
package com.soltatra.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.soltatra.base.activity.BaseActivity;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.databinding.ActivitySingleChatManageBinding;
import com.soltatra.imsdk.db.greendao.ConversationEntity;

import unnamed.ConfirmDialog;
import unnamed.ConversationRepository;
import unnamed.ConversationService;
import unnamed.ImManager;
import unnamed.ImageLoader;
import unnamed.ToastUtils;

/**
 * A single chat's settings: pin the conversation, do not disturb, search the history, clear it.
 * Clearing returns RESULT_OK so the chat reloads its messages.
 */
public class SingleChatManageActivity extends BaseActivity<ActivitySingleChatManageBinding> {
    public String chatId;
    public String chatName;
    public String chatAvatar;
    public boolean friendDisabled;

    /**
     * These extra keys must match the ones initView reads back.
     */
    public static Intent newIntent(Context context, String chatId, String chatName, String chatAvatar, boolean friendDisabled) {
        Intent intent = new Intent(context, SingleChatManageActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        intent.putExtra("friendDisabled", friendDisabled);
        return intent;
    }

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        chatName = getIntent().getStringExtra("chatName");
        chatAvatar = getIntent().getStringExtra("chatAvatar");
        friendDisabled = getIntent().getBooleanExtra("friendDisabled", false);
        setTitle(getString(R.string.chat_manage_title));
        ((TextView) findViewById(R.id.single_manage_name_tv)).setText(chatName);
        ImageLoader.getInstance().load(chatAvatar).placeholder(R.drawable.ic_placeholder).circle(true)
                .into((ImageView) findViewById(R.id.single_manage_avatar_iv));
        // Null when no conversation is stored, in which case both switches start off.
        ConversationEntity conversation = ConversationRepository.getInstance().getConversation(chatId);
        SwitchCompat top = findViewById(R.id.single_manage_top_sw);
        SwitchCompat dnd = findViewById(R.id.single_manage_dnd_sw);
        // Pinned means a pinnedTime above 0. Both states are set before the listeners are
        // attached, so seeding them sends no update.
        top.setChecked(conversation != null && conversation.getPinnedTime() > 0);
        dnd.setChecked(conversation != null && conversation.isDnd());
        // Each toggle by the user calls updateSwitch at once with the new state and this chat's
        // id.
        top.setOnCheckedChangeListener((CompoundButton button, boolean on) ->
                ConversationService.getInstance().getHandler().updateSwitch(0, on, chatId, "0"));
        dnd.setOnCheckedChangeListener((CompoundButton button, boolean on) ->
                ConversationService.getInstance().getHandler().updateSwitch(ConversationService.SWITCH_DND, on, chatId, "0"));
        findViewById(R.id.single_manage_search_tv).setOnClickListener(v ->
                ChatHistoryActivity.start(this, chatId, chatAvatar, false, false, false));
        findViewById(R.id.single_manage_clear_tv).setOnClickListener(v -> confirmClear());
    }

    /**
     * Nothing to do here, since initView wires everything.
     */
    @Override
    public void onEvent() {
    }

    /**
     * Both buttons dismiss the dialog first, and the history is cleared only on sure.
     */
    public void confirmClear() {
        ConfirmDialog dialog = new ConfirmDialog(this, getString(R.string.chat_manage_clear), getString(R.string.chat_manage_clear_confirm),
                getString(R.string.pop_message_delete_content_sure_tv));
        dialog.setOnListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void sure() {
                dialog.dismiss();
                // The clear runs asynchronously and its flag chooses the toast. RESULT_OK reaches
                // the caller only once this activity finishes; a failure leaves the result as it
                // was.
                ImManager.getInstance().clearChatHistory(chatId, 0, cleared -> {
                    if (cleared) {
                        ToastUtils.showText(getString(R.string.chat_manage_cleared));
                        setResult(RESULT_OK);
                    } else {
                        ToastUtils.showText(getString(R.string.common_operate_fail));
                    }
                });
            }
        });
        dialog.show();
    }
}
