/*
 * Binds the marker_position_needle layout, a lone ImageView root with no child views; inflate
 * hands the inflated view to bind, which rejects null and casts it.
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

public final class MarkerPositionNeedleBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private MarkerPositionNeedleBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerPositionNeedleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerPositionNeedleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters from it while leaving the view
    // unattached.
    View root = inflater.inflate(R.layout.marker_position_needle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerPositionNeedleBinding bind(@NonNull View rootView) {
    // Turns a null argument into an immediate NullPointerException, since the annotation alone
    // does not stop one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an ImageView for this cast to succeed.
    return new MarkerPositionNeedleBinding((ImageView) rootView);
  }
}
