/*
 * Typed view binding for the activity_new_device_login layout. It exposes a LinearLayout root, a
 * next button and a code field of the custom EditTextShowAndHideBtn type. inflate always passes
 * the new tree to bind, which finds both views by id or throws naming the first missing one.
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

import com.soltatra.base.view.custom.EditTextShowAndHideBtn;
import com.soltatra.login.R;

public final class ActivityNewDeviceLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  /**
   * The lookup for edt_code needs the layout to declare this custom class. Any other widget with
   * that id fails the assignment in bind.
   */
  @NonNull
  public final EditTextShowAndHideBtn edtCode;

  private ActivityNewDeviceLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btNext,
      @NonNull EditTextShowAndHideBtn edtCode) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.edtCode = edtCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDeviceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDeviceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added to the parent by hand, so bind sees the
    // layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_device_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDeviceLoginBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so breaking out leaves it naming the missing view for the
    // exception below.
    missingId: {
      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditTextShowAndHideBtn edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityNewDeviceLoginBinding((LinearLayout) rootView, btNext, edtCode);
    }
    // The numeric id is converted to its resource name, so the error message identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
