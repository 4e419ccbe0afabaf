/*
 * Holds a message row's views, looked up from whichever layout created the row. Any view may be
 * absent, so each is null- or type-checked before use. The adapter sets message, position,
 * showTime, isGroup, quoteText and listener, then calls bindData. bindData fills the time, name,
 * role, avatar, send state and text-like content, then runs the binder registered for chatType.
 * Last, it puts tap and long-press handlers on the content and image views. bindContent maps the
 * message type to text, translation and picture, and groupTip builds the wording for group events.
 * The click handlers call listener without a null check, so it must be set before the user can
 * tap.
 */
package com.soltatra.im.chat.viewholder;

import android.text.SpannedString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatra.im.chat.R;
import com.soltatra.imsdk.netty.model.CardMsgContent;
import com.soltatra.imsdk.netty.model.FileMsgContent;
import com.soltatra.imsdk.netty.model.GroupNoticeMsgContent;
import com.soltatra.imsdk.netty.model.ImageMsgContent;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.model.StickersMsgContent;
import com.soltatra.imsdk.netty.model.SystemMsgContent;
import com.soltatra.imsdk.netty.model.TextMsgContent;

import unnamed.EmojiFilter;
import unnamed.ImageLoader;
import unnamed.MessageBinder;
import unnamed.RenderRegistry;
import unnamed.TimeUtils2;

/**
 * A message row: the sender's avatar, name and role (others' messages in a group), the time, the
 * send and read state of the user's own messages, and the content. Text-like content (text,
 * quote, translation, image, file, card, sticker, forward, notice) is shown here; voice, video,
 * location and call rows add their own views and a renderer registered for their view type.
 */
public class BaseMessageHolder extends RecyclerView.ViewHolder {
    /** The size (px) of a picture whose size is unknown. */
    public float defaultSize;

    public View contentTimeView;
    public View timeView;
    public View nicknameView;
    public View roleView;
    public View roleNameView;
    public View avatarView;
    public View statusView;

    public TextView contentView;
    public TextView quoteView;
    public TextView translateView;
    public TextView readView;
    public ImageView imageView;
    public View addFriendView;

    /** The row shows the user's own message. */
    public boolean isSelf;
    public MsgBean message;
    public int position;
    /** Whether the row opens with the time of its message (the first of a stretch). */
    public boolean showTime;
    /** The row is in a group chat (names are shown, reads are counted). */
    public boolean isGroup;
    /** The user's name of each quoted message's text, looked up by the adapter. */
    public String quoteText;
    public Listener listener;

