/*
 * Gives typed access to the QR code screen's root LinearLayout and eight of its views: two
 * ImageViews, a plain background View and five TextViews. inflate builds activity_qr_code and
 * hands it to bind. bind finds each child once, in declaration order. It returns a complete
 * binding or throws an exception naming the first absent id.
 */
package com.soltatra.base.databinding;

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

import com.soltatra.base.R;

/**
 * Generated for the layout activity_qr_code from its callers: only the views they use are bound.
 */
public final class ActivityQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupAvatar;

  @NonNull
  public final ImageView qrCode;

  /**
   * Typed as plain View, so whatever class the layout uses under qr_code_bg is accepted.
   */
  @NonNull
  public final View qrCodeBg;

  @NonNull
  public final TextView qrDownload;

  @NonNull
  public final TextView qrGroupName;

  @NonNull
  public final TextView qrScanTipTv;

  @NonNull
  public final TextView qrShare;

  @NonNull
  public final TextView qrTips;

  private ActivityQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView groupAvatar,
      @NonNull ImageView qrCode, @NonNull View qrCodeBg, @NonNull TextView qrDownload,
      @NonNull TextView qrGroupName, @NonNull TextView qrScanTipTv, @NonNull TextView qrShare,
      @NonNull TextView qrTips) {
    this.rootView = rootView;
    this.groupAvatar = groupAvatar;
    this.qrCode = qrCode;
    this.qrCodeBg = qrCodeBg;
    this.qrDownload = qrDownload;
    this.qrGroupName = qrGroupName;
    this.qrScanTipTv = qrScanTipTv;
    this.qrShare = qrShare;
    this.qrTips = qrTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the message after a break names the lookup that failed.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // reaching the exception.
    missingId: {
      id = R.id.group_avatar;
      ImageView groupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qr_code_bg;
      // Unlike the other lookups, this one cannot fail on type, only on absence.
      View qrCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeBg == null) {
        break missingId;
      }

      // Order decides the message: with qr_download and qr_tips both absent, the exception names
      // qr_download.
      id = R.id.qr_download;
      TextView qrDownload = ViewBindings.findChildViewById(rootView, id);
      if (qrDownload == null) {
        break missingId;
      }

      id = R.id.qr_group_name;
      TextView qrGroupName = ViewBindings.findChildViewById(rootView, id);
      if (qrGroupName == null) {
        break missingId;
      }

      id = R.id.qr_scan_tip_tv;
      TextView qrScanTipTv = ViewBindings.findChildViewById(rootView, id);
      if (qrScanTipTv == null) {
        break missingId;
      }

      id = R.id.qr_share;
      TextView qrShare = ViewBindings.findChildViewById(rootView, id);
      if (qrShare == null) {
        break missingId;
      }

      id = R.id.qr_tips;
      TextView qrTips = ViewBindings.findChildViewById(rootView, id);
      if (qrTips == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; a root that is not a LinearLayout raises
      // ClassCastException.
      return new ActivityQrCodeBinding((LinearLayout) rootView, groupAvatar, qrCode, qrCodeBg, qrDownload,
          qrGroupName, qrScanTipTv, qrShare, qrTips);
    }
    // The full resource name of the absent id goes into the message, making a layout mismatch easy
    // to spot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
