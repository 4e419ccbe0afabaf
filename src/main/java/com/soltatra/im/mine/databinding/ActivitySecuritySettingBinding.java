/*
 * Binds the security-setting screen: two LinearLayout rows and three TextViews, all required,
 * under a LinearLayout root. The private constructor only stores references, and bind is where the
 * tree is searched. Both inflate overloads reach bind, so every public entry point yields either a
 * complete binding or an exception naming the first missing id.
 */
package com.soltatra.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.im.mine.R;

/**
 * Generated for the layout activity_security_setting from its callers: only the views they use are bound.
 */
public final class ActivitySecuritySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout, so the view with this id must be a LinearLayout or a subclass. The
   * generic result of findChildViewById is cast on assignment in bind, and a view of another type
   * fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout deviceSecurityLl;

  @NonNull
  public final TextView deviceSecurityTv;

  @NonNull
  public final LinearLayout patternLockLl;

  @NonNull
  public final TextView patternLockStatusTv;

  @NonNull
  public final TextView securitySettingModifyTv;

  private ActivitySecuritySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deviceSecurityLl, @NonNull TextView deviceSecurityTv,
      @NonNull LinearLayout patternLockLl, @NonNull TextView patternLockStatusTv,
      @NonNull TextView securitySettingModifyTv) {
    this.rootView = rootView;
    this.deviceSecurityLl = deviceSecurityLl;
    this.deviceSecurityTv = deviceSecurityTv;
    this.patternLockLl = patternLockLl;
    this.patternLockStatusTv = patternLockStatusTv;
    this.securitySettingModifyTv = securitySettingModifyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. The caller decides where getRoot ends up, for example as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_security_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecuritySettingBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups share one id variable and one exit, so their order decides which name is
    // reported when several are absent. For example, losing both pattern_lock_ll and
    // security_setting_modify_tv reports pattern_lock_ll.
    missingId: {
      id = R.id.device_security_ll;
      LinearLayout deviceSecurityLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceSecurityLl == null) {
        break missingId;
      }

      id = R.id.device_security_tv;
      TextView deviceSecurityTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceSecurityTv == null) {
        break missingId;
      }

      id = R.id.pattern_lock_ll;
      LinearLayout patternLockLl = ViewBindings.findChildViewById(rootView, id);
      if (patternLockLl == null) {
        break missingId;
      }

      id = R.id.pattern_lock_status_tv;
      TextView patternLockStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (patternLockStatusTv == null) {
        break missingId;
      }

      id = R.id.security_setting_modify_tv;
      TextView securitySettingModifyTv = ViewBindings.findChildViewById(rootView, id);
      if (securitySettingModifyTv == null) {
        break missingId;
      }

      // rootView is cast only after all lookups pass. A root that is not a LinearLayout but has
      // all the children therefore throws ClassCastException rather than the missing-view error.
      return new ActivitySecuritySettingBinding((LinearLayout) rootView, deviceSecurityLl,
          deviceSecurityTv, patternLockLl, patternLockStatusTv, securitySettingModifyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
