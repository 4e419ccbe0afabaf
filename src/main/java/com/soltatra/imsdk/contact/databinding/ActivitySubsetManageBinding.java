/*
 * Binds the subset management screen, holding a header area, an add button and a list as final
 * references. Both inflate methods end in bind, which looks up each required child by id and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.soltatra.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.imsdk.contact.R;

public final class ActivitySubsetManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The header is an included layout, so it is exposed as its own binding rather than a plain
   * view, and callers reach its children through that object.
   */
  @NonNull
  public final HeaderSubsetManagerBinding areaActionBar;

  @NonNull
  public final LinearLayout btAdd;

  @NonNull
  public final RecyclerView rv;

  private ActivitySubsetManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderSubsetManagerBinding areaActionBar, @NonNull LinearLayout btAdd,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.areaActionBar = areaActionBar;
    this.btAdd = btAdd;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubsetManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubsetManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to obtain layout parameters, then attaches by hand when
    // asked; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_subset_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubsetManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.area_action_bar;
      View areaActionBar = ViewBindings.findChildViewById(rootView, id);
      if (areaActionBar == null) {
        break missingId;
      }
      // Wraps the found header view in its binding before the remaining lookups run, so a header
      // binding is built even if a later lookup then fails.
      HeaderSubsetManagerBinding binding_areaActionBar = HeaderSubsetManagerBinding.bind(areaActionBar);

      id = R.id.bt_add;
      LinearLayout btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails on this cast.
      return new ActivitySubsetManageBinding((ConstraintLayout) rootView, binding_areaActionBar,
          btAdd, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
