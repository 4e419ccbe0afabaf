/*
 * Binds the content-translate-modify layout. inflate creates the tree under an optional parent,
 * and bind looks up the single RecyclerView and pairs it with the LinearLayout root. If the
 * RecyclerView is absent, bind throws a NullPointerException with the full resource name.
 */
package com.soltatra.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.im.mine.R;

/**
 * Generated for the layout activity_content_translate_modify from its callers: only the views they use are bound.
 */
public final class ActivityContentTranslateModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private ActivityContentTranslateModifyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentTranslateModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentTranslateModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind runs on the same root whether or not a parent is given;
    // a parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_content_translate_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentTranslateModifyBinding bind(@NonNull View rootView) {
    int id;
    // With only one view, breaking out and falling through lead to the same exception path.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ActivityContentTranslateModifyBinding((LinearLayout) rootView, rv);
    }
    // getResourceName gives the package, type and entry name, so the message identifies the id
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
