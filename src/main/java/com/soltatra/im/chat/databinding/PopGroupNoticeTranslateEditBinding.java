/*
 * Wraps the pop_group_notice_translate_edit layout: a LinearLayout root with an EditText, a close
 * ImageView and three TextViews. inflate produces the view tree and bind resolves each child by
 * ID. bind fills the private constructor only when all five are found. An absent child turns into
 * a NullPointerException carrying that view's resource name, and no partial binding is returned.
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

public final class PopGroupNoticeTranslateEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView noticeCount;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private PopGroupNoticeTranslateEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtContent, @NonNull ImageView imgClose, @NonNull TextView noticeCount,
      @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    // Every field is final and set once here, so a binding keeps pointing at the same views for
    // its whole life.
    this.edtContent = edtContent;
    this.imgClose = imgClose;
    this.noticeCount = noticeCount;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGroupNoticeTranslateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGroupNoticeTranslateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns this layout's root instead of the parent; the
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.pop_group_notice_translate_edit, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGroupNoticeTranslateEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.edt_content;
      // The result type is inferred from the variable. If the view under edt_content is not an
      // EditText, this assignment throws ClassCastException instead of yielding null.
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.notice_count;
      TextView noticeCount = ViewBindings.findChildViewById(rootView, id);
      if (noticeCount == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast requires the root to be a LinearLayout.
      return new PopGroupNoticeTranslateEditBinding((LinearLayout) rootView, edtContent, imgClose,
          noticeCount, tvSave, tvTitle);
    }
    // For example, with edt_content and img_close found but notice_count absent, id holds
    // R.id.notice_count here. The exception names that resource and skips tv_save and tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
