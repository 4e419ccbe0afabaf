/*
 * Binds nine views of the call-parent layout: a Lottie animation, two frame layouts, three image
 * views and three text views. inflate builds the tree and passes its root to bind. bind fetches
 * each view by id in a fixed order and returns a binding only when all of them are present.
 * Otherwise it throws for the first id that came back null. The binding holds the views but owns
 * no other state, and its fields are final.
 */
package com.soltatra.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soltatra.call.R;

/**
 * Generated for the layout activity_call_parent from its callers: only the views they use are bound.
 */
public final class ActivityCallParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout areaGroup;

  @NonNull
  public final ImageView btAdd;

  @NonNull
  public final ImageView btZoom;

  @NonNull
  public final FrameLayout frameLayoutParent;

  @NonNull
  public final ImageView ivRequestHead;

  @NonNull
  public final TextView tvDuring;

  @NonNull
  public final TextView tvRequestMode;

  @NonNull
  public final TextView tvRequestName;

  /**
   * The constructor is private, so an instance can only come out of bind after every lookup has
   * succeeded.
   */
  private ActivityCallParentBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout areaGroup,
      @NonNull ImageView btAdd, @NonNull ImageView btZoom, @NonNull FrameLayout frameLayoutParent,
      @NonNull ImageView ivRequestHead, @NonNull TextView tvDuring, @NonNull TextView tvRequestMode,
      @NonNull TextView tvRequestName) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.areaGroup = areaGroup;
    this.btAdd = btAdd;
    this.btZoom = btZoom;
    this.frameLayoutParent = frameLayoutParent;
    this.ivRequestHead = ivRequestHead;
    this.tvDuring = tvDuring;
    this.tvRequestMode = tvRequestMode;
    this.tvRequestName = tvRequestName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from,
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the returned view is this layout's root, which bind needs. With
    // attach set to true the inflater would return the parent instead. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_call_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallParentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching. After a break this variable still holds the
    // id of the view that was not found.
    int id;
    missingId: {
      id = R.id.animation_view;
      // The result is cast to the declared type. A view with this id but of another class fails
      // with a ClassCastException, not with the missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.area_group;
      FrameLayout areaGroup = ViewBindings.findChildViewById(rootView, id);
      if (areaGroup == null) {
        break missingId;
      }

      id = R.id.bt_add;
      ImageView btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_zoom;
      ImageView btZoom = ViewBindings.findChildViewById(rootView, id);
      if (btZoom == null) {
        break missingId;
      }

      id = R.id.frame_layout_parent;
      FrameLayout frameLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutParent == null) {
        break missingId;
      }

      id = R.id.iv_request_head;
      ImageView ivRequestHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestHead == null) {
        break missingId;
      }

      id = R.id.tv_during;
      TextView tvDuring = ViewBindings.findChildViewById(rootView, id);
      if (tvDuring == null) {
        break missingId;
      }

      id = R.id.tv_request_mode;
      TextView tvRequestMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestMode == null) {
        break missingId;
      }

      id = R.id.tv_request_name;
      TextView tvRequestName = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestName == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout here, so a layout with a different root class fails
      // at this point even if every child was found.
      return new ActivityCallParentBinding((LinearLayout) rootView, animationView, areaGroup, btAdd,
          btZoom, frameLayoutParent, ivRequestHead, tvDuring, tvRequestMode, tvRequestName);
    }
    // The name comes back as package:type/entry, so the message shows which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
