/*
 * Wraps the pop_message_delete_confirm layout: a ConstraintLayout root with a CheckBox and three
 * TextViews. Either inflate overload hands the inflated tree to bind. bind resolves the CheckBox
 * first and then the three text views, then builds the binding only if all four exist. It reads no
 * state from the views. An absent child ends binding with a NullPointerException naming its
 * resource.
 */
package com.soltatra.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.im.chat.R;

public final class PopMessageDeleteConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view itself, not its checked state. Callers read or set that state through this
   * reference.
   */
  @NonNull
  public final CheckBox popMessageDeleteCheckBox;

  @NonNull
  public final TextView popMessageDeleteContentCancelTv;

  @NonNull
  public final TextView popMessageDeleteContentSureTv;

  @NonNull
  public final TextView popMessageDeleteContentTv;

  /**
   * Private, so the only route to an instance is bind, after every argument has passed its null
   * check.
   */
  private PopMessageDeleteConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox popMessageDeleteCheckBox,
      @NonNull TextView popMessageDeleteContentCancelTv,
      @NonNull TextView popMessageDeleteContentSureTv,
      @NonNull TextView popMessageDeleteContentTv) {
    this.rootView = rootView;
    this.popMessageDeleteCheckBox = popMessageDeleteCheckBox;
    this.popMessageDeleteContentCancelTv = popMessageDeleteContentCancelTv;
    this.popMessageDeleteContentSureTv = popMessageDeleteContentSureTv;
    this.popMessageDeleteContentTv = popMessageDeleteContentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMessageDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMessageDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns this layout's root rather than the parent. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.pop_message_delete_confirm, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is invoked on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMessageDeleteConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Checked first, so when the CheckBox and later views are all absent, the message names only
      // the CheckBox ID.
      id = R.id.pop_message_delete_checkBox;
      CheckBox popMessageDeleteCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (popMessageDeleteCheckBox == null) {
        break missingId;
      }

      id = R.id.pop_message_delete_content_cancel_tv;
      TextView popMessageDeleteContentCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popMessageDeleteContentCancelTv == null) {
        break missingId;
      }

      id = R.id.pop_message_delete_content_sure_tv;
      TextView popMessageDeleteContentSureTv = ViewBindings.findChildViewById(rootView, id);
      if (popMessageDeleteContentSureTv == null) {
        break missingId;
      }

      id = R.id.pop_message_delete_content_tv;
      TextView popMessageDeleteContentTv = ViewBindings.findChildViewById(rootView, id);
      if (popMessageDeleteContentTv == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The unchecked cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new PopMessageDeleteConfirmBinding((ConstraintLayout) rootView,
          popMessageDeleteCheckBox, popMessageDeleteContentCancelTv,
          popMessageDeleteContentSureTv, popMessageDeleteContentTv);
    }
    // For example, with the CheckBox and cancel view present but
    // pop_message_delete_content_sure_tv absent, id holds that ID here. The message names it, and
    // the last lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
