/*
 * Binds the pop_inner_enterprise_picker layout: a LinearLayout root holding btClose, a
 * RecyclerView and a title TextView. The inflate overloads inflate the layout detached, optionally
 * add it to parent, and then pass the new root to bind. bind resolves the three children by ID and
 * fails on the first one that is absent.
 */
package com.soltatra.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.login.R;

public final class PopInnerEnterprisePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  private PopInnerEnterprisePickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btClose, @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInnerEnterprisePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInnerEnterprisePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately means the view handed to bind is the layout
    // root itself, not parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_inner_enterprise_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInnerEnterprisePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_close;
      LinearLayout btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout. Any other type throws
      // ClassCastException here, but only after all three children have been found.
      return new PopInnerEnterprisePickerBinding((LinearLayout) rootView, btClose, rv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
