/*
 * Binds the activity_register_mode_select layout, whose three TextViews are registerModeAccount,
 * registerModeEmail and registerModePhone. Callers inflate through either inflate overload, both
 * of which end in bind, or call bind on a view tree they already have. The binding is built only
 * when all three views are found.
 */
package com.soltatra.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.login.R;

/**
 * Generated for the layout activity_register_mode_select from its callers: only the views they use are bound.
 */
public final class ActivityRegisterModeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView registerModeAccount;

  @NonNull
  public final TextView registerModeEmail;

  @NonNull
  public final TextView registerModePhone;

  private ActivityRegisterModeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView registerModeAccount, @NonNull TextView registerModeEmail,
      @NonNull TextView registerModePhone) {
    this.rootView = rootView;
    this.registerModeAccount = registerModeAccount;
    this.registerModeEmail = registerModeEmail;
    this.registerModePhone = registerModePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterModeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_mode_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterModeSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in account, email, phone order; the first null breaks out with id still set to
    // that view's ID.
    missingId: {
      id = R.id.register_mode_account;
      TextView registerModeAccount = ViewBindings.findChildViewById(rootView, id);
      if (registerModeAccount == null) {
        break missingId;
      }

      id = R.id.register_mode_email;
      TextView registerModeEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerModeEmail == null) {
        break missingId;
      }

      id = R.id.register_mode_phone;
      TextView registerModePhone = ViewBindings.findChildViewById(rootView, id);
      if (registerModePhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind on a tree with another root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityRegisterModeSelectBinding((LinearLayout) rootView, registerModeAccount,
          registerModeEmail, registerModePhone);
    }
    // getResourceName turns the numeric ID back into its package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
