/*
 * Binds the pop_contact_select_max_tips layout: a LinearLayout root with an OK text and a content
 * text. Inflation ends in bind, which finds the two children by id and throws for the first that
 * is absent.
 */
package com.soltatra.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.im.chat.R;

/**
 * Every field is set once in the private constructor and refers to a view inside the root.
 */
public final class PopContactSelectMaxTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final TextView tvContent;

  private PopContactSelectMaxTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView btOk,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopContactSelectMaxTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopContactSelectMaxTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView below runs only when asked; that call requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.pop_contact_select_max_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopContactSelectMaxTipsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // bt_ok is checked before tv_content, so a layout lacking both reports bt_ok.
    missingId: {
      id = R.id.bt_ok;
      TextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, even when both children
      // were found.
      return new PopContactSelectMaxTipsBinding((LinearLayout) rootView, btOk, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
