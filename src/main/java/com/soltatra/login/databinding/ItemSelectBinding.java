/*
 * Binds the item_select layout, whose root view is itself a TextView, so the binding holds only
 * that root and looks up no children. Both inflate overloads inflate the layout detached and then
 * bind the new root, and getRoot returns that same TextView.
 */
package com.soltatra.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatra.login.R;

public final class ItemSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSelectBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the inflated layout as the view
    // handed to bind, rather than parent. When attachToParent is true, parent must not be null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSelectBinding((TextView) rootView);
  }
}
