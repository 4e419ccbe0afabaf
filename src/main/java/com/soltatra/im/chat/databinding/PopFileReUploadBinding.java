/*
 * Binds the pop_file_re_upload layout, two TextViews under a LinearLayout root. Inflation always
 * passes through bind, which finds bt_cancel, then bt_re_upload, and throws for the first one
 * missing.
 */
package com.soltatra.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.im.chat.R;

/**
 * Each instance wraps one inflated tree, and its fields stay fixed for its lifetime since they are
 * final.
 */
public final class PopFileReUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btReUpload;

  private PopFileReUploadBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btReUpload) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btReUpload = btReUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFileReUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFileReUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; the view is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_file_re_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFileReUploadBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // A missing bt_cancel is reported even if bt_re_upload is also gone, because the block exits
    // at the first null.
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_re_upload;
      TextView btReUpload = ViewBindings.findChildViewById(rootView, id);
      if (btReUpload == null) {
        break missingId;
      }

      return new PopFileReUploadBinding((LinearLayout) rootView, btCancel, btReUpload);
    }
    // Resolves the failing id to its name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
