/*
 * Gives typed access to the quick web screen's root LinearLayout and seven views: back, close and
 * more buttons, the flWebView container, ll, a ProgressBar and a title label. inflate builds
 * activity_quick_web and hands it to bind. bind looks the seven up once, in a fixed order. It
 * yields a full binding or an exception naming the first absent view.
 */
package com.soltatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.base.R;

/**
 * Generated for the layout activity_quick_web from its callers: only the views they use are bound.
 */
public final class ActivityQuickWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btBack;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final TextView btMore;

  @NonNull
  public final FrameLayout flWebView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityQuickWebBinding(@NonNull LinearLayout rootView, @NonNull TextView btBack,
      @NonNull TextView btClose, @NonNull TextView btMore, @NonNull FrameLayout flWebView,
      @NonNull LinearLayout ll, @NonNull ProgressBar progressBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btClose = btClose;
    this.btMore = btMore;
    this.flWebView = flWebView;
    this.ll = ll;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params;
    // addView attaches it only on request.
    View root = inflater.inflate(R.layout.activity_quick_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickWebBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it identifies the view that was not found.
    int id;
    // Breaking out of this block is the only way to reach the exception; finishing it returns the
    // binding.
    missingId: {
      id = R.id.bt_back;
      TextView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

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
      // flWebView must be a FrameLayout in the layout; another class under fl_web_view raises
      // ClassCastException, not the missing-view exception.
      FrameLayout flWebView = ViewBindings.findChildViewById(rootView, id);
      if (flWebView == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The ProgressBar is checked after the buttons and the container, so with bt_more and
      // progress_bar both absent the message names bt_more.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all seven views were found; the root itself must be a LinearLayout or the
      // cast throws.
      return new ActivityQuickWebBinding((LinearLayout) rootView, btBack, btClose, btMore, flWebView, ll,
          progressBar, tvTitle);
    }
    // The full resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
