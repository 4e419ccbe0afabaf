/*
 * Binds the group chat header layout, whose root ConstraintLayout is its only exposed view. The
 * inflate overloads inflate the layout, optionally add it to a parent, and pass the result to
 * bind, which just wraps the root.
 */
package com.soltatra.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltatra.imsdk.contact.R;

public final class HeaderContactGroupChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HeaderContactGroupChatBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderContactGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderContactGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is added explicitly. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.header_contact_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderContactGroupChatBinding bind(@NonNull View rootView) {
    // With no child views to look up, a null root is the only failure bind checks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new HeaderContactGroupChatBinding((ConstraintLayout) rootView);
  }
}
