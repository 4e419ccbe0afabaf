/*
 * Binds the views of the activity_red_package_detail layout: a LinearLayout root with an included
 * action bar, an ImageView, two LinearLayout groups, eleven TextViews and a plain View. As in the
 * other bindings, inflate creates the tree and delegates to bind. bind finds all fifteen children
 * in a fixed order and either returns a fully populated binding or throws naming the first missing
 * ID. Every field is final and annotated NonNull, and the lookups enforce this at runtime, so
 * callers can use any field without a null check.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.base.databinding.ActionBarBinding;
import com.soltatra.im.readpack.R;

/**
 * An immutable holder of references into one inflated tree. It holds no state beyond those
 * references and does no work after construction.
 */
public final class ActivityRedPackageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final ImageView ivRedPackageDetailImg;

  @NonNull
  public final LinearLayout llOrderDetails;

  @NonNull
  public final LinearLayout llReturnRecord;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderDetails;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvReturnMoney;

  @NonNull
  public final TextView tvReturnTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View because bind looks it up without a narrower type. Only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so the only way in is through bind, which guarantees every argument was found.
   * Arguments follow the same order as the lookups in bind.
   */
  private ActivityRedPackageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull ImageView ivRedPackageDetailImg,
      @NonNull LinearLayout llOrderDetails, @NonNull LinearLayout llReturnRecord,
      @NonNull TextView tvDetails, @NonNull TextView tvMoney, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderDetails, @NonNull TextView tvPayType,
      @NonNull TextView tvReturnMoney, @NonNull TextView tvReturnTime, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.ivRedPackageDetailImg = ivRedPackageDetailImg;
    this.llOrderDetails = llOrderDetails;
    this.llReturnRecord = llReturnRecord;
    this.tvDetails = tvDetails;
    this.tvMoney = tvMoney;
    this.tvOrder = tvOrder;
    this.tvOrderDetails = tvOrderDetails;
    this.tvPayType = tvPayType;
    this.tvReturnMoney = tvReturnMoney;
    this.tvReturnTime = tvReturnTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload equal to inflate(inflater, null, false). The resulting root is detached
    // and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build suitable layout params for the root, while
    // attachToRoot false keeps the return value as the root itself. Attaching afterwards is manual
    // and throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_red_package_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPackageDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Fifteen lookups share this one block and a single id variable. Each failure breaks to the
    // same throw, so the error path is written once. id names whichever lookup failed first; for
    // example, if tv_money and tv_status were both absent, only tv_money would be reported,
    // because it is looked up earlier.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The included action bar is wrapped in its own binding as soon as its view is found, before
      // the other fourteen lookups.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.iv_red_package_detail_img;
      ImageView ivRedPackageDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPackageDetailImg == null) {
        break missingId;
      }

      id = R.id.ll_order_details;
      LinearLayout llOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetails == null) {
        break missingId;
      }

      id = R.id.ll_return_record;
      LinearLayout llReturnRecord = ViewBindings.findChildViewById(rootView, id);
      if (llReturnRecord == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_details;
      TextView tvOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_return_money;
      TextView tvReturnMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnMoney == null) {
        break missingId;
      }

      id = R.id.tv_return_time;
      TextView tvReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Even this plain View is required. A layout without v_line makes bind throw, although no
      // typed access depends on it.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // All children exist at this point, and only the root cast to LinearLayout can still fail.
      // The constructor receives them in field order.
      return new ActivityRedPackageDetailBinding((LinearLayout) rootView, binding_flActionBar,
          ivRedPackageDetailImg, llOrderDetails, llReturnRecord, tvDetails, tvMoney, tvOrder,
          tvOrderDetails, tvPayType, tvReturnMoney, tvReturnTime, tvStatus, tvTime, tvTitle, vLine);
    }
    // getResourceName turns the stored numeric id into a readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
