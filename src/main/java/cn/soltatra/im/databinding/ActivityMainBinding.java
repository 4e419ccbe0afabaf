/*
 * Plain view binding for activity_main: inflate creates the layout and passes its root to bind,
 * which looks up the two FrameLayout containers by id and fails at once if either is absent. The
 * root is cast to LinearLayout, so the layout's top view must be one.
 */
package cn.soltatra.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blog.cpoatcrs.mc2qa6ql67.R;

/**
 * Binding for the activity_main layout: the tab content and the tab bar's containers.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final FrameLayout mainNavigation;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mainContent,
      @NonNull FrameLayout mainNavigation) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.mainNavigation = mainNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params without adding the view; it
    // is added explicitly below so that bind always receives the layout's own root. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view; the labelled block needs neither a flag nor nested ifs.
    missingId: {
      id = R.id.main_content;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }
      id = R.id.main_navigation;
      FrameLayout mainNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigation == null) {
        break missingId;
      }
      return new ActivityMainBinding((LinearLayout) rootView, mainContent, mainNavigation);
    }
    // Example: if main_navigation is absent, the message ends in id/main_navigation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
