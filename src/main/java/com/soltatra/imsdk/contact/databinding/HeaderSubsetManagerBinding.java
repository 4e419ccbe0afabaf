/*
 * Binds the subset manager header layout, whose root is a FrameLayout. The root is exposed twice:
 * through getRoot() and through the area field. A back ImageView, a right-side TextView and a
 * title TextView are also exposed. The inflate overloads inflate the layout, optionally attach it,
 * and call bind. bind checks the three children in order and throws on the first missing id.
 */
package com.soltatra.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.imsdk.contact.R;

public final class HeaderSubsetManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout object as rootView, because bind takes it from the root view rather
   * than looking it up.
   */
  @NonNull
  public final FrameLayout area;

  @NonNull
  public final ImageView headerLeftBackIv;

  @NonNull
  public final TextView headerRightTv;

  @NonNull
  public final TextView headerTitleTv;

  private HeaderSubsetManagerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout area,
      @NonNull ImageView headerLeftBackIv, @NonNull TextView headerRightTv,
      @NonNull TextView headerTitleTv) {
    this.rootView = rootView;
    this.area = area;
    this.headerLeftBackIv = headerLeftBackIv;
    this.headerRightTv = headerRightTv;
    this.headerTitleTv = headerTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSubsetManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSubsetManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, and the view is added only when attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.header_subset_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSubsetManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as area, so no lookup can fail for it. A root that is not a
      // FrameLayout throws ClassCastException here, before any child is checked.
      FrameLayout area = (FrameLayout) rootView;

      // The children are checked in the order back view, right text, title. The first one missing
      // leaves its id in id for the error message.
      id = R.id.header_left_back_iv;
      ImageView headerLeftBackIv = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftBackIv == null) {
        break missingId;
      }

      id = R.id.header_right_tv;
      TextView headerRightTv = ViewBindings.findChildViewById(rootView, id);
      if (headerRightTv == null) {
        break missingId;
      }

      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      // rootView and area are the same object, cast twice.
      return new HeaderSubsetManagerBinding((FrameLayout) rootView, area, headerLeftBackIv,
          headerRightTv, headerTitleTv);
    }
    // Only reached after a break, so id always names a child view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
