/*
 * Binds the included notice block, whose root is itself the notice container. bind takes the root
 * as chatGroupNoticeLayout and then looks up the notice text below it, throwing with that id if it
 * is absent. The settings screen binding calls bind on the view it finds under the include's id.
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
 * Generated for the layout include_chat_group_notice from its callers: only the views they use are bound.
 */
public final class IncludeChatGroupNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout chatGroupNoticeLayout;

  @NonNull
  public final TextView groupNotice;

  private IncludeChatGroupNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatGroupNoticeLayout, @NonNull TextView groupNotice) {
    this.rootView = rootView;
    this.chatGroupNoticeLayout = chatGroupNoticeLayout;
    this.groupNotice = groupNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the addView below does any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_chat_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatGroupNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, not by lookup, because findChildViewById never matches the
      // root itself; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout chatGroupNoticeLayout = (LinearLayout) rootView;

      // The only lookup, so it is the only id the exception below can name.
      id = R.id.group_notice;
      TextView groupNotice = ViewBindings.findChildViewById(rootView, id);
      if (groupNotice == null) {
        break missingId;
      }

      return new IncludeChatGroupNoticeBinding((LinearLayout) rootView, chatGroupNoticeLayout,
          groupNotice);
    }
    // Reached only when group_notice is missing; its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
