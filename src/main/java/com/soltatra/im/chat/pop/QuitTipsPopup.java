/*
 * A centred notice dialog that shows a caller-given message and a single OK button. Tapping OK
 * closes the dialog and then tells the listener, if one is set, so the caller can carry on with
 * its next step.
 */
package com.soltatra.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltatra.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class QuitTipsPopup extends CenterPopupView {
    public String content;

    public TextView contentView;

    public TextView confirmButton;

    public QuitTipsConfirmListener listener;


    public QuitTipsPopup(@NonNull Context context, String content) {
        super(context);
        // Kept until onCreate puts it into the text view. Changing the field after creation does
        // not update what is shown.
        this.content = content;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quit_chat_tips;
    }

    public void setOnConfirmClickListener(QuitTipsConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        contentView = findViewById(R.id.tv_content);
        confirmButton = findViewById(R.id.bt_ok);
        contentView.setText(content);
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing happens before the callback, and a missing listener just leaves this as
                // a plain close.
                dismiss();
                if (listener != null) {
                    listener.onConfirmClick();
                }
            }
        });
    }

    public interface QuitTipsConfirmListener {
        void onConfirmClick();
    }

}
