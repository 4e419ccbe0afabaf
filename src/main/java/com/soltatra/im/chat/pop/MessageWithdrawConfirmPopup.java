/*
 * Centered confirm popup for withdrawing a message: cancel only dismisses it, while confirm
 * dismisses it and then calls onConfirmClick if a listener was set through
 * setOnConfirmClickListener.
 */
package com.soltatra.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class MessageWithdrawConfirmPopup extends CenterPopupView {

    public interface ConfirmClickListener {
        void onConfirmClick();
    }

    public TextView cancelView;
    public TextView confirmView;
    /**
     * Optional; while it is null, confirm just closes the popup.
     */
    public ConfirmClickListener confirmListener;

    public MessageWithdrawConfirmPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * 设置确定按钮的点击回调。
     */
    public void setOnConfirmClickListener(ConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    /**
     * 绑定按钮点击事件，取消时只关闭弹窗，确认时触发回调。
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // The button fields are looked up only here, so they stay null until the popup is created.
        cancelView = findViewById(com.soltatra.im.chat.R.id.pop_message_withdraw_content_cancel_tv);
        confirmView = findViewById(com.soltatra.im.chat.R.id.pop_message_withdraw_content_sure_tv);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss comes before the callback, so the popup is already closing when the
                // listener runs.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirmClick();
                }
            }
        });
    }

    /**
     * 撤回确认弹窗的布局资源。
     */
    @Override
    public int getImplLayoutId() {
        return com.soltatra.im.chat.R.layout.pop_message_withdraw_confirm;
    }
}
