/*
 * Binds the expandable view layout, whose RelativeLayout root holds a header FrameLayout and a
 * content FrameLayout. inflate loads R.layout.view_expandable, adds it to the parent only on
 * request, and hands the root to bind. bind finds both frames by ID, or throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.soltatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.base.R;

public final class ViewExpandableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout viewExpandableContentLayout;

  @NonNull
  public final FrameLayout viewExpandableHeaderlayout;

  private ViewExpandableBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout viewExpandableContentLayout,
      @NonNull FrameLayout viewExpandableHeaderlayout) {
    this.rootView = rootView;
    this.viewExpandableContentLayout = viewExpandableContentLayout;
    this.viewExpandableHeaderlayout = viewExpandableHeaderlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandableBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips construction and jumps to the exception, with id still
    // set to the failed lookup.
    missingId: {
      id = R.id.view_expandable_contentLayout;
      FrameLayout viewExpandableContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandableContentLayout == null) {
        break missingId;
      }

      id = R.id.view_expandable_headerlayout;
      FrameLayout viewExpandableHeaderlayout = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandableHeaderlayout == null) {
        break missingId;
      }

      // Reached only when both frames were found; the cast requires the layout root to be a
      // RelativeLayout.
      return new ViewExpandableBinding((RelativeLayout) rootView, viewExpandableContentLayout,
          viewExpandableHeaderlayout);
    }
    // Converts the numeric ID to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
