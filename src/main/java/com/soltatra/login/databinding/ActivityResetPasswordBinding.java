/*
 * Inflates activity_reset_password and keeps its root plus the account label, code field,
 * send-code button, two password inputs and confirm button. inflate creates the tree detached, the
 * constructor resolves each child once by ID, and getRoot returns the root for display.
 */
package com.soltatra.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.soltatra.base.view.custom.EditTextShowAndHideBtn;
import com.soltatra.login.R;

/** Holds the views of activity_reset_password. */
public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView tvAccount;
  @NonNull
  public final EditText etCode;
  @NonNull
  public final TextView sendCodeBtn;
  @NonNull
  public final EditTextShowAndHideBtn inputPass;
  @NonNull
  public final EditTextShowAndHideBtn inputPassConfirm;
  @NonNull
  public final TextView btSure;

  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The fields are final and set only here, so they refer to this inflated tree for the
    // binding's whole life.
    this.tvAccount = rootView.findViewById(R.id.tv_account);
    this.etCode = rootView.findViewById(R.id.et_code);
    this.sendCodeBtn = rootView.findViewById(R.id.send_code_btn);
    this.inputPass = rootView.findViewById(R.id.input_pass);
    this.inputPassConfirm = rootView.findViewById(R.id.input_pass_confirm);
    this.btSure = rootView.findViewById(R.id.bt_sure);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent inflates the tree detached; the caller attaches it via getRoot.
    View root = inflater.inflate(R.layout.activity_reset_password, null, false);
    return new ActivityResetPasswordBinding((LinearLayout) root);
  }
}
