/*
 * Binds the list screen for group sends: a pull-to-refresh container and the list it wraps. bind
 * finds both under the root, refreshLayout first, and throws naming the first one missing. inflate
 * is the usual shortcut that builds the tree and then binds it.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltatra.im.chat.R;

/**
 * Generated for the layout activity_group_send_list from its callers: only the views they use are bound.
 */
public final class ActivityGroupSendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SmartRefreshLayout from the SmartRefresh library; the binding only locates it and sets no
   * refresh or load listeners.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The binding gives it no LayoutManager or adapter, so it shows nothing until the caller
   * supplies them.
   */
  @NonNull
  public final RecyclerView rv;

  private ActivityGroupSendListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_group_send_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSendListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Searched from the root rather than from inside refreshLayout, so it is found wherever it
      // sits in the tree.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityGroupSendListBinding((LinearLayout) rootView, refreshLayout, rv);
    }
    // id still holds whichever of the two lookups failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
