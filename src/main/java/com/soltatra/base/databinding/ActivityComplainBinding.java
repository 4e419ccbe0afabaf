/*
 * Gives typed access to the complaint screen's root LinearLayout, the fragment container and the
 * two tab labels. inflate builds activity_complain and hands it to bind, which resolves each child
 * once. The result is either a binding with all three views present or an exception naming the
 * first absent one.
 */
package com.soltatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.base.R;

/** The views of activity_complain that ComplainActivity uses. */
public final class ActivityComplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flComplainContainer;

  @NonNull
  public final TextView tvServerComplain;

  @NonNull
  public final TextView tvSystemComplain;

  private ActivityComplainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flComplainContainer,
      @NonNull TextView tvServerComplain, @NonNull TextView tvSystemComplain) {
    this.rootView = rootView;
    this.flComplainContainer = flComplainContainer;
    this.tvServerComplain = tvServerComplain;
    this.tvSystemComplain = tvSystemComplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root take its layout params from that
    // parent; attachment happens only through addView.
    View root = inflater.inflate(R.layout.activity_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was absent.
    int id;
    // Any failed lookup leaves this block early; running to its return means all three views
    // exist.
    missingId: {
      id = R.id.fl_complain_container;
      FrameLayout flComplainContainer = ViewBindings.findChildViewById(rootView, id);
      if (flComplainContainer == null) {
        break missingId;
      }
      // Lookups run in this order, so if both tabs are missing, the message names
      // tv_server_complain.
      id = R.id.tv_server_complain;
      TextView tvServerComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvServerComplain == null) {
        break missingId;
      }
      id = R.id.tv_system_complain;
      TextView tvSystemComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemComplain == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityComplainBinding((LinearLayout) rootView, flComplainContainer, tvServerComplain,
          tvSystemComplain);
    }
    // getResourceName returns the full package:type/entry name, which the exception message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
