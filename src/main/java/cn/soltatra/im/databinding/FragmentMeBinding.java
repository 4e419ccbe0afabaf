/*
 * Holds typed references to the views of the me screen and offers the ways to obtain them. The
 * inflate overloads create the layout, bind attaches to an existing view, and every path ends in
 * ViewDataBinding's lookup by R.layout.fragment_me. The constructor fills the fields once, and
 * only a subclass can call it, so the set of views is fixed for the binding's life.
 */
package cn.soltatra.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import blog.cpoatcrs.mc2qa6ql67.R;

/**
 * Generated for the layout fragment_me from its callers: only the views they use are bound. Instances come from inflate or bind, which map the layout
 * to FragmentMeBindingImpl.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor. There are no setters, so code that
   * needs a different view must inflate or bind again.
   */
  @NonNull
  public final LinearLayout fragmentMeAboutLl;

  @NonNull
  public final TextView fragmentMeAboutTv;

  @NonNull
  public final TextView fragmentMeAccountTv;

  @NonNull
  public final ImageView fragmentMeAvatar;

  @NonNull
  public final TextView fragmentMeBlacklistTv;

  @NonNull
  public final TextView fragmentMeBtSignIn;

  @NonNull
  public final TextView fragmentMeCollectTv;

  @NonNull
  public final TextView fragmentMeComplainTv;

  @NonNull
  public final ImageView fragmentMeCopyIv;

  @NonNull
  public final TextView fragmentMeCurrentLanTv;

  @NonNull
  public final TextView fragmentMeInviteTv;

  @NonNull
  public final LinearLayout fragmentMeMultiLl;

  @NonNull
  public final TextView fragmentMeNicknameTv;

  @NonNull
  public final TextView fragmentMePrivacyTv;

  @NonNull
  public final ImageView fragmentMeQrIv;

  @NonNull
  public final TextView fragmentMeSecurityTv;

  @NonNull
  public final TextView fragmentMeSystemTv;

  @NonNull
  public final LinearLayout fragmentMeTeamLl;

  @NonNull
  public final TextView fragmentMeTeamManageTv;

  @NonNull
  public final TextView fragmentMeTranslateManagerTv;

  @NonNull
  public final LinearLayout fragmentMeWalletTranslateLl;

  @NonNull
  public final TextView fragmentMeWalletTv;

  @NonNull
  public final ImageView ivHasUpdate;

  @NonNull
  public final TextView tvRoleName;

  /**
   * The parameters follow the alphabetical order of the field names. The subclass passes bindings
   * slots 1 to 24 in that same order, so adding or reordering a view means changing both.
   * _localFieldCount counts the observable fields the binding watches, and the subclass passes 0.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentMeAboutLl, TextView fragmentMeAboutTv, TextView fragmentMeAccountTv,
      ImageView fragmentMeAvatar, TextView fragmentMeBlacklistTv, TextView fragmentMeBtSignIn,
      TextView fragmentMeCollectTv, TextView fragmentMeComplainTv, ImageView fragmentMeCopyIv,
      TextView fragmentMeCurrentLanTv, TextView fragmentMeInviteTv, LinearLayout fragmentMeMultiLl,
      TextView fragmentMeNicknameTv, TextView fragmentMePrivacyTv, ImageView fragmentMeQrIv,
      TextView fragmentMeSecurityTv, TextView fragmentMeSystemTv, LinearLayout fragmentMeTeamLl,
      TextView fragmentMeTeamManageTv, TextView fragmentMeTranslateManagerTv,
      LinearLayout fragmentMeWalletTranslateLl, TextView fragmentMeWalletTv, ImageView ivHasUpdate,
      TextView tvRoleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMeAboutLl = fragmentMeAboutLl;
    this.fragmentMeAboutTv = fragmentMeAboutTv;
    this.fragmentMeAccountTv = fragmentMeAccountTv;
    this.fragmentMeAvatar = fragmentMeAvatar;
    this.fragmentMeBlacklistTv = fragmentMeBlacklistTv;
    this.fragmentMeBtSignIn = fragmentMeBtSignIn;
    this.fragmentMeCollectTv = fragmentMeCollectTv;
    this.fragmentMeComplainTv = fragmentMeComplainTv;
    this.fragmentMeCopyIv = fragmentMeCopyIv;
    this.fragmentMeCurrentLanTv = fragmentMeCurrentLanTv;
    this.fragmentMeInviteTv = fragmentMeInviteTv;
    this.fragmentMeMultiLl = fragmentMeMultiLl;
    this.fragmentMeNicknameTv = fragmentMeNicknameTv;
    this.fragmentMePrivacyTv = fragmentMePrivacyTv;
    this.fragmentMeQrIv = fragmentMeQrIv;
    this.fragmentMeSecurityTv = fragmentMeSecurityTv;
    this.fragmentMeSystemTv = fragmentMeSystemTv;
    this.fragmentMeTeamLl = fragmentMeTeamLl;
    this.fragmentMeTeamManageTv = fragmentMeTeamManageTv;
    this.fragmentMeTranslateManagerTv = fragmentMeTranslateManagerTv;
    this.fragmentMeWalletTranslateLl = fragmentMeWalletTranslateLl;
    this.fragmentMeWalletTv = fragmentMeWalletTv;
    this.ivHasUpdate = ivHasUpdate;
    this.tvRoleName = tvRoleName;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with no parent and nothing
    // is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with DataBindingUtil's default component. parent
    // supplies layout params, and attachToParent decides whether the new views are also added to
    // it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_me, optionally into parent. It then asks the
    // data-binding mapper for the binding class registered for that layout id.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment. The one-argument inflate ends here.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_me, such as a fragment's root. Uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through R.layout.fragment_me. The cast assumes the mapper returns a
    // FragmentMeBinding subclass for that id.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
