/*
 * Binds the forbid bottom sheet layout, whose CoordinatorLayout root holds a close icon, a title
 * and a list. Inflating and binding an existing tree both go through bind. It resolves the three
 * children in order and stops at the first missing one, throwing a NullPointerException with that
 * view's resource name.
 */
package com.soltatra.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.imsdk.contact.R;

public final class BottomsheetForbidBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView forbidClose;

  @NonNull
  public final RecyclerView forbidRv;

  @NonNull
  public final AppCompatTextView forbidTitle;

  private BottomsheetForbidBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView forbidClose, @NonNull RecyclerView forbidRv,
      @NonNull AppCompatTextView forbidTitle) {
    this.rootView = rootView;
    this.forbidClose = forbidClose;
    this.forbidRv = forbidRv;
    this.forbidTitle = forbidTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetForbidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the sheet root is created detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetForbidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to the parent happens by hand below, so the returned binding always wraps the
    // sheet root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bottomsheet_forbid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetForbidBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the resource that was not found.
    missingId: {
      id = R.id.forbid_close;
      AppCompatImageView forbidClose = ViewBindings.findChildViewById(rootView, id);
      if (forbidClose == null) {
        break missingId;
      }

      id = R.id.forbid_rv;
      RecyclerView forbidRv = ViewBindings.findChildViewById(rootView, id);
      if (forbidRv == null) {
        break missingId;
      }

      id = R.id.forbid_title;
      AppCompatTextView forbidTitle = ViewBindings.findChildViewById(rootView, id);
      if (forbidTitle == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails on this cast, even after all three lookups
      // have passed.
      return new BottomsheetForbidBinding((CoordinatorLayout) rootView, forbidClose, forbidRv,
          forbidTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
