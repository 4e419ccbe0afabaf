/*
 * Binds the group profile screen: avatar, name, count, an editable description, a status line and
 * a join button. bind finds each of the six children under the root in order, and any absent id
 * ends the sequence with an exception naming it. inflate creates the view tree and passes it to
 * bind, attaching it to a parent only on request.
 */
package com.soltatra.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.im.chat.R;

/**
 * Generated for the layout activity_group_profile from its callers: only the views they use are bound.
 */
public final class ActivityGroupProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same R.id.iv_avatar as the group edit binding; lookups are scoped to this tree, so
   * the two layouts do not clash.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvCount;

  /**
   * An EditText rather than a TextView, so the description can be edited.
   */
  @NonNull
  public final EditText edtDesc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvJoin;

  /**
   * Private: the only path in is bind, after every lookup has passed.
   */
  private ActivityGroupProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar,
      @NonNull TextView tvName,
      @NonNull TextView tvCount,
      @NonNull EditText edtDesc,
      @NonNull TextView tvStatus,
      @NonNull TextView tvJoin) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvCount = tvCount;
    this.edtDesc = edtDesc;
    this.tvStatus = tvStatus;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree; the root's layout_ attributes are not applied until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the new root; when attaching is
    // wanted, the addView below does it and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupProfileBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; the exception path depends on it still holding the
    // failing id after a break.
    int id;
    missingId: {
      // findChildViewById looks only among the root's descendants, never at the root itself.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.edt_desc;
      EditText edtDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtDesc == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      // Only reached once all six views are found; the cast throws if the root is not a
      // LinearLayout.
      return new ActivityGroupProfileBinding((LinearLayout) rootView, ivAvatar, tvName, tvCount, edtDesc, tvStatus, tvJoin);
    }
    // The id is turned into its resource name so the message names the missing view, e.g. one
    // ending in id/tv_join.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
