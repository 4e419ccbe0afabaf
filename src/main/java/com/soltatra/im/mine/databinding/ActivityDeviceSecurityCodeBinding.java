/*
 * Binds the layout that VerPassActivity uses: a confirm button, two code fields, a password field
 * and a tip text under a LinearLayout root. bind looks the views up in a fixed order and stops at
 * the first missing one, so the exception names only that view. VerPassActivity hides both code
 * fields, but bind still requires all five views.
 */
package com.soltatra.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.soltatra.im.mine.R;

/**
 * Generated for the layout activity_device_security_code from its callers: only the views they use are bound.
 */
public final class ActivityDeviceSecurityCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  /**
   * Hidden by VerPassActivity, but still required by bind.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etCodeNew;

  /**
   * The only field whose text VerPassActivity reads.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvTips;

  private ActivityDeviceSecurityCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btConfirm,
      @NonNull EditText etCode,
      @NonNull EditText etCodeNew,
      @NonNull EditText etPassword,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etCode = etCode;
    this.etCodeNew = etCodeNew;
    this.etPassword = etPassword;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the root is added to the parent only when asked, and bind sees the
    // same tree either way.
    View root = inflater.inflate(R.layout.activity_device_security_code, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSecurityCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run bt_confirm, et_code, et_code_new, et_password, tv_tips; if et_code and tv_tips
      // are both missing, the message names et_code.
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_code_new;
      EditText etCodeNew = ViewBindings.findChildViewById(rootView, id);
      if (etCodeNew == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityDeviceSecurityCodeBinding((LinearLayout) rootView, btConfirm, etCode, etCodeNew, etPassword, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
