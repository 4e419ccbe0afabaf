/*
 * Gives typed access to the chat list's empty-state views, an image and a text under a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds each child by id and
 * either builds the holder or throws, naming the first id that is absent.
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

/**
 * Instances come only from bind, so each public field holds a view that was found in the inflated
 * tree.
 */
public final class LayoutChatListNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final TextView noDataTv;

  private LayoutChatListNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noDataIv, @NonNull TextView noDataTv) {
    this.rootView = rootView;
    this.noDataIv = noDataIv;
    this.noDataTv = noDataTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatListNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatListNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is done separately, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_list_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatListNoDataBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // If no_data_iv and no_data_tv were both absent, only no_data_iv would be named, since the
    // first break skips the rest.
    missingId: {
      id = R.id.no_data_iv;
      ImageView noDataIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutChatListNoDataBinding((ConstraintLayout) rootView, noDataIv, noDataTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
