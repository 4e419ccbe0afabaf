/*
 * Binds the views of the activity_setting_psw layout: a LinearLayout root with an included action
 * bar, a Keyboard view, a PayEditText and three TextViews. inflate builds the tree from the layout
 * and hands it to bind. bind finds each required child by ID in a fixed order, then wraps them in
 * the binding or throws NullPointerException naming the first absent ID. The public final fields
 * let callers reach these views directly.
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

import com.soltatra.base.databinding.ActionBarBinding;
import com.soltatra.im.readpack.R;
import com.soltatra.redpack.view.Keyboard;
import com.soltatra.redpack.view.PayEditText;

/**
 *设置支付密码
 */
public final class ActivitySettingPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  /**
   * Typed as the project's Keyboard class, so the layout must declare that exact class (or a
   * subclass) under keyboard_view.
   */
  @NonNull
  public final Keyboard keyboardView;

  @NonNull
  public final PayEditText payEditView;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ActivitySettingPswBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull Keyboard keyboardView,
      @NonNull PayEditText payEditView, @NonNull TextView tvForgetPsw, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.keyboardView = keyboardView;
    this.payEditView = payEditView;
    this.tvForgetPsw = tvForgetPsw;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than parent, which bind
    // requires. Adding to parent afterwards happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPswBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so on any break it holds the ID of the child that was
    // missing.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.keyboard_view;
      // findChildViewById is generic, so the result is cast to Keyboard on assignment. A view of
      // another class under this ID throws ClassCastException rather than the missing-view
      // exception.
      Keyboard keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.pay_edit_view;
      PayEditText payEditView = ViewBindings.findChildViewById(rootView, id);
      if (payEditView == null) {
        break missingId;
      }

      id = R.id.tv_forget_psw;
      TextView tvForgetPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsw == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six children exist here. The root must be a LinearLayout, or the cast fails.
      return new ActivitySettingPswBinding((LinearLayout) rootView, binding_flActionBar,
          keyboardView, payEditView, tvForgetPsw, tvTips, tvTitle);
    }
    // Reached only by a break. The failing id is converted to its resource name so the exception
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
