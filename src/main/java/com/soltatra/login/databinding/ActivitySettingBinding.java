/*
 * Binds activity_setting, exposing its root LinearLayout and the two TextViews settingAboutTv and
 * settingMultiTv. Both inflate overloads end in bind. bind checks that each view exists before
 * building the binding; otherwise it throws with the missing view's resource name.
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
 * Generated for the layout activity_setting from its callers: only the views they use are bound.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settingAboutTv;

  @NonNull
  public final TextView settingMultiTv;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView settingAboutTv,
      @NonNull TextView settingMultiTv) {
    this.rootView = rootView;
    this.settingAboutTv = settingAboutTv;
    this.settingMultiTv = settingMultiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // without adding it. The addView below adds it only on request, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // setting_about_tv is checked first, so when both views are missing the exception names it.
    missingId: {
      id = R.id.setting_about_tv;
      TextView settingAboutTv = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutTv == null) {
        break missingId;
      }

      id = R.id.setting_multi_tv;
      TextView settingMultiTv = ViewBindings.findChildViewById(rootView, id);
      if (settingMultiTv == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the cast needs the root to be a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, settingAboutTv, settingMultiTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
