/*
 * Binds the group edit screen's avatar, tip line, name field and save button to typed fields. bind
 * fetches the four views in declaration order and throws on the first one that is absent, so any
 * returned instance holds all four. inflate is only a shortcut that builds the tree first.
 */
package com.soltatra.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.im.chat.R;

/**
 * Generated for the layout activity_group_edit from its callers: only the views they use are bound.
 */
public final class ActivityGroupEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView tvSave;

  /**
   * Private: instances come only from bind, which has already checked every view.
   */
  private ActivityGroupEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar,
      @NonNull TextView tvTip,
      @NonNull EditText edtName,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvTip = tvTip;
    this.edtName = edtName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching; the explicit addView below does the attaching, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupEditBinding bind(@NonNull View rootView) {
    // Reused for every lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityGroupEditBinding((LinearLayout) rootView, ivAvatar, tvTip, edtName, tvSave);
    }
    // Turns the failed id into its resource name, so the message reads like package:id/tv_save
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
