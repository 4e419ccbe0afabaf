/*
 * Binds a red packet row: bindData takes the packet content from the message and shows its remark,
 * then makes the whole packet view answer tap and long press.
 */
package com.soltatra.im.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltatra.im.chat.R;
import com.soltatra.imsdk.netty.model.RedPackMsgContent;

/**
 * A red packet: the packet with its greeting; a tap opens it (the chat grabs it or shows who did).
 */
public class MessageRedPacketHolder extends BaseMessageHolder {
    public View packetView;
    public TextView remarkView;

    public MessageRedPacketHolder(@NonNull View itemView, boolean withA) {
        super(itemView, withA);
        packetView = itemView.findViewById(R.id.item_message_red_packet_ll);
        remarkView = itemView.findViewById(R.id.item_message_red_packet_remark_tv);
    }

    @Override
    public void bindData(int chatType) {
        super.bindData(chatType);
        // A message without parsed packet content has it rebuilt from its raw bytes, so the remark
        // shows either way.
        RedPackMsgContent packet = message.getRedPackMsgContent() != null ? message.getRedPackMsgContent()
                : RedPackMsgContent.from(message.getContentByte());
        remarkView.setText(packet.getRemark());
        setClickListener(packetView, chatType);
        setLongClickListener(packetView, chatType);
    }
}
