/*
 * Wraps the marker_location_point layout, whose root is itself an ImageView, so there are no
 * children to find; both inflate overloads end in bind, which only checks for null and casts.
 */
package com.soltatra.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatra.im.chat.R;

public final class MarkerLocationPointBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private MarkerLocationPointBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerLocationPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerLocationPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marker_location_point, parent, false);
    // A true attachToParent needs a non-null parent, since the view is added here rather than by
    // the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerLocationPointBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so this check makes a null root fail at
    // once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    return new MarkerLocationPointBinding((ImageView) rootView);
  }
}
