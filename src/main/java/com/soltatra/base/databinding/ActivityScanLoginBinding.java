/*
 * Wraps an inflated activity_scan_login tree: inflate builds the views and hands the root to bind.
 * bind looks up the cancel button, the confirm button and the text view by id, then returns a
 * binding whose fields are all non-null. If any of them is absent, it throws a
 * NullPointerException naming the first missing id.
 */
package com.soltatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.base.R;

/**
 * Generated for the layout activity_scan_login from its callers: only the views they use are bound.
 */
public final class ActivityScanLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final TextView textTv;

  private ActivityScanLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btConfirm, @NonNull TextView textTv) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root rather than parent.
    // Attaching is done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failing id behind. For example, with
    // bt_confirm absent, bt_cancel is found first and the message names bt_confirm.
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ActivityScanLoginBinding((LinearLayout) rootView, btCancel, btConfirm, textTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
