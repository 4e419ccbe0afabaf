/*
 * Binds the sign-in-rule screen: one RecyclerView and one TextView inside a LinearLayout root. The
 * binding is created through inflate, or attached to an existing tree through bind.
 */
package com.soltatra.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.im.mine.R;

/**
 * Generated for the layout activity_sign_in_rule from its callers: only the views they use are bound.
 */
public final class ActivitySignInRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.rv_data. bind checks it before the TextView, so if both are missing the error
   * names rv_data.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tv;

  private ActivitySignInRuleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvData,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes from the inflater rather than from parent because attachToRoot is false.
    // Attaching, when asked, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_in_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInRuleBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups, each leaving its id in id before the null test, so the exception after the
    // block names the view that failed.
    missingId: {
      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ActivitySignInRuleBinding((LinearLayout) rootView, rvData, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
