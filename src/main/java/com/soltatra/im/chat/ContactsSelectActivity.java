/*
 * Lets the user pick up to MAX_TARGETS friends and groups, then sends them either forwarded
 * messages or a QR picture. initView fills one list of nodes, friends first and then groups, and
 * toggle keeps the chosen ones in selected, which drives the check marks, the confirm button and
 * every send path. confirm branches on action. For a QR share, a confirm popup leads to shareQr.
 * For a forward, a preview popup leads to the server pre-check in checkAndForward, which drops
 * unsendable messages and then calls forward. The screen closes after a successful forward or once
 * the QR picture has been sent.
 */
package com.soltatra.im.chat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.im.chat.adapter.MessageAdapter;
import com.soltatra.im.chat.databinding.ActivityContactsSelectBinding;
import com.soltatra.im.chat.pop.ContactSelectMaxTipsPopup;
import com.soltatra.im.chat.pop.ForwardHasNotSupportTipsPopup;
import com.soltatra.im.chat.pop.MessageForwardConfirmPopup;
import com.soltatra.im.chat.pop.QrShareConfirmPopup;
import com.soltatra.imsdk.contact.bean.SecondNode;
import com.soltatra.imsdk.contact.db.ContactDaoManager;
import com.soltatra.imsdk.contact.model.ContactEntity;
import com.soltatra.imsdk.contact.model.GroupEntity;
import com.soltatra.imsdk.http.api.MessageForwardPreCheckApi;
import com.soltatra.imsdk.netty.model.ImageMsgContent;
import com.soltatra.imsdk.netty.model.MsgBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiErrorMessages;
import unnamed.ChatMemberCache;
import unnamed.ForwardCheckCallback;
import unnamed.ForwardMessageTask;
import unnamed.ImManager;
import unnamed.MessageUploadManager;
import unnamed.PopupBuilder;
import unnamed.ToastUtils;

/**
 * Picks the chats (friends and groups) to send to: messages forwarded from a chat, or a QR code's
 * picture (action 277). At most MAX_TARGETS; the choice is confirmed before anything is sent.
 */
public class ContactsSelectActivity extends BaseActivity<ActivityContactsSelectBinding> {
    /**
     * Read from the "action" extra; in confirm, any value other than ACTION_SHARE_QR takes the
     * forward path.
     */
    public static final int ACTION_FORWARD = 1;
    public static final int ACTION_SHARE_QR = 277;
    /**
     * With 9 chosen, tapping a tenth chat only shows a tip; tapping one already chosen still
     * removes it.
     */
    public static final int MAX_TARGETS = 9;

    public int action;
    /**
     * The adapter's own data, indexed by click position; friends come before groups.
     */
    public final List<SecondNode> nodes = new ArrayList<>();
    /**
     * Kept in tap order; toggle adds and removes by List equality (equals).
     */
    public final List<SecondNode> selected = new ArrayList<>();
    public BaseQuickAdapter<SecondNode, BaseViewHolder> adapter;
    public TextView confirmView;

    /** Forwarding the messages (by fp) of the chat. */
    public static Intent forwardIntent(Context context, String chatId, boolean isGroupChat, ArrayList<String> fps) {
        Intent intent = new Intent(context, ContactsSelectActivity.class);
        intent.putExtra("action", ACTION_FORWARD);
        intent.putExtra("chatId", chatId);
        intent.putExtra("isGroupChat", isGroupChat);
        intent.putStringArrayListExtra("fps", fps);
        return intent;
    }

