/*
 * Binds the activity_proxy layout: a root LinearLayout plus five TextView buttons that must all
 * exist. The one-argument inflate delegates to the three-argument one, which inflates and then
 * calls bind. bind looks each button up and builds the binding only when all five are found;
 * otherwise it throws with the missing view's name.
 */
package com.soltatra.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.login.R;

/**
 * Generated for the layout activity_proxy from its callers: only the views they use are bound.
 */
public final class ActivityProxyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final TextView btUseHttp;

  @NonNull
  public final TextView btUseSocket;

  @NonNull
  public final TextView btUseSystem;

  private ActivityProxyBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btConfirm, @NonNull TextView btUseHttp, @NonNull TextView btUseSocket,
      @NonNull TextView btUseSystem) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.btUseHttp = btUseHttp;
    this.btUseSocket = btUseSocket;
    this.btUseSystem = btUseSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent only supplies layout params
    // here and the addView below does the attaching; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProxyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path. id holds the ID last
    // looked up, so the exception names the first missing view in the order below.
    missingId: {
      id = R.id.bt_cancel;
      // findChildViewById searches under the root, not the root itself, and returns null when
      // nothing matches.
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_use_http;
      TextView btUseHttp = ViewBindings.findChildViewById(rootView, id);
      if (btUseHttp == null) {
        break missingId;
      }

      id = R.id.bt_use_socket;
      TextView btUseSocket = ViewBindings.findChildViewById(rootView, id);
      if (btUseSocket == null) {
        break missingId;
      }

      id = R.id.bt_use_system;
      TextView btUseSystem = ViewBindings.findChildViewById(rootView, id);
      if (btUseSystem == null) {
        break missingId;
      }

      return new ActivityProxyBinding((LinearLayout) rootView, btCancel, btConfirm, btUseHttp,
          btUseSocket, btUseSystem);
    }
    // Reached only when a lookup returned null. For example, if bt_use_http is absent, the message
    // ends with that ID's package:id/bt_use_http resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
