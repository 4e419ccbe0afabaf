/*
 * Binds the group notice translation item, a LinearLayout root holding edit and refresh images,
 * two nested LinearLayouts, and content and title texts. The inflate overloads inflate
 * R.layout.item_group_notice_translate and pass the view to bind. bind finds all six children by
 * id and builds the binding, or throws a NullPointerException naming the first missing id.
 */
package com.soltatra.im.chat.databinding;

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

import com.soltatra.im.chat.R;

public final class ItemGroupNoticeTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgRefresh;

  /**
   * Nested LinearLayouts are found like any other child, since the lookup searches all descendants
   * of the root's children and not only direct children.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemGroupNoticeTranslateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEdit, @NonNull ImageView imgRefresh, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEdit, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.imgRefresh = imgRefresh;
    this.llContent = llContent;
    this.llEdit = llEdit;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupNoticeTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupNoticeTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, and addView attaches it afterwards only when
    // attachToParent is true. A null parent combined with true fails at addView.
    View root = inflater.inflate(R.layout.item_group_notice_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupNoticeTranslateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The six lookups run from img_edit to tv_title. When several views are missing, only the
    // earliest one in this order appears in the exception.
    missingId: {
      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six children were non-null to reach this line, and the cast throws ClassCastException
      // if the bound root is not a LinearLayout.
      return new ItemGroupNoticeTranslateBinding((LinearLayout) rootView, imgEdit, imgRefresh,
          llContent, llEdit, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
