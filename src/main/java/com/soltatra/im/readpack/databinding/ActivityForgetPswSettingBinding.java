/*
 * Binds three TextViews of the activity_forget_psw_setting layout into typed final fields. inflate
 * creates the view tree and hands its root to bind, which resolves the ids in a fixed order and
 * builds the holder only if all three exist; otherwise it throws with the first missing id's
 * resource name.
 */
package com.soltatra.im.readpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.im.readpack.R;

/**
 * Generated for the layout activity_forget_psw_setting from its callers: only the views they use are bound.
 */
public final class ActivityForgetPswSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVerifyAccount;

  @NonNull
  public final TextView tvVerifyEmail;

  @NonNull
  public final TextView tvVerifyPhone;

  private ActivityForgetPswSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVerifyAccount, @NonNull TextView tvVerifyEmail,
      @NonNull TextView tvVerifyPhone) {
    this.rootView = rootView;
    this.tvVerifyAccount = tvVerifyAccount;
    this.tvVerifyEmail = tvVerifyEmail;
    this.tvVerifyPhone = tvVerifyPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPswSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPswSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent, so bind searches under the
    // inflated view; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_forget_psw_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPswSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break from this labeled block leaves it naming the view
    // that was not found.
    missingId: {
      id = R.id.tv_verify_account;
      TextView tvVerifyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyAccount == null) {
        break missingId;
      }

      id = R.id.tv_verify_email;
      TextView tvVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyEmail == null) {
        break missingId;
      }

      id = R.id.tv_verify_phone;
      TextView tvVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPhone == null) {
        break missingId;
      }

      // Runs only when all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException on the cast.
      return new ActivityForgetPswSettingBinding((LinearLayout) rootView, tvVerifyAccount, tvVerifyEmail,
          tvVerifyPhone);
    }
    // Example: if tv_verify_account resolves but tv_verify_email does not, the message names
    // package:id/tv_verify_email, and tv_verify_phone is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
