/*
 * Gives typed access to the scan screen's root LinearLayout, the album and flashlight
 * LinearLayouts, the close label, the action bar LinearLayout and the ZXingView scanner. inflate
 * builds activity_scan and hands it to bind. bind resolves the five views once, in a fixed order.
 * It returns a complete binding or throws, naming the first id it could not find.
 */
package com.soltatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.soltatra.base.R;

/**
 * Generated for the layout activity_scan from its callers: only the views they use are bound.
 */
public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout albumLl;

  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayout flashlightLl;

  @NonNull
  public final LinearLayout llActionBar;

  @NonNull
  public final ZXingView zxing;

  private ActivityScanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout albumLl,
      @NonNull TextView close, @NonNull LinearLayout flashlightLl,
      @NonNull LinearLayout llActionBar, @NonNull ZXingView zxing) {
    this.rootView = rootView;
    this.albumLl = albumLl;
    this.close = close;
    this.flashlightLl = flashlightLl;
    this.llActionBar = llActionBar;
    this.zxing = zxing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; attaching happens through addView, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup, so the exception after a break names that view.
    int id;
    // One break target serves all five lookups, so each new view needs only a lookup and a null
    // check inside this block.
    missingId: {
      id = R.id.album_ll;
      LinearLayout albumLl = ViewBindings.findChildViewById(rootView, id);
      if (albumLl == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.flashlight_ll;
      LinearLayout flashlightLl = ViewBindings.findChildViewById(rootView, id);
      if (flashlightLl == null) {
        break missingId;
      }

      id = R.id.ll_action_bar;
      LinearLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.zxing;
      // zxing must be a ZXingView in the layout; any other class under that id raises
      // ClassCastException here.
      ZXingView zxing = ViewBindings.findChildViewById(rootView, id);
      if (zxing == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a LinearLayout makes this
      // cast throw.
      return new ActivityScanBinding((LinearLayout) rootView, albumLl, close, flashlightLl, llActionBar,
          zxing);
    }
    // With album_ll and zxing both absent, the message names album_ll, because it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
