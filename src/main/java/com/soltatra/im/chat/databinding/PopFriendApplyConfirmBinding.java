/*
 * Wraps the pop_friend_apply_confirm layout, a ConstraintLayout holding four TextViews, behind
 * typed fields. inflate hands its view to bind. bind looks up pop_cancel_tv, pop_content_tv,
 * pop_sure_tv and pop_title in that order and builds a binding only when all four exist. Otherwise
 * it throws NullPointerException naming the first ID not found.
 */
package com.soltatra.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.im.chat.R;

public final class PopFriendApplyConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popCancelTv;

  @NonNull
  public final TextView popContentTv;

  @NonNull
  public final TextView popSureTv;

  @NonNull
  public final TextView popTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each child argument
   * is non-null.
   */
  private PopFriendApplyConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView popCancelTv, @NonNull TextView popContentTv, @NonNull TextView popSureTv,
      @NonNull TextView popTitle) {
    this.rootView = rootView;
    this.popCancelTv = popCancelTv;
    this.popContentTv = popContentTv;
    this.popSureTv = popSureTv;
    this.popTitle = popTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFriendApplyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFriendApplyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root, while a non-null
    // parent still supplies layout params. Attachment is done by the next step.
    View root = inflater.inflate(R.layout.pop_friend_apply_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFriendApplyConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.pop_cancel_tv;
      TextView popCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popCancelTv == null) {
        // Breaking here skips the remaining three lookups, so the error reports at most one absent
        // view even when several are gone.
        break missingId;
      }

      id = R.id.pop_content_tv;
      TextView popContentTv = ViewBindings.findChildViewById(rootView, id);
      if (popContentTv == null) {
        break missingId;
      }

      id = R.id.pop_sure_tv;
      TextView popSureTv = ViewBindings.findChildViewById(rootView, id);
      if (popSureTv == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a ConstraintLayout
      // fails here with ClassCastException.
      return new PopFriendApplyConfirmBinding((ConstraintLayout) rootView, popCancelTv,
          popContentTv, popSureTv, popTitle);
    }
    // For example, with pop_cancel_tv and pop_content_tv present but pop_sure_tv absent, id equals
    // R.id.pop_sure_tv here. getResourceName turns it into its package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
