/*
 * Binds the vs_right_iv_menu layout, whose root is a single ImageView, so getRoot and ivRightIcon
 * return the same view. inflate loads the layout, adds it to the parent only when asked, and
 * delegates to bind. bind only checks for null and casts.
 */
package com.soltatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatra.base.R;

public final class VsRightIvMenuBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivRightIcon;

  private VsRightIvMenuBinding(@NonNull ImageView rootView, @NonNull ImageView ivRightIcon) {
    this.rootView = rootView;
    this.ivRightIcon = ivRightIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static VsRightIvMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VsRightIvMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vs_right_iv_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VsRightIvMenuBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly because bind performs no lookup that would otherwise fail
    // on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and icon are one view; the cast throws ClassCastException if the layout root is not an
    // ImageView.
    ImageView ivRightIcon = (ImageView) rootView;

    return new VsRightIvMenuBinding((ImageView) rootView, ivRightIcon);
  }
}
