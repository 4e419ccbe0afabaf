/*
 * Gives typed access to the invite screen's root LinearLayout and eight of its views: contentCl,
 * inviteQrIv and six TextViews. inflate builds activity_invite and passes it to bind. bind
 * resolves all eight in a fixed order. Callers receive either a complete binding or a
 * NullPointerException naming the first view that could not be found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.base.R;

/**
 * Generated for the layout activity_invite from its callers: only the views they use are bound.
 */
public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final TextView inviteCodeTv;

  @NonNull
  public final TextView inviteNameTv;

  @NonNull
  public final TextView inviteNumTv;

  @NonNull
  public final ImageView inviteQrIv;

  @NonNull
  public final TextView inviteShareTv;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final TextView serverTv;

  private ActivityInviteBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout contentCl,
      @NonNull TextView inviteCodeTv, @NonNull TextView inviteNameTv, @NonNull TextView inviteNumTv,
      @NonNull ImageView inviteQrIv, @NonNull TextView inviteShareTv, @NonNull TextView inviteTitle,
      @NonNull TextView serverTv) {
    this.rootView = rootView;
    this.contentCl = contentCl;
    this.inviteCodeTv = inviteCodeTv;
    this.inviteNameTv = inviteNameTv;
    this.inviteNumTv = inviteNumTv;
    this.inviteQrIv = inviteQrIv;
    this.inviteShareTv = inviteShareTv;
    this.inviteTitle = inviteTitle;
    this.serverTv = serverTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails it still holds that view's id
    // for the message below.
    int id;
    // A break from this labeled block skips the return and falls through to the exception, so one
    // failure path serves all eight views.
    missingId: {
      // Each lookup is assigned to a typed variable, so a view with this id of another class
      // raises ClassCastException rather than the missing-view exception.
      id = R.id.content_cl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      // Order matters for the message: if invite_code_tv and server_tv are both absent, the
      // exception names invite_code_tv, the earlier of the two.
      id = R.id.invite_code_tv;
      TextView inviteCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeTv == null) {
        break missingId;
      }

      id = R.id.invite_name_tv;
      TextView inviteNameTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteNameTv == null) {
        break missingId;
      }

      id = R.id.invite_num_tv;
      TextView inviteNumTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteNumTv == null) {
        break missingId;
      }

      id = R.id.invite_qr_iv;
      ImageView inviteQrIv = ViewBindings.findChildViewById(rootView, id);
      if (inviteQrIv == null) {
        break missingId;
      }

      id = R.id.invite_share_tv;
      TextView inviteShareTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteShareTv == null) {
        break missingId;
      }

      id = R.id.invite_title;
      TextView inviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitle == null) {
        break missingId;
      }

      id = R.id.server_tv;
      TextView serverTv = ViewBindings.findChildViewById(rootView, id);
      if (serverTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a LinearLayout raises
      // ClassCastException here.
      return new ActivityInviteBinding((LinearLayout) rootView, contentCl, inviteCodeTv, inviteNameTv,
          inviteNumTv, inviteQrIv, inviteShareTv, inviteTitle, serverTv);
    }
    // The id is turned into its full resource name, such as one ending in layout id invite_qr_iv,
    // so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
