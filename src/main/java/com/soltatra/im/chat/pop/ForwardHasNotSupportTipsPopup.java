/*
 * A centered confirm dialog telling the user that some selected messages cannot be forwarded. It
 * reuses the message-withdraw confirm layout and sets a fixed text. Cancel only dismisses; confirm
 * dismisses and then calls confirmListener when one is set.
 */
package com.soltatra.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltatra.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ForwardHasNotSupportTipsPopup extends CenterPopupView {
    public TextView contentTv;
    public TextView cancelTv;
    public TextView sureTv;

    @Override
    public void onCreate() {
        super.onCreate();
        // These view ids come from the shared withdraw layout returned by getImplLayoutId, so both
        // must change together.
        contentTv = findViewById(R.id.pop_message_withdraw_content_tv);
        cancelTv = findViewById(R.id.pop_message_withdraw_content_cancel_tv);
        sureTv = findViewById(R.id.pop_message_withdraw_content_sure_tv);

        contentTv.setText(R.string.chat_message_tips_forward_has_not_support_msg);

        cancelTv.setOnClickListener(this::onCancelClick);
        sureTv.setOnClickListener(this::onSureClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSureClick(View view) {
        // The popup closes before the listener runs.
        dismiss();
        if (confirmListener != null) {
            confirmListener.onConfirmClick();
        }
    }

    public ForwardHasNotSupportTipsPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_withdraw_confirm;
    }

    public ConfirmListener confirmListener;

    public interface ConfirmListener{
        public void onConfirmClick();
    }

    /**
     * Returns nothing, unlike the chaining setters in sibling popups.
     */
    public void setOnConfirmClickListener(ConfirmListener confirmListener){
        this.confirmListener = confirmListener;
    }
}
