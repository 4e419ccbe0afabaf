/*
 * Binds the group manager screen: an admin list, a container around it, and two rows for changing
 * the admin and the owner. bind looks the four views up in order and stops at the first absent
 * one, throwing with its resource name. A returned binding therefore always has all four fields.
 * The root must be a LinearLayout for the final cast.
 */
package com.soltatra.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.im.chat.R;

/**
 * Generated for the layout activity_group_set_manager from its callers: only the views they use are bound.
 */
public final class ActivityGroupSetManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RecyclerView left without a LayoutManager or adapter; both must be set by the caller.
   */
  @NonNull
  public final RecyclerView adminRv;

  /**
   * A LinearLayout holding the list section, separate from adminRv itself, so the two can be shown
   * or hidden independently.
   */
  @NonNull
  public final LinearLayout groupAdminList;

  @NonNull
  public final LinearLayout groupChangeAdminLayout;

  @NonNull
  public final LinearLayout groupChangeMasterLayout;

  /**
   * Private: bind calls it only once all four lookups have succeeded.
   */
  private ActivityGroupSetManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView adminRv, @NonNull LinearLayout groupAdminList,
      @NonNull LinearLayout groupChangeAdminLayout, @NonNull LinearLayout groupChangeMasterLayout) {
    this.rootView = rootView;
    this.adminRv = adminRv;
    this.groupAdminList = groupAdminList;
    this.groupChangeAdminLayout = groupChangeAdminLayout;
    this.groupChangeMasterLayout = groupChangeMasterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSetManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSetManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is not attached during inflation; attaching, when asked for, is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_set_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSetManagerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, which is what the error message reports after a break.
    int id;
    missingId: {
      // The order of these lookups decides which missing view is reported when several are absent.
      id = R.id.admin_rv;
      RecyclerView adminRv = ViewBindings.findChildViewById(rootView, id);
      if (adminRv == null) {
        break missingId;
      }

      id = R.id.group_admin_list;
      LinearLayout groupAdminList = ViewBindings.findChildViewById(rootView, id);
      if (groupAdminList == null) {
        break missingId;
      }

      id = R.id.group_change_admin_layout;
      LinearLayout groupChangeAdminLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupChangeAdminLayout == null) {
        break missingId;
      }

      id = R.id.group_change_master_layout;
      LinearLayout groupChangeMasterLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupChangeMasterLayout == null) {
        break missingId;
      }

      // Any root type other than LinearLayout makes this cast throw ClassCastException.
      return new ActivityGroupSetManagerBinding((LinearLayout) rootView, adminRv, groupAdminList,
          groupChangeAdminLayout, groupChangeMasterLayout);
    }
    // Example: if group_change_master_layout is missing, the first three lookups pass and the
    // message names that fourth id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
