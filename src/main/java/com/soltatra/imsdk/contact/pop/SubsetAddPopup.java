/*
 * Centered dialog that asks for a new subset name and passes it to a ConfirmListener. Both buttons
 * are wrapped in ClickUtils single debouncing, so a rapid double tap reaches the handler once.
 */
package com.soltatra.imsdk.contact.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.soltatra.imsdk.contact.R;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.ToastUtils;

public class SubsetAddPopup extends CenterPopupView {

    public interface ConfirmListener {
        void onConfirmClick(String subsetName);
    }

    public EditText nameEdit;
    public TextView cancelTv;
    public TextView sureTv;
    public SubsetAddPopup.ConfirmListener confirmListener;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_subset_add;
    }

    public SubsetAddPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        nameEdit = findViewById(R.id.et);
        cancelTv = findViewById(R.id.pop_cancel_tv);
        sureTv = findViewById(R.id.pop_sure_tv);

    ClickUtils.applySingleDebouncing(cancelTv, view -> onCancelClick(view));
    ClickUtils.applySingleDebouncing(sureTv, view -> onSureClick(view));
    }

    /**
     * Returns this so the listener can be chained onto construction.
     */
    public SubsetAddPopup setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Without a listener the dialog just closes. An empty name shows a toast and keeps the dialog
     * open, while a name of only spaces is not empty and passes. Otherwise the dialog is dismissed
     * before the name is delivered.
     */
    private void onSureClick(View view) {
        if (confirmListener == null) {
            dismiss();
            return;
        }
        String subsetName = nameEdit.getText().toString();
        if (TextUtils.isEmpty(subsetName)) {
            ToastUtils.show(R.string.contact_subset_name_empty);
            return;
        }
        dismiss();
        confirmListener.onConfirmClick(subsetName);
    }
}