    @Override
    public void initView() {
        // With no "action" extra the screen forwards.
        action = getIntent().getIntExtra("action", ACTION_FORWARD);
        setTitle(getString(R.string.contacts_select_title));
        String uid = ImManager.getSdkConfig().getUid();
        for (ContactEntity friend : ContactDaoManager.getInstance().getFriendPages(uid, true)) {
            // Disabled friends are not offered at all, so they can never be chosen.
            if (friend.isStatusDisabled()) {
                continue;
            }
            SecondNode node = new SecondNode(friend.getNickNameOrRemark());
            node.setFriendUserUID(friend.getFriendUserUID());
            // Friends and groups both set peerUid, so the send paths address every chat through
            // it.
            node.setPeerUid(friend.getFriendUserUID());
            node.setNickname(friend.getNickNameOrRemark());
            node.setAvatar(friend.getAvatar());
            nodes.add(node);
        }
        for (GroupEntity group : ContactDaoManager.getInstance().getGroups(uid)) {
            SecondNode node = new SecondNode(group.getGroupName());
            node.setGroupId(group.getGroupId());
            node.setPeerUid(group.getGroupId());
            node.setGroupName(group.getGroupName());
            node.setGroupAvatar(group.getGroupAvatar());
            // Marks the node as a group; the send paths themselves tell groups apart by a
            // non-empty groupId.
            node.setDialogType(1);
            nodes.add(node);
        }
        RecyclerView recyclerView = findViewById(R.id.contacts_select_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<SecondNode, BaseViewHolder>(R.layout.item_contacts_select, nodes) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, SecondNode item) {
                // A non-empty groupId means a group row: it shows the group's name and avatar,
                // otherwise the friend's.
                boolean group = !TextUtils.isEmpty(item.getGroupId());
                helper.setText(R.id.tv_name, group ? item.getGroupName() : item.getNickNameOrRemark());
                // The check mark is read from selected on each bind, which is why toggle redraws
                // the list.
                helper.setImageResource(R.id.iv_check, selected.contains(item) ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_uncheck);
                unnamed.ImageLoader.getInstance().load(group ? item.getGroupAvatar() : item.getAvatar())
                        .placeholder(R.drawable.ic_placeholder).circle(true).into(helper.getView(R.id.iv_avatar));
            }
        };
        // position indexes nodes directly, because nodes is the list the adapter shows.
        adapter.setOnItemClickListener((a, view, position) -> toggle(nodes.get(position)));
        recyclerView.setAdapter(adapter);
        confirmView = findViewById(R.id.contacts_select_confirm_tv);
        confirmView.setOnClickListener(v -> confirm());
        // Starts disabled, showing a count of 0.
        updateConfirm();
    }

    @Override
    public void onEvent() {
    }

    public void toggle(SecondNode node) {
        // remove returns true for a chat that was chosen, which deselects it; otherwise the chat
        // is added, subject to the cap.
        if (!selected.remove(node)) {
            if (selected.size() >= MAX_TARGETS) {
                ContactSelectMaxTipsPopup tips = new ContactSelectMaxTipsPopup(this);
                tips.content = getString(R.string.contacts_select_max, MAX_TARGETS);
                new PopupBuilder.Builder(this).setContent(tips).show();
                return;
            }
            selected.add(node);
        }
        adapter.notifyDataSetChanged();
        updateConfirm();
    }

    private void updateConfirm() {
        confirmView.setEnabled(!selected.isEmpty());
        confirmView.setText(getString(R.string.contacts_select_confirm, selected.size()));
    }

    public void confirm() {
        // The button is disabled while nothing is chosen; this check covers a click that still
        // gets through.
        if (selected.isEmpty()) {
            return;
        }
        if (action == ACTION_SHARE_QR) {
            QrShareConfirmPopup popup = new QrShareConfirmPopup(this, selected);
            popup.setOnConfirmClickListener(this::shareQr);
            new PopupBuilder.Builder(this).setContent(popup).show();
            return;
        }
        List<MsgBean> messages = messages();
        StringBuilder content = new StringBuilder();
        for (MsgBean msg : messages) {
            // Builds one "sender: summary" line per message, with lines joined by newlines and no
            // leading newline on the first.
            content.append(content.length() == 0 ? "" : "\n").append(msg.getFromNickName()).append(": ").append(MessageAdapter.summary(msg));
        }
        MessageForwardConfirmPopup popup = new MessageForwardConfirmPopup(this, content.toString(), selected);
        // The server check starts only after the user confirms the preview.
        popup.setOnConfirmClickListener(() -> checkAndForward(messages));
        new PopupBuilder.Builder(this).setContent(popup).show();
    }

    /** The messages to forward, as stored; those that can not go (unsent, recall notices) left out. */
    public List<MsgBean> messages() {
        String chatId = getIntent().getStringExtra("chatId");
        List<MsgBean> messages = new ArrayList<>();
        ArrayList<String> fps = getIntent().getStringArrayListExtra("fps");
        // A missing "fps" extra gives an empty list; fps not found in the cache are skipped, so
        // the result can be shorter than the fps list.
        for (String fp : fps == null ? new ArrayList<String>() : fps) {
            MsgBean msg = ChatMemberCache.getInstance().getMessage(chatId, fp);
            if (msg != null) {
                messages.add(msg);
            }
        }
        return messages;
    }

    /** Asks the server whether the forward may go to these chats, then forwards. */
    public void checkAndForward(List<MsgBean> messages) {
        List<MessageForwardPreCheckApi.Body> dialogs = new ArrayList<>();
        for (SecondNode node : selected) {
            boolean group = !TextUtils.isEmpty(node.getGroupId());
            // dialogType 1 for a group and 0 for a friend, with the name the row shows.
            dialogs.add(new MessageForwardPreCheckApi.Body().setDialogId(node.getPeerUid()).setDialogType(group ? 1 : 0)
                    .setNickname(group ? node.getGroupName() : node.getNickNameOrRemark()));
        }
        showLoadingDialog("");
        ImManager.getInstance().checkForward(dialogs, messages.size(), new ForwardCheckCallback() {
            @Override
            public void onSuccess(MessageForwardPreCheckApi.Response response) {
                hideDialog();
                List<MsgBean> forwardable = new ArrayList<>();
                for (MsgBean msg : messages) {
                    // Drops messages with send status -1 or 1 and any without a server message id.
                    // For example, 3 messages with one at status 1 leave 2 to forward.
                    if (msg.getSendStatus() != -1 && msg.getSendStatus() != 1 && !TextUtils.isEmpty(msg.getsMsgId())) {
                        forwardable.add(msg);
                    }
                }
                // When some are dropped, the tip must be confirmed before forward runs; if all are
                // dropped, forward returns at its empty check.
                if (forwardable.size() < messages.size()) {
                    ForwardHasNotSupportTipsPopup tips = new ForwardHasNotSupportTipsPopup(ContactsSelectActivity.this);
                    tips.setOnConfirmClickListener(() -> forward(forwardable));
                    new PopupBuilder.Builder(ContactsSelectActivity.this).setContent(tips).show();
                } else {
                    forward(forwardable);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                hideDialog();
                // The toast text comes from the error code and the server's message.
                ToastUtils.showText(ApiErrorMessages.getInstance().getMessage(code, msg));
            }
        });
    }

    public void forward(List<MsgBean> messages) {
        // Nothing to send, so the screen stays open with no request.
        if (messages.isEmpty()) {
            return;
        }
        ArrayList<ForwardMessageTask.ForwardInfo> targets = new ArrayList<>();
        for (SecondNode node : selected) {
            targets.add(new ForwardMessageTask.ForwardInfo(node.getPeerUid(), !TextUtils.isEmpty(node.getGroupId())));
        }
        showLoadingDialog("");
        // Sends a copy of the list, with each target's group flag taken from its groupId.
        ImManager.getInstance().sendMergeForward(new ArrayList<>(messages), targets,
                getIntent().getBooleanExtra("isGroupChat", false), null, (isSuccess, response) -> {
                    hideDialog();
                    ToastUtils.showText(getString(isSuccess ? R.string.chat_forward_done : R.string.common_operate_fail));
                    // On failure the screen stays open with the same choice, so the user can try
                    // again.
                    if (isSuccess) {
                        finish();
                    }
                });
    }

    /** Sends the QR code's picture to each chosen chat. */
    public void shareQr() {
        // The picture path from the "qrPath" extra is passed as both arguments of
        // ImageMsgContent.obtain.
        String path = getIntent().getStringExtra("qrPath");
        String uid = ImManager.getSdkConfig().getUid();
        for (SecondNode node : selected) {
            boolean group = !TextUtils.isEmpty(node.getGroupId());
            // Each chosen chat gets its own image message, typed 1 for a group and 0 for a friend.
            MsgBean msg = MsgBean.obtainImageMsg(node.getPeerUid(), group ? 1 : 0, ImageMsgContent.obtain(path, path));
            ImManager.getInstance().sendMessage(msg, node.getPeerUid(), uid, true, null);
            MessageUploadManager.getInstance().enqueueMessage(msg);
        }
        // The toast and the finish come right after the messages are handed over, without waiting
        // for any send or upload result.
        ToastUtils.showText(getString(R.string.chat_forward_done));
        finish();
    }
}
