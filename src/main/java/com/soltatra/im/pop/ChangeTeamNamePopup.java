/*
 * Bottom popup for editing one name. It preloads the text field with the name given to the
 * constructor and puts the cursor at its end. On confirm it closes and hands the typed text, if
 * non-empty, to the registered listener. The listener must be set before confirm is pressed; with
 * none set, confirm only closes the popup.
 */
package com.soltatra.im.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import blog.cpoatcrs.mc2qa6ql67.R;

import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.BottomPopupView;

import unnamed.ToastUtils;

public class ChangeTeamNamePopup extends BottomPopupView {

    public EditText nameEdit;
    public TextView cancelButton;
    public TextView confirmButton;
    public ChangeTeamNamePopup.ConfirmClickListener listener;
    public String initialName;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_change_team_name;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        nameEdit = findViewById(R.id.et);
        cancelButton = findViewById(R.id.bt_cancel);
        confirmButton = findViewById(R.id.bt_confirm);
        nameEdit.setText(initialName);
        // The cursor goes after the last character. A null or empty initial name puts it at 0,
        // which also keeps length() from being called on null.
        nameEdit.setSelection(TextUtils.isEmpty(initialName) ? 0 : initialName.length());
        // Single debouncing ignores rapid repeat taps, so a double tap on confirm cannot deliver
        // the name to the listener twice.
        ClickUtils.applySingleDebouncing(cancelButton, this::onCancelClicked);
        ClickUtils.applySingleDebouncing(confirmButton, this::onConfirmClicked);
    }

    private void onConfirmClicked(View view) {
        if (null == listener) {
            dismiss();
            return;
        }
        String name = nameEdit.getText().toString();
        // Empty input shows a toast and leaves the popup open for another try. Whitespace-only
        // text passes this check.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(R.string.contact_subset_name_empty);
            return;
        }
        // Dismissal starts before the callback, so the listener runs while the popup is already
        // closing.
        dismiss();
        listener.onConfirmClick(name);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    public void setOnConfirmClickListener(ChangeTeamNamePopup.ConfirmClickListener listener) {
        this.listener = listener;
    }

    public ChangeTeamNamePopup(@NonNull Context context, String initialName) {
        super(context);
        this.initialName = initialName;
    }

    public interface ConfirmClickListener {
        void onConfirmClick(String name);
    }
}
