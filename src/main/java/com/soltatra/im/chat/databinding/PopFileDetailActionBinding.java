/*
 * Provides typed handles to the pop_file_detail_action layout: three TextViews and a plain View
 * divider under a LinearLayout root. Both inflate overloads reach bind, which looks up the four
 * children in declaration order and either constructs the holder or throws, naming the first
 * absent id.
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

public final class PopFileDetailActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btForward;

  @NonNull
  public final TextView btOpen;

  /**
   * Typed as a plain View, so the lookup accepts any view class under the divider id.
   */
  @NonNull
  public final View divider;

  private PopFileDetailActionBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btForward, @NonNull TextView btOpen, @NonNull View divider) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btForward = btForward;
    this.btOpen = btOpen;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFileDetailActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFileDetailActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creating the view detached and adding it afterwards keeps attachment under the flag; true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_file_detail_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFileDetailActionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Lookups go bt_cancel, bt_forward, bt_open, then divider; if bt_forward and divider were both
    // missing, the error would name bt_forward.
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_forward;
      TextView btForward = ViewBindings.findChildViewById(rootView, id);
      if (btForward == null) {
        break missingId;
      }

      id = R.id.bt_open;
      TextView btOpen = ViewBindings.findChildViewById(rootView, id);
      if (btOpen == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, after every child was found, and another root type
      // throws ClassCastException.
      return new PopFileDetailActionBinding((LinearLayout) rootView, btCancel, btForward, btOpen,
          divider);
    }
    // id still holds the value set just before the failed lookup, which is why it is assigned
    // ahead of each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
