/*
 * Binds the vs_right_tv_menu layout, whose root is a single TextView exposed both as the root and
 * as tvRightSubtitle. inflate loads the layout, attaches it to the parent only on request, and
 * calls bind. bind verifies the root is non-null and casts it.
 */
package com.soltatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatra.base.R;

public final class VsRightTvMenuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvRightSubtitle;

  private VsRightTvMenuBinding(@NonNull TextView rootView, @NonNull TextView tvRightSubtitle) {
    this.rootView = rootView;
    this.tvRightSubtitle = tvRightSubtitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VsRightTvMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VsRightTvMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vs_right_tv_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VsRightTvMenuBinding bind(@NonNull View rootView) {
    // Explicit null check, since with no child lookups nothing else would reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException when the layout root is not a TextView; on success
    // the same object fills both fields.
    TextView tvRightSubtitle = (TextView) rootView;

    return new VsRightTvMenuBinding((TextView) rootView, tvRightSubtitle);
  }
}
