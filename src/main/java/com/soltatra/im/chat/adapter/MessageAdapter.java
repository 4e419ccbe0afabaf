/*
 * Keeps the chat's message list and maps each message to a row holder. Messages come in through
 * setList, addAll and addOrUpdate, which drop types that isShown rejects and any message whose fp
 * is already listed. Rows are found by fp or by server id. getItemViewType packs the row kind from
 * kindOf and the sender side into one int, and onCreateViewHolder splits it again to choose the
 * layout and holder class. onBindViewHolder gives each holder its message, position, chat flags,
 * time flag and quote line before calling bindData.
 */
package com.soltatra.im.chat.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatra.im.chat.R;
import com.soltatra.im.chat.viewholder.BaseMessageHolder;
import com.soltatra.im.chat.viewholder.MessageCallHolder;
import com.soltatra.im.chat.viewholder.MessageGeoHolder;
import com.soltatra.im.chat.viewholder.MessageRedPacketHolder;
import com.soltatra.im.chat.viewholder.MessageVideoHolder;
import com.soltatra.im.chat.viewholder.MessageVoiceHolder;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.model.TextMsgContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The chat's messages, oldest first. Each kind of row has a view type per side (the user's own
 * messages and others'); read receipts and one-sided deletions are not shown.
 */
public class MessageAdapter extends RecyclerView.Adapter<BaseMessageHolder> {
    public static final int KIND_TEXT = 0;
    public static final int KIND_VIDEO = 1;
    public static final int KIND_VOICE = 2;
    public static final int KIND_GEO = 3;
    public static final int KIND_CALL = 4;
    public static final int KIND_TIP = 5;
    public static final int KIND_RED_PACKET = 6;
    /** Messages more than five minutes apart show their time again. */
    private static final long TIME_GAP = 5 * 60 * 1000;

    private final List<MsgBean> data = new ArrayList<>();
    private final BaseMessageHolder.Listener listener;
    private final boolean isGroup;
    private BaseMessageHolder.OnAddFriendClickListener addFriendListener;
    private String chatName;
    private String chatAvatar;
    private boolean friendDisabled;

    public MessageAdapter(boolean isGroup, BaseMessageHolder.Listener listener) {
        this.isGroup = isGroup;
        this.listener = listener;
    }

    /** Whether the chat shows the message. */
    public static boolean isShown(MsgBean msg) {
        int type = msg.getMessageType();
        // addAll filters out types 13, 9 and 11, and so does addOrUpdate for messages not yet
        // listed. Every other type is kept.
        return type != 13 && type != 9 && type != 11;
    }

    /**
     * Maps the message type to a row kind. Five types share the tip layout, and any type not
     * listed here, including unknown ones, falls back to the text kind.
     */
    public static int kindOf(MsgBean msg) {
        switch (msg.getMessageType()) {
            case 2:
                return KIND_VIDEO;
            case 4:
                return KIND_VOICE;
            case 3:
                return KIND_GEO;
            case 20:
                return KIND_CALL;
            case 14:
                return KIND_RED_PACKET;
            case 8:
            case 15:
            case 17:
            case 19:
            case 100:
                return KIND_TIP;
            default:
                return KIND_TEXT;
        }
    }

    @Override
    public int getItemViewType(int position) {
        MsgBean msg = data.get(position);
        // Even view types are other people's messages and odd ones are the user's. For example, a
        // voice message the user sent gives 2 * 2 + 1 = 5.
        return kindOf(msg) * 2 + (msg.isMeSend() ? 1 : 0);
    }

