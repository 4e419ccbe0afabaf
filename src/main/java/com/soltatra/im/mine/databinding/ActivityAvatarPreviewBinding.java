/*
 * Binds the avatar preview layout to typed fields: inflate builds
 * R.layout.activity_avatar_preview, and bind finds ivMore and then ivPreview by id. The first one
 * missing makes bind throw with its resource name, so a returned binding always has both views
 * set.
 */
package com.soltatra.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.im.mine.R;
import com.luck.picture.lib.widget.GifLargeImageView;

public final class ActivityAvatarPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final GifLargeImageView ivPreview;

  private ActivityAvatarPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull GifLargeImageView ivPreview) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivPreview = ivPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never passed as the attach target; with attachToParent true the view is added
    // below, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_avatar_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left early with id holding the failed lookup; for example, if iv_more is found
    // but iv_preview is not, id is R.id.iv_preview when the exception is built.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      GifLargeImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view is another type fails
      // here with ClassCastException.
      return new ActivityAvatarPreviewBinding((ConstraintLayout) rootView, ivMore, ivPreview);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
