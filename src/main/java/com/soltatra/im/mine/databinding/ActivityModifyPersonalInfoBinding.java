/*
 * Binds the personal-info layout: three row containers for account, avatar and nickname, plus the
 * account and nickname texts and the avatar image. inflate creates the tree and defers to bind.
 * bind finds the six views in a fixed order, then either returns an instance holding them with the
 * LinearLayout root or throws for the first one missing.
 */
package com.soltatra.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.im.mine.R;

/**
 * Generated for the layout activity_modify_personal_info from its callers: only the views they use are bound.
 */
public final class ActivityModifyPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three LinearLayout fields are whole rows, while the TextView and ImageView fields are
   * bound as separate views.
   */
  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final TextView personalAccountTv;

  @NonNull
  public final ImageView personalAvatar;

  @NonNull
  public final TextView personalNicknameTv;

  private ActivityModifyPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountLayout, @NonNull LinearLayout avatarLayout,
      @NonNull LinearLayout nicknameLayout, @NonNull TextView personalAccountTv,
      @NonNull ImageView personalAvatar, @NonNull TextView personalNicknameTv) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.avatarLayout = avatarLayout;
    this.nicknameLayout = nicknameLayout;
    this.personalAccountTv = personalAccountTv;
    this.personalAvatar = personalAvatar;
    this.personalNicknameTv = personalNicknameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, when asked, happens before bind and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_modify_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run account_layout, avatar_layout, nickname_layout, personal_account_tv,
    // personal_avatar, personal_nickname_tv; for example, with avatar_layout and personal_avatar
    // both missing, only avatar_layout is named.
    missingId: {
      id = R.id.account_layout;
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      LinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.nickname_layout;
      LinearLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.personal_account_tv;
      TextView personalAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (personalAccountTv == null) {
        break missingId;
      }

      id = R.id.personal_avatar;
      // If the view with this id is not an ImageView, the implicit cast on this assignment throws
      // ClassCastException.
      ImageView personalAvatar = ViewBindings.findChildViewById(rootView, id);
      if (personalAvatar == null) {
        break missingId;
      }

      id = R.id.personal_nickname_tv;
      TextView personalNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (personalNicknameTv == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a LinearLayout.
      return new ActivityModifyPersonalInfoBinding((LinearLayout) rootView, accountLayout, avatarLayout,
          nicknameLayout, personalAccountTv, personalAvatar, personalNicknameTv);
    }
    // id holds whichever lookup broke out, so the message names that single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
