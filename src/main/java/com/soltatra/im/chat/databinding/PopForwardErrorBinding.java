/*
 * Wraps the pop_forward_error layout so callers reach its close ImageView and four TextViews
 * through typed final fields instead of repeated lookups. Both inflate overloads end in bind. bind
 * finds every child by ID and passes them all to the private constructor together, so a returned
 * binding never has an unset view. getRoot gives the ConstraintLayout that is actually shown.
 */
package com.soltatra.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.im.chat.R;

public final class PopForwardErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView popMessageWithdrawContentCancelTv;

  @NonNull
  public final TextView popMessageWithdrawContentSureTv;

  @NonNull
  public final TextView popMessageWithdrawContentTv;

  @NonNull
  public final TextView tvTips;

  private PopForwardErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView popMessageWithdrawContentCancelTv,
      @NonNull TextView popMessageWithdrawContentSureTv,
      @NonNull TextView popMessageWithdrawContentTv, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.popMessageWithdrawContentCancelTv = popMessageWithdrawContentCancelTv;
    this.popMessageWithdrawContentSureTv = popMessageWithdrawContentSureTv;
    this.popMessageWithdrawContentTv = popMessageWithdrawContentTv;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopForwardErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopForwardErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can build layout params from the XML, but attach is false so the
    // call returns the layout root rather than the parent. Attaching, if wanted, happens just
    // below.
    View root = inflater.inflate(R.layout.pop_forward_error, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopForwardErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // A break from this labeled block skips the constructor and leaves id holding the ID whose
    // lookup just failed.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pop_message_withdraw_content_cancel_tv;
      TextView popMessageWithdrawContentCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popMessageWithdrawContentCancelTv == null) {
        break missingId;
      }

      id = R.id.pop_message_withdraw_content_sure_tv;
      TextView popMessageWithdrawContentSureTv = ViewBindings.findChildViewById(rootView, id);
      if (popMessageWithdrawContentSureTv == null) {
        break missingId;
      }

      id = R.id.pop_message_withdraw_content_tv;
      TextView popMessageWithdrawContentTv = ViewBindings.findChildViewById(rootView, id);
      if (popMessageWithdrawContentTv == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new PopForwardErrorBinding((ConstraintLayout) rootView, ivClose,
          popMessageWithdrawContentCancelTv, popMessageWithdrawContentSureTv,
          popMessageWithdrawContentTv, tvTips);
    }
    // For example, if iv_close and the cancel view resolve but the sure view does not, id is still
    // R.id.pop_message_withdraw_content_sure_tv here. The message names that resource, and the
    // last two IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
