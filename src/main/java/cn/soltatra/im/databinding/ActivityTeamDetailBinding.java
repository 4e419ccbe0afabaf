/*
 * Binds the team-detail screen: a total-people card, the copy, rename and set-top text buttons, a
 * QR ImageView, and text views for the download URL, invite code, name and the today, yesterday,
 * month and total-people figures. inflate creates activity_team_detail and hands its root to bind.
 * bind resolves the views one id at a time and either returns a complete binding or throws on the
 * first id it cannot find. Callers reach the views through the public final fields and the
 * LinearLayout root through getRoot.
 */
package cn.soltatra.im.databinding;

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

import blog.cpoatcrs.mc2qa6ql67.R;

/**
 * Generated for the layout activity_team_detail from its callers: only the views they use are bound.
 */
public final class ActivityTeamDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaCardTotalPeople;

  @NonNull
  public final TextView btCopyDownloadUrl;

  @NonNull
  public final TextView btCopyInviteCode;

  @NonNull
  public final TextView btModifyName;

  @NonNull
  public final TextView btSetTop;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvDownloadUrl;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTotalPeople;

  @NonNull
  public final TextView tvYesterday;

  /**
   * Private, so instances only come from bind, which has already checked that no argument is null.
   */
  private ActivityTeamDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaCardTotalPeople, @NonNull TextView btCopyDownloadUrl,
      @NonNull TextView btCopyInviteCode, @NonNull TextView btModifyName,
      @NonNull TextView btSetTop, @NonNull ImageView ivQr, @NonNull TextView tvDownloadUrl,
      @NonNull TextView tvInviteCode, @NonNull TextView tvMonth, @NonNull TextView tvName,
      @NonNull TextView tvToday, @NonNull TextView tvTotalPeople, @NonNull TextView tvYesterday) {
    this.rootView = rootView;
    this.areaCardTotalPeople = areaCardTotalPeople;
    this.btCopyDownloadUrl = btCopyDownloadUrl;
    this.btCopyInviteCode = btCopyInviteCode;
    this.btModifyName = btModifyName;
    this.btSetTop = btSetTop;
    this.ivQr = ivQr;
    this.tvDownloadUrl = tvDownloadUrl;
    this.tvInviteCode = tvInviteCode;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvToday = tvToday;
    this.tvTotalPeople = tvTotalPeople;
    this.tvYesterday = tvYesterday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind works on the layout's root; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_team_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow the order of the constructor arguments; when two views are missing, only
    // the earlier one in this order is reported.
    missingId: {
      id = R.id.area_card_total_people;
      LinearLayout areaCardTotalPeople = ViewBindings.findChildViewById(rootView, id);
      if (areaCardTotalPeople == null) {
        break missingId;
      }

      id = R.id.bt_copy_download_url;
      TextView btCopyDownloadUrl = ViewBindings.findChildViewById(rootView, id);
      if (btCopyDownloadUrl == null) {
        break missingId;
      }

      id = R.id.bt_copy_invite_code;
      TextView btCopyInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (btCopyInviteCode == null) {
        break missingId;
      }

      id = R.id.bt_modify_name;
      TextView btModifyName = ViewBindings.findChildViewById(rootView, id);
      if (btModifyName == null) {
        break missingId;
      }

      id = R.id.bt_set_top;
      TextView btSetTop = ViewBindings.findChildViewById(rootView, id);
      if (btSetTop == null) {
        break missingId;
      }

      // The result is cast to ImageView on assignment, so a view of another type under iv_qr
      // throws ClassCastException instead of reaching the break.
      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_download_url;
      TextView tvDownloadUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadUrl == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_total_people;
      TextView tvTotalPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPeople == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ActivityTeamDetailBinding((LinearLayout) rootView, areaCardTotalPeople,
          btCopyDownloadUrl, btCopyInviteCode, btModifyName, btSetTop, ivQr, tvDownloadUrl,
          tvInviteCode, tvMonth, tvName, tvToday, tvTotalPeople, tvYesterday);
    }
    // getResourceName gives the package-qualified name; for example, a missing tv_yesterday yields
    // a message ending in id/tv_yesterday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
