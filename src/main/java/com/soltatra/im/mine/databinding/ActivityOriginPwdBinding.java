/*
 * Binds the origin-password screen, whose one bound view is a single EditTextShowAndHideBtn inside
 * a LinearLayout root. The inflate overloads create the view tree and both end in bind, which
 * either returns a fully populated binding or throws.
 */
package com.soltatra.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.soltatra.base.view.custom.EditTextShowAndHideBtn;
import com.soltatra.im.mine.R;

/**
 * Generated for the layout activity_origin_pwd from its callers: only the views they use are bound.
 */
public final class ActivityOriginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextShowAndHideBtn originPwdEdt;

  private ActivityOriginPwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextShowAndHideBtn originPwdEdt) {
    this.rootView = rootView;
    this.originPwdEdt = originPwdEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOriginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOriginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_origin_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOriginPwdBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked, so reaching the code after this block means origin_pwd_edt was not
    // found under rootView.
    missingId: {
      id = R.id.origin_pwd_edt;
      EditTextShowAndHideBtn originPwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (originPwdEdt == null) {
        break missingId;
      }

      return new ActivityOriginPwdBinding((LinearLayout) rootView, originPwdEdt);
    }
    // Turns the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
