/*
 * Binds the privacy-setting screen's one SwitchButton, mine_online_switch, together with its
 * LinearLayout root. The path is inflate, then bind, then the private constructor, and an absent
 * switch ends in an exception rather than a binding.
 */
package com.soltatra.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.soltatra.base.view.custom.button.SwitchButton;
import com.soltatra.im.mine.R;

/**
 * Generated for the layout activity_privacy_setting from its callers: only the views they use are bound.
 */
public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id anywhere under the root, not only as a direct child, because the search calls
   * findViewById on each child of the root.
   */
  @NonNull
  public final SwitchButton mineOnlineSwitch;

  private ActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton mineOnlineSwitch) {
    this.rootView = rootView;
    this.mineOnlineSwitch = mineOnlineSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the caller must pass a non-null parent, since addView is called
    // on it after inflation.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mine_online_switch;
      SwitchButton mineOnlineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mineOnlineSwitch == null) {
        break missingId;
      }

      return new ActivityPrivacySettingBinding((LinearLayout) rootView, mineOnlineSwitch);
    }
    // Reached only through break missingId, with id holding the id that was not found. The message
    // names it, and the error thrown is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
