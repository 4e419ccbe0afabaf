/*
 * Binds the new-password screen: it inflates activity_new_pwd, looks up two EditTextShowAndHideBtn
 * inputs and two TextViews by id, and exposes them as final fields next to the LinearLayout root.
 * Both inflate overloads lead into bind, which is the one place that checks the views exist, so an
 * instance never holds a null field. getRoot gives the caller the view tree to place on screen,
 * and the fields give direct access to the bound views.
 */
package com.soltatra.im.mine.databinding;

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
import com.soltatra.im.mine.R;

/**
 * Generated for the layout activity_new_pwd from its callers: only the views they use are bound.
 */
public final class ActivityNewPwdBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextShowAndHideBtn newPwdAgainEdt;

  @NonNull
  public final EditTextShowAndHideBtn newPwdEdt;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsPsd;

  private ActivityNewPwdBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextShowAndHideBtn newPwdAgainEdt,
      @NonNull EditTextShowAndHideBtn newPwdEdt,
      @NonNull TextView tvTips,
      @NonNull TextView tvTipsPsd) {
    this.rootView = rootView;
    this.newPwdAgainEdt = newPwdAgainEdt;
    this.newPwdEdt = newPwdEdt;
    this.tvTips = tvTips;
    this.tvTipsPsd = tvTipsPsd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the result is left
    // detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // here and the view handed to bind is the new root itself. If attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_new_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPwdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view. For example, if tv_tips is missing while both edit fields are found, id is
    // R.id.tv_tips when control leaves the block.
    missingId: {
      id = R.id.new_pwd_again_edt;
      EditTextShowAndHideBtn newPwdAgainEdt = ViewBindings.findChildViewById(rootView, id);
      if (newPwdAgainEdt == null) {
        break missingId;
      }

      id = R.id.new_pwd_edt;
      EditTextShowAndHideBtn newPwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (newPwdEdt == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_psd;
      TextView tvTipsPsd = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsPsd == null) {
        break missingId;
      }

      return new ActivityNewPwdBinding((LinearLayout) rootView, newPwdAgainEdt, newPwdEdt, tvTips, tvTipsPsd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
