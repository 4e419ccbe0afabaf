/*
 * Binds eleven views of the call-area layout, which other bindings use as a nested part. The video
 * and parent-group bindings call bind on the area's root. bind checks each required view in a
 * fixed order and returns a binding holding all of them. If one is missing, it throws for the
 * first absent id. The root doubles as one of the bound views, so the binding has a field for it
 * beside the private root.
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
 * Generated for the layout include_call_area from its callers: only the views they use are bound.
 */
public final class IncludeCallAreaBinding implements ViewBinding {
  /**
   * This field holds the same object as area. Both come from the one view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * area is the root itself, not a child with its own id.
   */
  @NonNull
  public final FrameLayout area;

  @NonNull
  public final LinearLayout areaStatus;

  @NonNull
  public final LinearLayout areaStatusError;

  @NonNull
  public final LinearLayout areaUserInfo;

  /**
   * This field is typed as a plain View, so the view with this id may be of any class.
   */
  @NonNull
  public final View btArea;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final FrameLayout renderer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatusError;

  /**
   * The constructor is private, so a binding only exists after bind has checked every view.
   */
  private IncludeCallAreaBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout area,
      @NonNull LinearLayout areaStatus, @NonNull LinearLayout areaStatusError,
      @NonNull LinearLayout areaUserInfo, @NonNull View btArea, @NonNull ImageView ivHead,
      @NonNull ImageView ivMode, @NonNull FrameLayout renderer, @NonNull TextView tvName,
      @NonNull TextView tvStatusError) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.area = area;
    this.areaStatus = areaStatus;
    this.areaStatusError = areaStatusError;
    this.areaUserInfo = areaUserInfo;
    this.btArea = btArea;
    this.ivHead = ivHead;
    this.ivMode = ivMode;
    this.renderer = renderer;
    this.tvName = tvName;
    this.tvStatusError = tvStatusError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCallAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCallAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives this layout's own root. Attaching is done
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_call_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCallAreaBinding bind(@NonNull View rootView) {
    // After a break, id still holds the value of the lookup that failed, so the error names it.
    int id;
    missingId: {
      id = R.id.animation_view;
      // findChildViewById searches only below the root, so the root's own id can never match one
      // of these lookups.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The root is taken directly by cast rather than looked up. If the root is not a
      // FrameLayout, this cast throws a ClassCastException before the remaining views are checked.
      FrameLayout area = (FrameLayout) rootView;

      id = R.id.area_status;
      LinearLayout areaStatus = ViewBindings.findChildViewById(rootView, id);
      if (areaStatus == null) {
        break missingId;
      }

      id = R.id.area_status_error;
      LinearLayout areaStatusError = ViewBindings.findChildViewById(rootView, id);
      if (areaStatusError == null) {
        break missingId;
      }

      id = R.id.area_user_info;
      LinearLayout areaUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (areaUserInfo == null) {
        break missingId;
      }

      id = R.id.bt_area;
      // A null result here means no view with this id exists under the root. The id is kept for
      // the error message.
      View btArea = ViewBindings.findChildViewById(rootView, id);
      if (btArea == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.renderer;
      FrameLayout renderer = ViewBindings.findChildViewById(rootView, id);
      if (renderer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status_error;
      // This is the last view in the fixed order. A layout missing several views reports only the
      // earliest one in this sequence.
      TextView tvStatusError = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusError == null) {
        break missingId;
      }

      // The same root object goes into both rootView and area. Both are final, so they stay
      // identical for the life of the binding.
      return new IncludeCallAreaBinding((FrameLayout) rootView, animationView, area, areaStatus,
          areaStatusError, areaUserInfo, btArea, ivHead, ivMode, renderer, tvName, tvStatusError);
    }
    // getResourceName returns package:type/entry, and that name is put into the message of the
    // thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
