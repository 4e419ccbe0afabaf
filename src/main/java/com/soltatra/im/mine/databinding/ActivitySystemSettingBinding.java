/*
 * Binds the system-setting screen: three SwitchButton controls, a LinearLayout and seven TextViews
 * under a LinearLayout root, all eleven required. Creation runs inflate, then bind, then the
 * private constructor. bind alone decides whether the tree is complete, and on the first gap it
 * throws with that view's resource name. The fields are final and public, so a holder of the
 * binding reads views straight from them without further lookups.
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
import com.soltatra.base.view.custom.button.SwitchButton;
import com.soltatra.im.mine.R;

/**
 * Generated for the layout activity_system_setting from its callers: only the views they use are bound.
 */
public final class ActivitySystemSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandGuideTip;

  @NonNull
  public final TextView guideTv;

  /**
   * SwitchButton is the class from com.soltatra.base.view.custom.button. The view at
   * mine_notify_switch must be of that type for the assignment in bind to succeed.
   */
  @NonNull
  public final SwitchButton mineNotifySwitch;

  @NonNull
  public final SwitchButton mineShockSwitch;

  @NonNull
  public final SwitchButton mineVoiceSwitch;

  @NonNull
  public final TextView systemSettingAboutUsTv;

  @NonNull
  public final TextView systemSettingCacheSizeTv;

  @NonNull
  public final LinearLayout systemSettingClearCacheLayout;

  @NonNull
  public final TextView systemSettingLogoutTv;

  @NonNull
  public final TextView systemSettingMultilingualTv;

  @NonNull
  public final TextView unsubscribeTv;

  /**
   * Takes eleven view parameters after the root, in field order. The constructor does not check
   * them and relies on bind to pass only non-null views.
   */
  private ActivitySystemSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brandGuideTip,
      @NonNull TextView guideTv,
      @NonNull SwitchButton mineNotifySwitch,
      @NonNull SwitchButton mineShockSwitch,
      @NonNull SwitchButton mineVoiceSwitch,
      @NonNull TextView systemSettingAboutUsTv,
      @NonNull TextView systemSettingCacheSizeTv,
      @NonNull LinearLayout systemSettingClearCacheLayout,
      @NonNull TextView systemSettingLogoutTv,
      @NonNull TextView systemSettingMultilingualTv,
      @NonNull TextView unsubscribeTv) {
    this.rootView = rootView;
    this.brandGuideTip = brandGuideTip;
    this.guideTv = guideTv;
    this.mineNotifySwitch = mineNotifySwitch;
    this.mineShockSwitch = mineShockSwitch;
    this.mineVoiceSwitch = mineVoiceSwitch;
    this.systemSettingAboutUsTv = systemSettingAboutUsTv;
    this.systemSettingCacheSizeTv = systemSettingCacheSizeTv;
    this.systemSettingClearCacheLayout = systemSettingClearCacheLayout;
    this.systemSettingLogoutTv = systemSettingLogoutTv;
    this.systemSettingMultilingualTv = systemSettingMultilingualTv;
    this.unsubscribeTv = unsubscribeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout_width and layout_height are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so bind gets the LinearLayout root itself. attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_system_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in field order from brand_guide_tip to unsubscribe_tv, each saving its id
    // first. For example, with mine_shock_switch and unsubscribe_tv both absent, the first three
    // lookups succeed, the fourth breaks with id at R.id.mine_shock_switch, and unsubscribe_tv is
    // never searched.
    missingId: {
      id = R.id.brand_guide_tip;
      TextView brandGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (brandGuideTip == null) {
        break missingId;
      }

      id = R.id.guide_tv;
      TextView guideTv = ViewBindings.findChildViewById(rootView, id);
      if (guideTv == null) {
        break missingId;
      }

      id = R.id.mine_notify_switch;
      SwitchButton mineNotifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (mineNotifySwitch == null) {
        break missingId;
      }

      id = R.id.mine_shock_switch;
      SwitchButton mineShockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mineShockSwitch == null) {
        break missingId;
      }

      id = R.id.mine_voice_switch;
      SwitchButton mineVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mineVoiceSwitch == null) {
        break missingId;
      }

      id = R.id.system_setting_about_us_tv;
      TextView systemSettingAboutUsTv = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingAboutUsTv == null) {
        break missingId;
      }

      id = R.id.system_setting_cache_size_tv;
      TextView systemSettingCacheSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingCacheSizeTv == null) {
        break missingId;
      }

      id = R.id.system_setting_clear_cache_layout;
      LinearLayout systemSettingClearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingClearCacheLayout == null) {
        break missingId;
      }

      id = R.id.system_setting_logout_tv;
      TextView systemSettingLogoutTv = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingLogoutTv == null) {
        break missingId;
      }

      id = R.id.system_setting_multilingual_tv;
      TextView systemSettingMultilingualTv = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingMultilingualTv == null) {
        break missingId;
      }

      id = R.id.unsubscribe_tv;
      TextView unsubscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeTv == null) {
        break missingId;
      }

      // The root cast happens here, after all children are found. If the root is not a
      // LinearLayout, this throws ClassCastException instead of the missing-view error.
      return new ActivitySystemSettingBinding((LinearLayout) rootView, brandGuideTip, guideTv, mineNotifySwitch, mineShockSwitch, mineVoiceSwitch, systemSettingAboutUsTv, systemSettingCacheSizeTv, systemSettingClearCacheLayout, systemSettingLogoutTv, systemSettingMultilingualTv, unsubscribeTv);
    }
    // Reachable only by break. It converts id to its resource name and throws NullPointerException
    // with it, so no binding is returned for an incomplete tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
