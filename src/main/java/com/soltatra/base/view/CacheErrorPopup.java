/*
 * Shows a centered popup with a selectable error message, a copy button and a close button. The
 * message is set in the constructor and applied to the text view in onCreate. Copy puts the
 * message on the clipboard, shows a toast and closes the popup. Close only dismisses it.
 */
package com.soltatra.base.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClipboardUtils;
import com.soltatra.base.R;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.ToastUtils;

public class CacheErrorPopup extends CenterPopupView {

    public String message;
    public TextView contentTextView;
    public TextView closeButton;
    public TextView copyButton;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_cache_error;
    }

    public CacheErrorPopup(@NonNull Context context,
                           String message) {
        super(context);
        // Both null and empty messages are replaced with a placeholder text, so the popup never
        // shows blank content from this constructor.
        if (TextUtils.isEmpty(message)) {
            this.message = "nothing to show";
        } else {
            this.message = message;
        }
    }

    /**
     * Leaves message null, so the text view is set to null and the copy button copies null.
     */
    public CacheErrorPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        contentTextView = findViewById(R.id.tv_content);
        copyButton = findViewById(R.id.bt_copy);
        closeButton = findViewById(R.id.bt_close);

        // Selectable text lets the user copy part of the message by hand. The copy button below
        // takes the whole message.
        contentTextView.setTextIsSelectable(true);
        contentTextView.setFocusable(true);
        contentTextView.setFocusableInTouchMode(true);
        contentTextView.setText(message);

        copyButton.setOnClickListener((view) -> onCopyClick(view));
        closeButton.setOnClickListener((view) -> onCloseClick(view));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onCopyClick(View view) {
        // Copies the stored message field, not the text view's contents.
        ClipboardUtils.copyText(message);
        ToastUtils.show("copy success");
        dismiss();
    }


}
