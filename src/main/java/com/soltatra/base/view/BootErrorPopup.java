/*
 * Shows a full-screen popup with a boot error message and two buttons, retry and reenter. The
 * message given to the constructor is applied to the tip view in onCreate. Each button dismisses
 * the popup and then calls the matching method of the optional listener. The listener is read at
 * click time, so it can be set after the popup is created.
 */
package com.soltatra.base.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltatra.base.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class BootErrorPopup extends FullScreenPopupView {

    public String message;
    public TextView tipTextView;
    public TextView retryTextView;
    public TextView reenterTextView;

    public ButtonClickListener buttonClickListener;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_boot_error;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        tipTextView = findViewById(R.id.pop_boot_error_tip_tv);
        retryTextView = findViewById(R.id.pop_boot_error_retry_tv);
        reenterTextView = findViewById(R.id.pop_boot_error_reenter_tv);

        // The message is read here rather than in the constructor, because the views exist only
        // after onCreate inflates the layout.
        tipTextView.setText(message);

        reenterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup dismisses before the listener runs, so the listener may show a new
                // popup without this one still on screen.
                dismiss();
                if (buttonClickListener != null) {
                    buttonClickListener.onReenter();
                }
            }
        });

        retryTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (buttonClickListener != null) {
                    buttonClickListener.onRetry();
                }
            }
        });
    }

    /**
     * Only stores the message. The views are looked up later in onCreate.
     */
    public BootErrorPopup(@NonNull Context context,
                          String message) {
        super(context);
        this.message = message;
    }

    public void setOnButtonClickListener(ButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public interface ButtonClickListener {
        void onRetry();
        void onReenter();
    }
}
