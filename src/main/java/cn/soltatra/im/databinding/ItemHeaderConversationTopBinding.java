/*
 * Holds the views of one item_header_conversation_top entry: a LinearLayout root with a
 * CircleImageView and a TextView. bind looks up the two children, then reuses the root as
 * llContent and builds the holder. A missing child stops the lookup and throws with its resource
 * name. The inflate overloads only create the entry and pass it to bind.
 */
package cn.soltatra.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blog.cpoatcrs.mc2qa6ql67.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHeaderConversationTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemConversationAvatar;

  @NonNull
  public final TextView itemConversationNameTv;

  /**
   * Refers to the root LinearLayout, the same object getRoot() returns, not to a separate child.
   */
  @NonNull
  public final LinearLayout llContent;

  private ItemHeaderConversationTopBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemConversationAvatar, @NonNull TextView itemConversationNameTv,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.itemConversationAvatar = itemConversationAvatar;
    this.itemConversationNameTv = itemConversationNameTv;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderConversationTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderConversationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the entry root, which bind casts,
    // while parent still supplies layout params. addView runs only when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_header_conversation_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderConversationTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_conversation_avatar;
      CircleImageView itemConversationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationAvatar == null) {
        break missingId;
      }

      id = R.id.item_conversation_name_tv;
      TextView itemConversationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationNameTv == null) {
        break missingId;
      }

      // No lookup or null check here, because the root itself is the content layout. A root of
      // another type fails with ClassCastException after both children were found.
      LinearLayout llContent = (LinearLayout) rootView;

      return new ItemHeaderConversationTopBinding((LinearLayout) rootView, itemConversationAvatar,
          itemConversationNameTv, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
