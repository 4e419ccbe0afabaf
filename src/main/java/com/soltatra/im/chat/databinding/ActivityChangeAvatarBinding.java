/*
 * Binds the change-avatar layout. inflate inflates activity_change_avatar and hands the root to
 * bind, which looks up each required child by ID and returns an object that exposes those children
 * as fields. The included action bar is wrapped by ActionBarBinding.bind. If any child is absent,
 * bind throws rather than returning a partial binding.
 */
package com.soltatra.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.base.databinding.ActionBarBinding;
import com.soltatra.base.view.custom.LoadingView;
import com.soltatra.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityChangeAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView changeAvatar;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final CircleImageView groupInfoAvatar;

  @NonNull
  public final CircleImageView groupInfoAvatarLoading;

  @NonNull
  public final LoadingView progress;

  private ActivityChangeAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView changeAvatar, @NonNull ActionBarBinding flActionBar,
      @NonNull CircleImageView groupInfoAvatar, @NonNull CircleImageView groupInfoAvatarLoading,
      @NonNull LoadingView progress) {
    this.rootView = rootView;
    this.changeAvatar = changeAvatar;
    this.flActionBar = flActionBar;
    this.groupInfoAvatar = groupInfoAvatar;
    this.groupInfoAvatarLoading = groupInfoAvatarLoading;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top view, which bind has already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityChangeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; when attachToParent is true the root is added
    // afterwards, so parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAvatarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was missing; the search order decides which view is reported when several are absent.
    missingId: {
      id = R.id.change_avatar;
      AppCompatTextView changeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (changeAvatar == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The included action bar is checked for presence first and only then wrapped in its own
      // binding.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.group_info_avatar;
      CircleImageView groupInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoAvatar == null) {
        break missingId;
      }

      id = R.id.group_info_avatar_loading;
      CircleImageView groupInfoAvatarLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoAvatarLoading == null) {
        break missingId;
      }

      id = R.id.progress;
      LoadingView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityChangeAvatarBinding((ConstraintLayout) rootView, changeAvatar,
          binding_flActionBar, groupInfoAvatar, groupInfoAvatarLoading, progress);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
