/*
 * Shows a centered tip popup from the pop_offline layout with an optional title, optional content
 * and one confirm button. The texts come from a constructor and are applied in onCreate, where a
 * null or empty text hides its view; setContent can change the content later. Pressing the button
 * closes the popup and then calls the registered listener, if one is set.
 */
package com.soltatra.base.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltatra.base.R;
import com.lxj.xpopup.core.CenterPopupView;

public class TipsPopup extends CenterPopupView {
    public String title;
    public String content;

    public OnConfirmClickListener confirmListener;

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    public TextView confirmButton;

    public TipsPopup(@NonNull Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    /**
     * Content stays null here, so onCreate hides the content view.
     */
    public TipsPopup(@NonNull Context context, String title) {
        super(context);
        this.title = title;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_offline;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        confirmButton = findViewById(R.id.pop_offline_btn);
        TextView titleTv = findViewById(R.id.pop_title);
        titleTv.setText(title);
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(GONE);
        }
        TextView contentTv = findViewById(R.id.pop_content);
        contentTv.setText(content);
        if (TextUtils.isEmpty(content)) {
            contentTv.setVisibility(GONE);
        }
        // This click is not debounced, and dismiss runs before the callback.
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirmClick();
                }
            }
        });
    }

    public void setContent(String content) {
        this.content = content;
        TextView contentTv = findViewById(R.id.pop_content);
        // findViewById returns null before the layout is inflated; the stored text is then applied
        // later by onCreate.
        if (contentTv != null) {
            contentTv.setText(this.content);
        }
    }

    public interface OnConfirmClickListener {

        void onConfirmClick();

    }

}
