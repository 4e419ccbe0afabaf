/*
 * Binds the audience-side live layout: inflate builds its view tree and hands the root to bind,
 * which looks up the close button, the parent frame, the anchor's avatar and name, and the texture
 * view for the played stream, and keeps them in final fields. A missing view stops binding with an
 * exception naming its resource, so a caller gets either every view or none.
 */
package com.soltatra.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.live.R;

/**
 * Generated for the layout activity_live_audience_side from its callers: only the views they use are bound.
 */
public final class ActivityLiveAudienceSideBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the view it is given to LinearLayout, so a root of any other
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final FrameLayout frameLayoutParent;

  @NonNull
  public final ImageView ivAnchorAvatar;

  @NonNull
  public final TextureView preview;

  @NonNull
  public final TextView tvAnchorName;

  private ActivityLiveAudienceSideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btClose, @NonNull FrameLayout frameLayoutParent,
      @NonNull ImageView ivAnchorAvatar, @NonNull TextureView preview,
      @NonNull TextView tvAnchorName) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.frameLayoutParent = frameLayoutParent;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.preview = preview;
    this.tvAnchorName = tvAnchorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveAudienceSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveAudienceSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root gets the parent's layout params without being
    // added; it is added just below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_live_audience_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveAudienceSideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id on the
    // first view not found, and the code after the block turns that id into a resource name for
    // the message.
    missingId: {
      id = R.id.bt_close;
      ImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.frame_layout_parent;
      FrameLayout frameLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutParent == null) {
        break missingId;
      }

      id = R.id.iv_anchor_avatar;
      ImageView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.preview;
      TextureView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new ActivityLiveAudienceSideBinding((LinearLayout) rootView, btClose, frameLayoutParent,
          ivAnchorAvatar, preview, tvAnchorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
