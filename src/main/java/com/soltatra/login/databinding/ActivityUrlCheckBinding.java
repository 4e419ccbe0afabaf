/*
 * Binds activity_url_check: a root LinearLayout holding a single RecyclerView, recView. inflate
 * creates the tree, optionally adds it to a parent and hands it to bind, which also serves trees
 * inflated elsewhere. bind either returns a binding holding both views or throws naming rec_view.
 */
package com.soltatra.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.login.R;

/**
 * Generated for the layout activity_url_check from its callers: only the views they use are bound.
 */
public final class ActivityUrlCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recView;

  private ActivityUrlCheckBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recView) {
    this.rootView = rootView;
    this.recView = recView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrlCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrlCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_url_check, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrlCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rec_view;
      // The found view must be a RecyclerView; a view of another type with this ID throws
      // ClassCastException on assignment.
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      return new ActivityUrlCheckBinding((LinearLayout) rootView, recView);
    }
    // rec_view is the only lookup, so the message here always ends with that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
