/*
 * Centered yes-or-no prompt shown before a subset is deleted. Both buttons close the dialog, and
 * sure also calls the optional ConfirmListener afterward. ClickUtils single debouncing keeps a
 * double tap from calling it twice.
 */
package com.soltatra.imsdk.contact.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.soltatra.imsdk.contact.R;
import com.lxj.xpopup.core.CenterPopupView;

public class SubsetDeleteTipsPopup extends CenterPopupView {

    public interface ConfirmListener {
        void onConfirmClick();
    }

    public TextView cancelTv;
    public TextView sureTv;
    public SubsetDeleteTipsPopup.ConfirmListener confirmListener;

    public SubsetDeleteTipsPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_subset_delete_tips;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelTv = findViewById(R.id.pop_cancel_tv);
        sureTv = findViewById(R.id.pop_sure_tv);

        ClickUtils.applySingleDebouncing(cancelTv, view -> onCancelClick(view));
        ClickUtils.applySingleDebouncing(sureTv, view -> onSureClick(view));
    }

    /**
     * Returns this for chaining after the constructor.
     */
    public SubsetDeleteTipsPopup setConfirmListener(SubsetDeleteTipsPopup.ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Dismisses first, so the dialog closes even when no listener is set, and then notifies the
     * listener while the dismiss is already under way.
     */
    private void onSureClick(View view) {
        dismiss();
        if (confirmListener != null) {
            confirmListener.onConfirmClick();
        }
    }
}
