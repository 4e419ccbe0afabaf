/*
 * Inflates the activity_pass layout and keeps references to its root LinearLayout and seven child
 * views, so login code can reach them without its own lookups. inflate builds the view tree, the
 * private constructor looks each child up once by ID, and getRoot hands the root back for display.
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

/** Holds the views of activity_pass, the password step of login. */
public final class ActivityPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView tvAccount;
  @NonNull
  public final EditTextShowAndHideBtn inputPass;
  @NonNull
  public final LinearLayout codeLl;
  @NonNull
  public final EditText etCode;
  @NonNull
  public final TextView sendCodeBtn;
  @NonNull
  public final TextView btLogin;
  @NonNull
  public final TextView tvForget;

  private ActivityPassBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Lookups run once here, and callers then reuse these final fields instead of searching the
    // tree again.
    this.tvAccount = rootView.findViewById(R.id.tv_account);
    this.inputPass = rootView.findViewById(R.id.input_pass);
    this.codeLl = rootView.findViewById(R.id.code_ll);
    this.etCode = rootView.findViewById(R.id.et_code);
    this.sendCodeBtn = rootView.findViewById(R.id.send_code_btn);
    this.btLogin = rootView.findViewById(R.id.bt_login);
    this.tvForget = rootView.findViewById(R.id.tv_forget);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is inflated detached and the caller attaches it through
    // getRoot; the cast requires the layout's top element to be a LinearLayout.
    View root = inflater.inflate(R.layout.activity_pass, null, false);
    return new ActivityPassBinding((LinearLayout) root);
  }
}
