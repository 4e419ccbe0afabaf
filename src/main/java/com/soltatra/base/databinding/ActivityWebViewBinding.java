/*
 * Wraps an inflated activity_web_view tree. inflate builds the views and passes the root to bind,
 * which resolves eight ids in a fixed order: the close and more buttons, the web view container,
 * the back icon, two linear layouts, the progress bar and the centre title. It returns a binding
 * whose fields are all non-null, or throws a NullPointerException naming the first id it could not
 * find. The constructor only stores the views it is given.
 */
package com.soltatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.base.R;

/**
 * Generated for the layout activity_web_view from its callers: only the views they use are bound.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView btMore;

  @NonNull
  public final FrameLayout flWebView;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCenterTitle;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btClose,
      @NonNull TextView btMore, @NonNull FrameLayout flWebView, @NonNull ImageView ivLeftBack,
      @NonNull LinearLayout ll, @NonNull LinearLayout llRight, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCenterTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btMore = btMore;
    this.flWebView = flWebView;
    this.ivLeftBack = ivLeftBack;
    this.ll = ll;
    this.llRight = llRight;
    this.progressBar = progressBar;
    this.tvCenterTitle = tvCenterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the layout root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater, so the returned view is the layout root and
    // not parent. Attaching happens on the next line, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves the id that failed in id. For
    // example, if ll_right is missing, bt_close through ll are found, the search stops at
    // ll_right, and getResourceName below turns that id into the text of the exception.
    missingId: {
      id = R.id.bt_close;
      TextView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_more;
      TextView btMore = ViewBindings.findChildViewById(rootView, id);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.fl_web_view;
      FrameLayout flWebView = ViewBindings.findChildViewById(rootView, id);
      if (flWebView == null) {
        break missingId;
      }

      id = R.id.iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with a
      // ClassCastException instead of the missing-view exception.
      return new ActivityWebViewBinding((LinearLayout) rootView, btClose, btMore, flWebView, ivLeftBack,
          ll, llRight, progressBar, tvCenterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
