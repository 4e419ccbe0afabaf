package com.soltatra.im.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltatra.im.chat.R;

import unnamed.CallMessageHolderBinder;
import unnamed.RenderRegistry;

/**
 * A call record: how the voice or video call went; a tap calls back.
 */
public class MessageCallHolder extends BaseMessageHolder {
    public TextView callView;

    public MessageCallHolder(@NonNull View itemView, boolean withA, int chatType) {
        super(itemView, withA);
        callView = itemView.findViewById(R.id.item_message_call_tv);
        if (!RenderRegistry.contains(chatType)) {
            RenderRegistry.register(chatType, new CallMessageHolderBinder(chatType));
        }
    }

    @Override
    public void bindData(int chatType) {
        super.bindData(chatType);
        setClickListener(callView, chatType);
        setLongClickListener(callView, chatType);
    }

    /** The call's outcome, marked as a video or voice call. */
    public void bindCall(String text, boolean isVideo, boolean isMeSend) {
        callView.setText(itemView.getContext().getString(isVideo ? R.string.chat_msg_call_video : R.string.chat_msg_call_voice, text));
    }
}