    @NonNull
    @Override
    public BaseMessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reverses getItemViewType. For view type 5, 5 % 2 = 1 makes self true, and 5 / 2 = 2
        // selects the voice holder.
        boolean self = viewType % 2 == 1;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType / 2) {
            case KIND_VIDEO:
                return new MessageVideoHolder(inflater.inflate(R.layout.item_message_video, parent, false), self, viewType);
            case KIND_VOICE:
                return new MessageVoiceHolder(inflater.inflate(R.layout.item_message_voice, parent, false), self, viewType);
            case KIND_GEO:
                return new MessageGeoHolder(inflater.inflate(R.layout.item_message_geo, parent, false), self, viewType);
            case KIND_CALL:
                return new MessageCallHolder(inflater.inflate(R.layout.item_message_call, parent, false), self, viewType);
            case KIND_RED_PACKET:
                return new MessageRedPacketHolder(inflater.inflate(R.layout.item_message_red_packet, parent, false), self);
            case KIND_TIP:
                // Tip and text rows both use BaseMessageHolder and differ only in the inflated
                // layout.
                return new BaseMessageHolder(inflater.inflate(R.layout.item_message_tip, parent, false), self);
            default:
                return new BaseMessageHolder(inflater.inflate(R.layout.item_message_text, parent, false), self);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseMessageHolder holder, int position) {
        MsgBean msg = data.get(position);
        holder.message = msg;
        holder.position = position;
        holder.isGroup = isGroup;
        holder.listener = listener;
        // The first row always shows its time. A later row shows it only when its local send time
        // is more than TIME_GAP after the row above. For example, a gap of 300001 ms shows the
        // time and exactly 300000 ms does not.
        holder.showTime = position == 0 || msg.getLocalSendTime() - data.get(position - 1).getLocalSendTime() > TIME_GAP;
        // Set before bindData runs. It stays null when the quoted message is not among the loaded
        // rows.
        holder.quoteText = quoteText(msg);
        holder.bindData(getItemViewType(position));
        if (holder.addFriendView != null) {
            // the tip under a stranger's messages in a single chat
            holder.addFriendView.setVisibility(addFriendListener != null && friendDisabled && !msg.isMeSend() ? View.VISIBLE : View.GONE);
            holder.addFriendView.setOnClickListener(v -> addFriendListener.onAddFriendClick());
        }
    }

    /** "name: text" of the message a message quotes, when it is in the list. */
    private String quoteText(MsgBean msg) {
        if (TextUtils.isEmpty(msg.getQuoteID())) {
            return null;
        }
        // Every bind of a quoting message scans the whole loaded list, and the first match wins.
        for (MsgBean quoted : data) {
            // The quote id may match either the server id or the fp of the quoted message.
            if (msg.getQuoteID().equals(quoted.getsMsgId()) || msg.getQuoteID().equals(quoted.getFp())) {
                return quoted.getFromNickName() + ": " + summary(quoted);
            }
        }
        return null;
    }

    /** A message in a line: its text, or its kind. */
    public static String summary(MsgBean msg) {
        // Types 0 and 10 carry text. An already parsed TextMsgContent is used when present;
        // otherwise the raw content is parsed with TextMsgContent.from.
        if (msg.getMessageType() == 0 || msg.getMessageType() == 10) {
            TextMsgContent text = msg.getTextMsgContent() != null ? msg.getTextMsgContent() : TextMsgContent.from(msg.getContent());
            return text.getContent();
        }
        // Any other type is shown as its number in brackets, for example "[4]" for a voice
        // message.
        return "[" + msg.getMessageType() + "]";
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<MsgBean> getData() {
        return data;
    }

    public MsgBean getItem(int position) {
        return data.get(position);
    }

    /**
     * data is cleared first, so the duplicate check in addAll only drops repeats within messages
     * itself. A single notifyDataSetChanged then redraws everything.
     */
    public void setList(Collection<MsgBean> messages) {
        data.clear();
        addAll(0, messages);
        notifyDataSetChanged();
    }

    /** Adds the shown ones of the messages at the index; returns how many. */
    public int addAll(int index, Collection<MsgBean> messages) {
        // Makes no notify call of its own. Callers other than setList must notify the range
        // starting at index, sized by the returned count.
        int added = 0;
        for (MsgBean msg : messages) {
            // A message whose fp is already listed is skipped, including one added earlier in this
            // same call, so no fp is ever listed twice.
            if (isShown(msg) && indexOf(msg.getFp()) < 0) {
                // Using index + added keeps the batch in its own order. For example, three
                // messages added at 0 land at 0, 1 and 2, ahead of the old rows.
                data.add(index + added, msg);
                added++;
            }
        }
        return added;
    }

    /** Adds a new message at the end, or replaces the one with its fp. */
    public void addOrUpdate(MsgBean msg) {
        int index = indexOf(msg.getFp());
        // An existing row is replaced even when the new version has a type that isShown hides, so
        // an update never removes a row.
        if (index >= 0) {
            data.set(index, msg);
            notifyItemChanged(index);
        } else if (isShown(msg)) {
            data.add(msg);
            notifyItemInserted(data.size() - 1);
        }
    }

    public void remove(String fp) {
        int index = indexOf(fp);
        // An fp that is not listed changes nothing.
        if (index >= 0) {
            data.remove(index);
            notifyItemRemoved(index);
        }
    }

    public int indexOf(String fp) {
        for (int i = 0; i < data.size(); i++) {
            // Rows are keyed by fp. The method returns -1 when no row matches.
            if (data.get(i).getFp().equals(fp)) {
                return i;
            }
        }
        return -1;
    }

    public int indexOfServerId(String sMsgId) {
        // A null server id fails the loop condition at once and returns -1. Otherwise the first
        // row with that server id is returned.
        for (int i = 0; sMsgId != null && i < data.size(); i++) {
            if (sMsgId.equals(data.get(i).getsMsgId())) {
                return i;
            }
        }
        return -1;
    }

    public void setChatAvatar(String chatAvatar) {
        this.chatAvatar = chatAvatar;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getChatName() {
        return chatName;
    }

    public String getChatAvatar() {
        return chatAvatar;
    }

    public void setFriendDisabled(boolean friendDisabled) {
        // Nothing is redrawn here; the tip visibility changes at the next bind of each row.
        this.friendDisabled = friendDisabled;
    }

    public void setOnAddFriendClickListener(BaseMessageHolder.OnAddFriendClickListener listener) {
        // Rows read this listener when they are bound, and the add-friend tip stays hidden while
        // it is null.
        this.addFriendListener = listener;
    }
}
