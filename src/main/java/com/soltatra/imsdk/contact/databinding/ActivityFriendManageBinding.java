/*
 * Binds the friend manage layout to five typed fields and exposes its LinearLayout root. Creation
 * goes through inflate or bind. bind looks up each id below the root in order and throws a
 * NullPointerException naming the first one absent, so a returned binding holds all five views.
 */
package com.soltatra.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.imsdk.contact.R;

/**
 * View binding for activity_friend_manage: the friend's name, the group row, the black list switch and the delete button.
 */
public final class ActivityFriendManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout friendManageBlackLl;

  /**
   * The field type is AppCompat's SwitchCompat, so the widget in the layout must be of that class,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat friendManageBlackSw;

  @NonNull
  public final TextView friendManageDeleteTv;

  @NonNull
  public final TextView friendManageNameTv;

  @NonNull
  public final TextView friendManageSubsetTv;

  /**
   * Called only from bind, with every argument already checked for null.
   */
  private ActivityFriendManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout friendManageBlackLl,
      @NonNull SwitchCompat friendManageBlackSw,
      @NonNull TextView friendManageDeleteTv,
      @NonNull TextView friendManageNameTv,
      @NonNull TextView friendManageSubsetTv) {
    this.rootView = rootView;
    this.friendManageBlackLl = friendManageBlackLl;
    this.friendManageBlackSw = friendManageBlackSw;
    this.friendManageDeleteTv = friendManageDeleteTv;
    this.friendManageNameTv = friendManageNameTv;
    this.friendManageSubsetTv = friendManageSubsetTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only with attachToParent false; the view is inflated unattached and added
   * afterwards so that bind receives the layout root, not the parent.
   */
  @NonNull
  public static ActivityFriendManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friend_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendManageBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and reaches the throw, with id still set to
    // the failed lookup.
    missingId: {
      id = R.id.friend_manage_black_ll;
      LinearLayout friendManageBlackLl = ViewBindings.findChildViewById(rootView, id);
      if (friendManageBlackLl == null) {
        break missingId;
      }

      id = R.id.friend_manage_black_sw;
      SwitchCompat friendManageBlackSw = ViewBindings.findChildViewById(rootView, id);
      if (friendManageBlackSw == null) {
        break missingId;
      }

      id = R.id.friend_manage_delete_tv;
      TextView friendManageDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (friendManageDeleteTv == null) {
        break missingId;
      }

      id = R.id.friend_manage_name_tv;
      TextView friendManageNameTv = ViewBindings.findChildViewById(rootView, id);
      if (friendManageNameTv == null) {
        break missingId;
      }

      id = R.id.friend_manage_subset_tv;
      TextView friendManageSubsetTv = ViewBindings.findChildViewById(rootView, id);
      if (friendManageSubsetTv == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a LinearLayout.
      return new ActivityFriendManageBinding((LinearLayout) rootView, friendManageBlackLl, friendManageBlackSw, friendManageDeleteTv, friendManageNameTv, friendManageSubsetTv);
    }
    // Only the first missing id is named, since the lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
