/*
 * Binds the group active-config item layout, a FrameLayout root with two TextViews found by the
 * ids tv_level_integral and tv_level_name. Both inflate methods end in bind, which resolves the
 * two children in order and builds the binding only if both are present. A caller that already
 * holds an inflated view can call bind directly.
 */
package com.soltatra.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.im.chat.R;

public final class ItemGroupActiveConfigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLevelIntegral;

  @NonNull
  public final TextView tvLevelName;

  private ItemGroupActiveConfigBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvLevelIntegral, @NonNull TextView tvLevelName) {
    this.rootView = rootView;
    this.tvLevelIntegral = tvLevelIntegral;
    this.tvLevelName = tvLevelName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupActiveConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupActiveConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up the parent's layout params
    // while still returning the inflated view, which addView then attaches only on request.
    View root = inflater.inflate(R.layout.item_group_active_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupActiveConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and stop at the first failure. If both views are missing, the
    // message names tv_level_integral because tv_level_name is never searched.
    missingId: {
      id = R.id.tv_level_integral;
      TextView tvLevelIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelIntegral == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException, even after both
      // children were found.
      return new ItemGroupActiveConfigBinding((FrameLayout) rootView, tvLevelIntegral, tvLevelName);
    }
    // getResourceName turns the numeric id into the readable package:type/name form so the
    // exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
