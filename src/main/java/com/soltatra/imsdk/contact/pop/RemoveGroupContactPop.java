/*
 * Centered confirm dialog with a checkbox-style toggle drawn as the start icon of a TextView.
 * Tapping the toggle flips agreed, which starts false, and redraws the icon. The sure button hands
 * agreed to the registered ConfirmListener but does not dismiss, leaving that to the caller, while
 * cancel only dismisses.
 */
package com.soltatra.imsdk.contact.pop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.soltatra.imsdk.contact.R;
import com.lxj.xpopup.core.CenterPopupView;

public class RemoveGroupContactPop extends CenterPopupView {

    public interface ConfirmListener {
        void onConfirm(boolean willDelete);
    }

    public TextView cancelTv;
    public TextView sureTv;
    public boolean agreed;
    public TextView agreeTv;
    public ConfirmListener confirmListener;

    public RemoveGroupContactPop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_remove_group_contact;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelTv = findViewById(R.id.pop_cancel_tv);
        sureTv = findViewById(R.id.pop_sure_tv);
        agreeTv = findViewById(R.id.tv_agree);

        updateAgreeIcon();
        bindClickListeners();
    }

    public void setOnConfirmClickListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Needs agreeTv bound by onCreate. setCompoundDrawablesRelative draws with the drawable's own
     * bounds, so they are set first from its intrinsic width and minimum height.
     */
    public final void updateAgreeIcon() {
        int resId = agreed ? R.drawable.ic_agree : R.drawable.ic_no_agree;
        Drawable icon = ContextCompat.getDrawable(getContext(), resId);
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getMinimumHeight());
        agreeTv.setCompoundDrawablesRelative(icon, null, null, null);
    }

    public final void bindClickListeners() {
        cancelTv.setOnClickListener(this::onCancelClick);
        sureTv.setOnClickListener(this::onSureClick);
        agreeTv.setOnClickListener(this::onAgreeClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSureClick(View view) {
        // With no listener set, tapping sure does nothing and the dialog stays open.
        if (confirmListener != null) confirmListener.onConfirm(agreed);
    }

    private void onAgreeClick(View view) {
        agreed = !agreed;
        updateAgreeIcon();
    }
}
