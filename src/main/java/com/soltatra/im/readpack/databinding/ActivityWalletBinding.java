/*
 * Binds eight views of the activity_wallet layout, namely four LinearLayouts, a RecyclerView, an
 * ImageView and two TextViews, into typed final fields. inflate builds the tree and passes its
 * root to bind. bind resolves each id in a fixed order and constructs the holder only when all
 * eight are present, otherwise throwing a NullPointerException with the first missing id's name.
 * getRoot exposes the LinearLayout root.
 */
package com.soltatra.im.readpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.im.readpack.R;

/**
 * Generated for the layout activity_wallet from its callers: only the views they use are bound.
 */
public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llWithdrawal;

  @NonNull
  public final RecyclerView recWalletRecord;

  @NonNull
  public final ImageView show;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Private, so instances exist only after bind has found every view non-null.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llWithdrawal, @NonNull RecyclerView recWalletRecord,
      @NonNull ImageView show, @NonNull TextView tvMoney, @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.llHelp = llHelp;
    this.llSetting = llSetting;
    this.llWithdrawal = llWithdrawal;
    this.recWalletRecord = recWalletRecord;
    this.show = show;
    this.tvMoney = tvMoney;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent, which bind needs for its
    // lookups.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break from this labeled block leaves id
    // naming the first absent view, and the lookups after it are skipped.
    missingId: {
      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_withdrawal;
      LinearLayout llWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawal == null) {
        break missingId;
      }

      id = R.id.rec_wallet_record;
      RecyclerView recWalletRecord = ViewBindings.findChildViewById(rootView, id);
      if (recWalletRecord == null) {
        break missingId;
      }

      id = R.id.show;
      ImageView show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityWalletBinding((LinearLayout) rootView, llAll, llHelp, llSetting, llWithdrawal,
          recWalletRecord, show, tvMoney, tvRecharge);
    }
    // Example: if ll_all, ll_help and ll_setting resolve but ll_withdrawal does not, id still
    // equals R.id.ll_withdrawal, and the message ends in package:id/ll_withdrawal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
