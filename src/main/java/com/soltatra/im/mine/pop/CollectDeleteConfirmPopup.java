/*
 * Shows a centered delete confirmation dialog whose cancel and confirm buttons are looked up in
 * onCreate. Cancel only dismisses. Confirm dismisses and then calls the listener registered
 * through setOnConfirmClickListener, if one is set.
 */
package com.soltatra.im.mine.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltatra.im.mine.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CollectDeleteConfirmPopup extends CenterPopupView {
    /**
     * Both button fields stay null until onCreate runs.
     */
    public TextView cancelButton;
    public TextView confirmButton;
    public ConfirmClickListener confirmListener;
    @Override
    public int getImplLayoutId() {
        return R.layout.pop_collect_delete_confirm;
    }
    public CollectDeleteConfirmPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * The listener is read at click time, so it can be set before or after showing. Passing null
     * makes confirm only dismiss.
     */
    public void setOnConfirmClickListener(ConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelButton = findViewById(R.id.bt_cancel);
        confirmButton = findViewById(R.id.bt_confirm);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal is requested before the callback runs, so the callback runs while the
                // dialog is already closing.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirmClick();
                }
            }
        });
    }

    public interface ConfirmClickListener {
        void onConfirmClick();
    }
}
