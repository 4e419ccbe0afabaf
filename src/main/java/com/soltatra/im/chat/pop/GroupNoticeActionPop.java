/*
 * A bottom sheet of actions for a group notice: send it to the chat, pin it, do both, or cancel.
 * Each action button calls its own ActionListener method when a listener is set, then dismisses;
 * cancel only dismisses. All four buttons are debounced so a double tap does not fire an action
 * twice.
 */
package com.soltatra.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.soltatra.im.chat.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Description: 群公告-操作弹框
 */
public class GroupNoticeActionPop extends BottomPopupView {
    @Override
    public int getImplLayoutId() {
        return R.layout.pop_group_notice_action;
    }

    public GroupNoticeActionPop(@NonNull Context context) {
        super(context);
    }

    public TextView sendChatBtn;
    public TextView setTopBtn;
    public TextView sendAndSetTopBtn;
    public TextView cancelBtn;

    @Override
    public void onCreate() {
        super.onCreate();

        sendChatBtn = findViewById(R.id.bt_send_chat);
        setTopBtn = findViewById(R.id.bt_set_top);
        sendAndSetTopBtn = findViewById(R.id.bt_send_chat_and_set_top);
        cancelBtn = findViewById(R.id.bt_cancel);

        // The callback comes before dismiss, and the popup closes even when no listener is set.
        ClickUtils.applySingleDebouncing(sendChatBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != actionListener){
                    actionListener.onSendChat();
                }
                dismiss();
            }
        });

        ClickUtils.applySingleDebouncing(setTopBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != actionListener){
                    actionListener.onSetTop();
                }
                dismiss();
            }
        });

        // The combined action has its own callback; it does not call onSendChat and onSetTop.
        ClickUtils.applySingleDebouncing(sendAndSetTopBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != actionListener){
                    actionListener.onSendAndSetTop();
                }
                dismiss();
            }
        });

        ClickUtils.applySingleDebouncing(cancelBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public ActionListener actionListener;

    /**
     * Returns this for chaining with the popup builder.
     */
    public GroupNoticeActionPop setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    /**
     * Each method matches one button; what sending or pinning does is up to the caller.
     */
    public interface ActionListener{
        public void onSendChat();
        public void onSetTop();
        public void onSendAndSetTop();
    }
}
