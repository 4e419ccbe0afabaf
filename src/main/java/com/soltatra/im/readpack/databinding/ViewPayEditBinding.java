/*
 * Binds the view_pay_edit layout to six TextViews, tv_pay1 through tv_pay6, under a LinearLayout
 * root. inflate loads the layout and hands the root to bind, which looks each id up in order and
 * builds the binding only when all six are found. The first missing one ends the search with a
 * NullPointerException naming that id.
 */
package com.soltatra.im.readpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.im.readpack.R;

/**
 * The numbered fields map one to one onto the ids tv_pay1 to tv_pay6, in the same order as the
 * constructor parameters.
 */
public final class ViewPayEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPay1;

  @NonNull
  public final TextView tvPay2;

  @NonNull
  public final TextView tvPay3;

  @NonNull
  public final TextView tvPay4;

  @NonNull
  public final TextView tvPay5;

  @NonNull
  public final TextView tvPay6;

  private ViewPayEditBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPay1,
      @NonNull TextView tvPay2, @NonNull TextView tvPay3, @NonNull TextView tvPay4,
      @NonNull TextView tvPay5, @NonNull TextView tvPay6) {
    this.rootView = rootView;
    this.tvPay1 = tvPay1;
    this.tvPay2 = tvPay2;
    this.tvPay3 = tvPay3;
    this.tvPay4 = tvPay4;
    this.tvPay5 = tvPay5;
    this.tvPay6 = tvPay6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand, and attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_pay_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id currently being looked up. For example, if tv_pay3 is absent, the
    // break leaves id as R.id.tv_pay3, tv_pay4 to tv_pay6 are never searched, and the message
    // names tv_pay3.
    missingId: {
      id = R.id.tv_pay1;
      TextView tvPay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPay1 == null) {
        break missingId;
      }

      id = R.id.tv_pay2;
      TextView tvPay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPay2 == null) {
        break missingId;
      }

      id = R.id.tv_pay3;
      TextView tvPay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPay3 == null) {
        break missingId;
      }

      id = R.id.tv_pay4;
      TextView tvPay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPay4 == null) {
        break missingId;
      }

      id = R.id.tv_pay5;
      TextView tvPay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPay5 == null) {
        break missingId;
      }

      id = R.id.tv_pay6;
      TextView tvPay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPay6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ViewPayEditBinding((LinearLayout) rootView, tvPay1, tvPay2, tvPay3, tvPay4, tvPay5,
          tvPay6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
