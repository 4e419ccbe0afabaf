/*
 * Binds the block-list layout to typed fields: inflate builds R.layout.activity_black_list, and
 * bind finds the list view and the included action bar. The bar is wrapped in its own
 * ActionBarBinding. A missing view makes bind throw, so a returned binding always has both fields
 * set.
 */
package com.soltatra.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.base.databinding.ActionBarBinding;
import com.soltatra.im.mine.R;

public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView blacklistRv;

  @NonNull
  public final ActionBarBinding flActionBar;

  /**
   * Private: only bind creates instances, after checking each view for null.
   */
  private ActivityBlackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView blacklistRv, @NonNull ActionBarBinding flActionBar) {
    this.rootView = rootView;
    this.blacklistRv = blacklistRv;
    this.flActionBar = flActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only shapes the layout parameters; adding
    // the view is done separately below.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.blacklist_rv;
      RecyclerView blacklistRv = ViewBindings.findChildViewById(rootView, id);
      if (blacklistRv == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      // The included bar is found as a plain View and is checked for null before it is wrapped.
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Stores the nested binding, so callers reach the bar's children through flActionBar, not
      // through this view.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      // The root is cast to ConstraintLayout; a root of any other type throws ClassCastException.
      return new ActivityBlackListBinding((ConstraintLayout) rootView, blacklistRv,
          binding_flActionBar);
    }
    // id still holds whichever lookup failed, blacklist_rv or fl_action_bar, so the message names
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
