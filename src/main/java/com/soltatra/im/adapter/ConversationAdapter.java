package com.soltatra.im.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.imsdk.contact.db.ContactDaoManager;
import com.soltatra.imsdk.contact.model.ContactEntity;
import com.soltatra.imsdk.db.greendao.ConversationEntity;
import com.soltatra.imsdk.db.greendao.GroupEntity;
import com.soltatra.imsdk.netty.model.DisplayType;
import com.soltatra.imsdk.netty.model.GroupNoticeMsgContent;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.model.PaymentNoticeMsgContent;
import com.soltatra.imsdk.netty.model.TextMsgContent;

import java.util.List;

import blog.cpoatcrs.mc2qa6ql67.R;
import cn.soltatra.im.databinding.ItemConversationBinding;
import unnamed.GroupDbManager;
import unnamed.ImageLoader;
import unnamed.SignInReminderHandler;
import unnamed.TimeUtils2;

/**
 * The conversation list's rows: avatar, name, role, last message, time and unread count. On
 * tablets the row's own buttons (pin, mute, read, delete) open from its side; on phones the list's
 * swipe menu offers them instead.
 */
public class ConversationAdapter extends BaseQuickAdapter<ConversationEntity, BaseViewHolder> {
    /** What the list screen hears from its rows; no row event is reported yet. */
    public interface Callback {
    }

    public final String myUid;
    public final boolean tabletMode;
    public Callback callback;

    public ConversationAdapter(int layoutResId, List<ConversationEntity> data, String myUid, boolean tabletMode) {
        super(layoutResId, data);
        this.myUid = myUid;
        this.tabletMode = tabletMode;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ConversationEntity item) {
        // The list's swipe menu wraps each row in its own layout: the row is found by its root id.
        ItemConversationBinding binding = ItemConversationBinding.bind(holder.itemView.findViewById(R.id.sml));
        binding.sml.setDrawerLockMode(tabletMode ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.itemConversationNameTv.setText(name(item));
        ImageLoader.getInstance().load(item.getAvatar()).defaultImage(R.mipmap.default_avatar).into(binding.itemConversationAvatar);
        binding.tvRoleName.setText(item.getRoleName());
        binding.tvRoleName.setVisibility(TextUtils.isEmpty(item.getRoleName()) ? View.GONE : View.VISIBLE);
        binding.itemConversationContentTv.setText(preview(item));
        binding.itemConversationTimeTv.setText(TimeUtils2.formatMessageTime(item.getDialogTime()));
        // A count above 99 shows "99+"; a conversation marked unread by hand (read tag 1) shows an
        // empty badge.
        int unread = item.getUnReadCount();
        binding.itemConversationUnreadTipTv.setText(unread > 99 ? "99+" : unread > 0 ? String.valueOf(unread) : "");
        binding.itemConversationUnreadTipTv.setVisibility(unread > 0 || item.getReadTag() == 1 ? View.VISIBLE : View.GONE);
        binding.ivOnline.setVisibility(View.GONE);
        boolean pinned = item.getPinnedTime() > 0L;
        binding.btTopSet.setVisibility(pinned ? View.GONE : View.VISIBLE);
        binding.btTopCancel.setVisibility(pinned ? View.VISIBLE : View.GONE);
        binding.btDndOpen.setVisibility(item.getDnd() ? View.GONE : View.VISIBLE);
        binding.btDndClose.setVisibility(item.getDnd() ? View.VISIBLE : View.GONE);
        boolean unreadShown = unread > 0 || item.getReadTag() == 1;
        binding.btSetRead.setVisibility(unreadShown ? View.VISIBLE : View.GONE);
        binding.btSetUnread.setVisibility(unreadShown ? View.GONE : View.VISIBLE);
    }

    /**
     * The row's name: a friend's remark or nickname and a group's name as the contact and group
     * stores hold them, the sign-in helper's title, else the name the conversation came with.
     */
    public final String name(ConversationEntity item) {
        if (item.getDialogType() == SignInReminderHandler.DIALOG_TYPE) {
            return getContext().getString(R.string.mine_ac_sign_in_helper_title);
        }
        String stored = null;
        if (item.getDialogType() == 1) {
            GroupEntity group = GroupDbManager.getInstance().getGroup(item.getPeerUid());
            stored = group == null ? null : group.getGroupName();
        } else if (item.getDialogType() == 0) {
            ContactEntity friend = ContactDaoManager.getInstance().getFriendInfo(myUid, item.getPeerUid());
            stored = friend == null ? null : friend.getNickNameOrRemark();
        }
        return TextUtils.isEmpty(stored) ? item.getUserName() : stored;
    }

    /** The row's second line: the draft, else the last message's text, else its kind. */
    public final String preview(ConversationEntity item) {
        if (!TextUtils.isEmpty(item.getDraft())) {
            return getContext().getString(R.string.conversation_draft, item.getDraft());
        }
        MsgBean message = item.getLastMessage();
        if (message == null) {
            return "";
        }
        // the sign-in helper's reminder, as it came or as the server's list gives it
        if (message.getDisplayType() == DisplayType.TYPE_SIGN_IN_REMINDER || item.getDialogType() == SignInReminderHandler.DIALOG_TYPE) {
            return message.getContent();
        }
        switch (message.getMessageType()) {
            case 0:
            case 10:
                TextMsgContent text = message.getTextMsgContent() != null ? message.getTextMsgContent()
                        : TextMsgContent.from(message.getContent());
                return text.getRealShowContent();
            case 1:
                return getContext().getString(R.string.chat_quote_content_image);
            case 2:
                return getContext().getString(R.string.conversation_content_video);
            case 4:
                return getContext().getString(R.string.conversation_content_voice);
            case 5:
                return getContext().getString(R.string.conversation_content_file);
            // the words the chat and the notice screens show for these kinds
            case 8:
                return message.isMeSend() ? getContext().getString(R.string.chat_msg_recalled_self)
                        : getContext().getString(R.string.chat_msg_recalled, message.getFromNickName());
            case 14:
                return getContext().getString(R.string.conversation_content_red_packet);
            case 16:
                return (message.getGroupNoticeMsgContent() != null ? message.getGroupNoticeMsgContent()
                        : GroupNoticeMsgContent.from(message.getContentByte())).getNoticeContent();
            case 19:
                return message.getSystemNoticeMessage() == null ? getContext().getString(R.string.conversation_content_other)
                        : message.getSystemNoticeMessage().getTitle();
            case 100:
                PaymentNoticeMsgContent payment = message.getPaymentNoticeMsgContent();
                int bizType = payment == null ? 0 : payment.getBizType();
                return getContext().getString(bizType == 22 ? R.string.conversation_payment_wallet_point_exchange
                        : bizType == 2 ? R.string.conversation_payment_wallet_system_deduction
                        : bizType == 1 ? R.string.conversation_payment_wallet_system_recharge
                        : bizType == 8 ? R.string.conversation_payment_wallet_red_pack_back : R.string.conversation_content_other);
            default:
                return getContext().getString(R.string.conversation_content_other);
        }
    }
}
