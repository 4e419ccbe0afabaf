/*
 * Binds the pop_record_wallet layout to typed view references. inflate loads the layout and hands
 * its root to bind, which looks up three ImageViews and three LinearLayouts by id and passes them
 * to the private constructor. The root must be a LinearLayout and every listed id must be present;
 * otherwise bind throws rather than returning a partial binding.
 */
package com.soltatra.im.readpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.im.readpack.R;

/**
 * The constructor is private and is reached only through bind, so every field of an instance is
 * non-null.
 */
public final class PopRecordWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final ImageView imgIncome;

  @NonNull
  public final ImageView imgPay;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final LinearLayout llPay;

  private PopRecordWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAll,
      @NonNull ImageView imgIncome, @NonNull ImageView imgPay, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llIncome, @NonNull LinearLayout llPay) {
    this.rootView = rootView;
    this.imgAll = imgAll;
    this.imgIncome = imgIncome;
    this.imgPay = imgPay;
    this.llAll = llAll;
    this.llIncome = llIncome;
    this.llPay = llPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecordWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecordWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params come from it, but attaching is done by hand
    // below; with attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_record_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecordWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the first missing view for the message below. Lookups run in the order img_all,
    // img_income, img_pay, ll_all, ll_income, ll_pay, and later ones are skipped once one fails.
    missingId: {
      id = R.id.img_all;
      ImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.img_income;
      ImageView imgIncome = ViewBindings.findChildViewById(rootView, id);
      if (imgIncome == null) {
        break missingId;
      }

      id = R.id.img_pay;
      ImageView imgPay = ViewBindings.findChildViewById(rootView, id);
      if (imgPay == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root view is not a LinearLayout.
      return new PopRecordWalletBinding((LinearLayout) rootView, imgAll, imgIncome, imgPay, llAll,
          llIncome, llPay);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing ll_pay
    // produces a message ending with that name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