    public BaseMessageHolder(@NonNull View itemView, boolean withA) {
        super(itemView);
        isSelf = withA;
        // 120 dp converted to pixels. At density 3 this is 360 px.
        defaultSize = 120 * itemView.getResources().getDisplayMetrics().density;
        contentTimeView = itemView.findViewById(R.id.item_message_text_time_tv);
        timeView = itemView.findViewById(R.id.tv_time);
        nicknameView = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleView = itemView.findViewById(R.id.item_message_text_role);
        roleNameView = itemView.findViewById(R.id.tv_role_name);
        avatarView = itemView.findViewById(R.id.item_message_text_avatar);
        statusView = itemView.findViewById(R.id.item_message_text_status_iv);
        contentView = itemView.findViewById(R.id.item_message_text_content_tv);
        quoteView = itemView.findViewById(R.id.item_message_quote_tv);
        translateView = itemView.findViewById(R.id.item_message_translate_tv);
        readView = itemView.findViewById(R.id.item_message_read_tv);
        imageView = itemView.findViewById(R.id.item_message_image_iv);
        addFriendView = itemView.findViewById(R.id.item_message_add_friend_tv);
        View row = itemView.findViewById(R.id.item_message_row);
        if (row != null) {
            // the user's own messages sit on the other side
            row.setLayoutDirection(withA ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        }
    }

    /** Shows the message; the row's renderer (if its view type has one) then fills its own views. */
    public void bindData(int chatType) {
        if (timeView instanceof TextView) {
            // The time header is shown only on the first row of a stretch, but its text is always
            // set.
            timeView.setVisibility(showTime ? View.VISIBLE : View.GONE);
            ((TextView) timeView).setText(TimeUtils2.formatChatTime(message.getLocalSendTime()));
        }
        if (contentTimeView instanceof TextView) {
            ((TextView) contentTimeView).setText(android.text.format.DateFormat.format("HH:mm", message.getLocalSendTime()));
        }
        if (nicknameView instanceof TextView) {
            // Names are shown only on other people's messages in a group.
            nicknameView.setVisibility(isGroup && !isSelf ? View.VISIBLE : View.GONE);
            ((TextView) nicknameView).setText(message.getFromNickName());
        }
        if (roleNameView instanceof TextView) {
            String role = message.getRoleName();
            // A role is shown in a group only when it is non-empty.
            roleNameView.setVisibility(isGroup && !TextUtils.isEmpty(role) ? View.VISIBLE : View.GONE);
            ((TextView) roleNameView).setText(role);
        }
        if (avatarView instanceof ImageView) {
            ImageLoader.getInstance().load(message.getFromAvatar()).placeholder(R.drawable.ic_placeholder).circle(true).into((ImageView) avatarView);
            // The lambda reads the message field when tapped, so a recycled row reports the
            // message it currently shows.
            avatarView.setOnClickListener(v -> listener.onAvatarClick(message));
            avatarView.setOnLongClickListener(v -> {
                listener.onAvatarLongClick(message);
                return true;
            });
        }
        // The registered binder runs after bindContent, so whatever it sets on the shared views is
        // what stays shown.
        bindStatus();
        bindContent();
        MessageBinder binder = RenderRegistry.get(chatType);
        if (binder != null) {
            binder.render(this, message, position);
        }
        // These handlers are set after the binder, so they replace any the binder put on
        // contentView or imageView.
        if (contentView != null) {
            setClickListener(contentView, chatType);
            setLongClickListener(contentView, chatType);
        }
        if (imageView != null) {
            setClickListener(imageView, chatType);
            setLongClickListener(imageView, chatType);
        }
    }

    /** Sending, failed (tap to send again) and, for the user's own sent messages, read. */
    public void bindStatus() {
        if (statusView instanceof ImageView) {
            int status = message.getSendStatus();
            // Status -1 means failed and 1 means sending, and the icon appears only on the user's
            // own messages.
            statusView.setVisibility(isSelf && (status == -1 || status == 1) ? View.VISIBLE : View.GONE);
            ((ImageView) statusView).setImageResource(status == -1 ? R.drawable.ic_msg_send_fail : R.drawable.ic_msg_sending);
            // Passing null clears a resend handler left over from a recycled row.
            statusView.setOnClickListener(status == -1 ? v -> listener.onResendClick(message) : null);
        }
        if (readView != null) {
            // The read line appears only on the user's own messages that are neither failed nor
            // sending.
            boolean sent = isSelf && message.getSendStatus() != -1 && message.getSendStatus() != 1;
            readView.setVisibility(sent ? View.VISIBLE : View.GONE);
            // sendReadCount: how many of those it went to have not read it yet
            if (message.getSendReadCount() <= 0) {
                // Zero or fewer unread recipients shows "read". A group shows the count, and a
                // one-to-one chat shows "unread".
                readView.setText(R.string.chat_msg_read);
            } else if (isGroup) {
                readView.setText(itemView.getContext().getString(R.string.chat_msg_unread_count, message.getSendReadCount()));
            } else {
                readView.setText(R.string.chat_msg_unread);
            }
        }
    }

    /** The text-like contents. */
    public void bindContent() {
        if (contentView == null) {
            return;
        }
        String text = null;
        String translation = null;
        String picture = null;
        switch (message.getMessageType()) {
            case 0:
            case 10:
                // Each content object is taken from the already parsed field when present, and is
                // otherwise parsed from the raw content.
                TextMsgContent textContent = message.getTextMsgContent() != null ? message.getTextMsgContent() : TextMsgContent.from(message.getContent());
                text = textContent.getContent();
                translation = textContent.getRealShowTranslate();
                break;
            case 1:
                ImageMsgContent image = message.getImageMsgContent() != null ? message.getImageMsgContent() : ImageMsgContent.from(message.getContentByte());
                // A local thumbnail is used when its path is non-empty and the file exists.
                // Otherwise the network path is used.
                picture = !TextUtils.isEmpty(image.getLocalThumbPath()) && new java.io.File(image.getLocalThumbPath()).exists()
                        ? image.getLocalThumbPath() : image.getNetPath();
                // An own image that is still uploading (status 0) gets a percentage line. The cast
                // truncates, so 42.9 shows 42.
                if (message.getUploadFileStatus() == 0 && isSelf) {
                    text = itemView.getContext().getString(R.string.chat_msg_uploading, (int) message.getProgress());
                }
                break;
            case 5:
                FileMsgContent file = message.getFileMsgContent() != null ? message.getFileMsgContent() : FileMsgContent.from(message.getContentByte());
                // byte2FitMemorySize turns the byte count into a readable size with a unit.
                text = itemView.getContext().getString(R.string.chat_msg_file, file.getName(), com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(file.getSize()));
                if (message.getUploadFileStatus() == 0 && isSelf) {
                    text = text + "\n" + itemView.getContext().getString(R.string.chat_msg_uploading, (int) message.getProgress());
                }
                break;
            case 6:
                CardMsgContent card = message.getCardMsgContent() != null ? message.getCardMsgContent() : CardMsgContent.from(message.getContentByte());
                text = itemView.getContext().getString(R.string.chat_msg_card, card.getNickName());
                break;
            case 12:
                StickersMsgContent sticker = message.getStickersMsgContent() != null ? message.getStickersMsgContent() : StickersMsgContent.from(message.getContentByte());
                // Stickers set only a picture, so text stays null and the content view is hidden.
                picture = sticker.getImg();
                break;
            case 16:
                GroupNoticeMsgContent notice = message.getGroupNoticeMsgContent() != null ? message.getGroupNoticeMsgContent() : GroupNoticeMsgContent.from(message.getContentByte());
                text = notice.getNoticeContent();
                break;
            case 18:
                text = itemView.getContext().getString(R.string.chat_msg_forward);
                break;
            case 8:
                text = isSelf ? itemView.getContext().getString(R.string.chat_msg_recalled_self)
                        : itemView.getContext().getString(R.string.chat_msg_recalled, message.getFromNickName());
                break;
            case 100:
                text = groupTip();
                break;
            default:
                // Unknown types show a fixed "unsupported" text rather than an empty bubble.
                text = itemView.getContext().getString(R.string.chat_msg_unsupported);
                break;
        }
        contentView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        if (text != null) {
            // This is InputFilter-style filtering over the whole text with an empty destination. A
            // null result means no change, so the raw text is shown.
            CharSequence shown = new EmojiFilter(itemView.getContext(), 18f).filter(text, 0, text.length(), new SpannedString(""), 0, 0);
            contentView.setText(shown == null ? text : shown);
        }
        if (translateView != null) {
            // Only text types (0 and 10) set a translation, so every other type hides this view.
            translateView.setVisibility(TextUtils.isEmpty(translation) ? View.GONE : View.VISIBLE);
            translateView.setText(translation);
        }
        if (quoteView != null) {
            quoteView.setVisibility(TextUtils.isEmpty(quoteText) ? View.GONE : View.VISIBLE);
            quoteView.setText(quoteText);
        }
        if (imageView != null) {
            // The image is loaded only when a picture was chosen. Otherwise the view is hidden, so
            // the previous row's picture does not stay visible.
            imageView.setVisibility(picture == null ? View.GONE : View.VISIBLE);
            if (picture != null) {
                ImageLoader.getInstance().load(picture).placeholder(R.drawable.ic_placeholder).into(imageView);
            }
        }
    }

    /** The group events' types (GroupEventHandler, DelGroupNoticeHandler) and the words of their tips. */
    private static final int[] TIP_TYPES = {200, 215, 202, 203, 204, 206, 210, 231, 211, 208, 219, 221, 515};
    /**
     * TIP_WORDS is parallel to TIP_TYPES: the same index holds a type and its wording, 13 of each.
     * A new type must be added to both arrays at the same position.
     */
    private static final int[] TIP_WORDS = {R.string.group_tip_created, R.string.group_tip_invited, R.string.group_tip_joined,
            R.string.group_tip_left, R.string.group_tip_removed, R.string.group_tip_owner, R.string.group_tip_renamed,
            R.string.group_tip_avatar, R.string.group_tip_admins, R.string.group_tip_notice, R.string.group_tip_notice_deleted,
            R.string.group_tip_ban, R.string.group_tip_mute};

    /** A group event's tip: who did it and the members it names, in the words of its type. */
    public String groupTip() {
        // tip may come back null, and then names stays empty.
        SystemMsgContent tip = message.getSystemMsgContent() != null ? message.getSystemMsgContent() : SystemMsgContent.fromJson(message.getContent());
        StringBuilder names = new StringBuilder();
        if (tip != null && tip.getOperatedUsers() != null) {
            for (SystemMsgContent.UserInfo user : tip.getOperatedUsers()) {
                // Operated users are joined with ", ", so two users give "A, B".
                names.append(names.length() == 0 ? "" : ", ").append(user.getName());
            }
        }
        // Types not listed in TIP_TYPES use this generic wording.
        int words = R.string.group_tip_changed;
        for (int i = 0; i < TIP_TYPES.length; i++) {
            if (TIP_TYPES[i] == message.getDisplayType()) {
                words = TIP_WORDS[i];
            }
        }
        // The wording receives the sender's nickname and then the joined names, which are
        // formatted from the StringBuilder's text.
        return itemView.getContext().getString(words, message.getFromNickName(), names);
    }

    /** A tap on the view is a tap on this row's message. */
    public void setClickListener(View view, int chatType) {
        if (view != null) {
            // The handler passes the tapped view and the message the row shows at tap time.
            view.setOnClickListener(v -> listener.onMessageClick(v, message));
        }
    }

    /** A long press on the view opens this row's message actions. */
    public void setLongClickListener(View view, int chatType) {
        if (view != null) {
            view.setOnLongClickListener(v -> {
                listener.onMessageLongClick(v, message);
                return true;
            });
        }
    }

    /** Loads a picture at the given size (px), the mask covering it while the message uploads. */
    public void loadImage(String url, ImageView view, View mask, float width, float height, boolean withA) {
        if (view == null) {
            return;
        }
        // The width is capped at twice defaultSize, and the height keeps the aspect ratio. With
        // defaultSize 360, a 1000×500 picture becomes 720×360. Math.max guards against a zero
        // width, which gives 0×0.
        view.getLayoutParams().width = (int) Math.min(width, defaultSize * 2);
        view.getLayoutParams().height = (int) (view.getLayoutParams().width * height / Math.max(1f, width));
        view.requestLayout();
        ImageLoader.getInstance().load(url).placeholder(R.drawable.ic_placeholder).into(view);
        if (mask != null) {
            // The mask is shown only on the user's own messages while they are still uploading.
            mask.setVisibility(withA && message != null && message.getUploadFileStatus() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /** What the rows tell the chat. */
    public interface Listener {
        void onMessageClick(View view, MsgBean message);

        void onMessageLongClick(View view, MsgBean message);

        void onAvatarClick(MsgBean message);

        void onAvatarLongClick(MsgBean message);

        /**
         * This is called only from the failed-status icon set in bindStatus.
         */
        void onResendClick(MsgBean message);
    }

    /** A tap on the "add friend" tip of a stranger's chat. */
    public interface OnAddFriendClickListener {
        void onAddFriendClick();
    }
}
