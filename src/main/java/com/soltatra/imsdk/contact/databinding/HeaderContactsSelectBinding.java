/*
 * Binds the contacts select header layout: a ConstraintLayout root with a back ImageView, a
 * right-side TextView and a title TextView. The inflate overloads inflate the layout, optionally
 * attach it to a parent, and defer to bind. bind checks the three children in a fixed order and
 * stops at the first one that is missing.
 */
package com.soltatra.imsdk.contact.databinding;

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

import com.soltatra.imsdk.contact.R;

public final class HeaderContactsSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerLeftBackIv;

  @NonNull
  public final TextView headerRightTv;

  @NonNull
  public final TextView headerTitleTv;

  private HeaderContactsSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerLeftBackIv, @NonNull TextView headerRightTv,
      @NonNull TextView headerTitleTv) {
    this.rootView = rootView;
    this.headerLeftBackIv = headerLeftBackIv;
    this.headerRightTv = headerRightTv;
    this.headerTitleTv = headerTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderContactsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderContactsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, then added by hand. A non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_contacts_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderContactsSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back view, right text, then title. A break leaves id at the first missing view,
    // so a layout lacking both text views reports the right text's id.
    missingId: {
      id = R.id.header_left_back_iv;
      ImageView headerLeftBackIv = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftBackIv == null) {
        break missingId;
      }

      // id is updated before each lookup so the failure message names the view being searched for.
      id = R.id.header_right_tv;
      TextView headerRightTv = ViewBindings.findChildViewById(rootView, id);
      if (headerRightTv == null) {
        break missingId;
      }

      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      // Reached only when all three children exist. The root must be a ConstraintLayout for the
      // cast to succeed.
      return new HeaderContactsSelectBinding((ConstraintLayout) rootView, headerLeftBackIv,
          headerRightTv, headerTitleTv);
    }
    // Converts the failing id to its resource name, which becomes part of the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
