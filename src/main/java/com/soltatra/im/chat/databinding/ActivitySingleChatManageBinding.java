/*
 * Gives typed access only to the root of the single-chat management layout. bind does no child
 * lookups, so nothing is checked beyond the root's type.
 */
package com.soltatra.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatra.im.chat.R;

/**
 * Binds R.layout.activity_single_chat_manage; its screen looks its views up by id.
 */
public final class ActivitySingleChatManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Takes only the root; there are no child fields to fill.
   */
  private ActivitySingleChatManageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleChatManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleChatManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_single_chat_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleChatManageBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a LinearLayout; because no ids are checked, a
    // layout with missing children still binds.
    return new ActivitySingleChatManageBinding((LinearLayout) rootView);
  }
}
