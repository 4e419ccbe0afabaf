/*
 * A popup attached to an anchor view that shows one tappable text for sticker actions. The
 * confirmed flag sets what a tap does: unconfirmed taps close the popup and call onConfirmClick,
 * while confirmed taps call onRepeatClick and leave it open. updateContent lets one instance
 * switch text and mode without being recreated.
 */
package com.soltatra.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltatra.im.chat.R;
import com.lxj.xpopup.core.AttachPopupView;

public class StickersConfirmPopup extends AttachPopupView {
    public String text;
    public boolean confirmed;

    public TextView textView;

    public StickersConfirmListener listener;

    public void setOnConfirmClickListener(StickersConfirmListener listener) {
        this.listener = listener;
    }

    public StickersConfirmPopup(@NonNull Context context, String text, boolean confirmed) {
        super(context);
        this.text = text;
        this.confirmed = confirmed;
    }

    /**
     * Needs onCreate to have run first, since that is where textView is bound. It updates both
     * fields, so the next tap uses the new mode.
     */
    public void updateContent(String text, boolean confirmed) {
        this.text = text;
        this.confirmed = confirmed;
        textView.setText(text);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_stickers_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        textView = findViewById(R.id.tv);
        textView.setText(text);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at tap time rather than when the listener is set, so a change
                // made through updateContent takes effect on the next tap. In confirmed mode the
                // popup stays open and repeated taps fire repeatedly.
                if (confirmed) {
                    if (listener != null) {
                        listener.onRepeatClick();
                    }
                } else {
                    dismiss();
                    if (listener != null) {
                        listener.onConfirmClick();
                    }
                }
            }
        });
    }

    public interface StickersConfirmListener {
        void onConfirmClick();
        void onRepeatClick();
    }
}
