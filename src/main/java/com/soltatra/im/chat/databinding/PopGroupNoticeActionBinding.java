/*
 * Wraps the pop_group_notice_action layout, a LinearLayout root holding four TextViews, as typed
 * fields. Either inflate overload builds the view tree and passes it to bind. bind resolves
 * bt_cancel, bt_send_chat, bt_send_chat_and_set_top and bt_set_top in order, then constructs the
 * binding only if none is absent. The first absent ID aborts binding with a NullPointerException.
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

public final class PopGroupNoticeActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btSendChat;

  @NonNull
  public final TextView btSendChatAndSetTop;

  @NonNull
  public final TextView btSetTop;

  private PopGroupNoticeActionBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btSendChat, @NonNull TextView btSendChatAndSetTop,
      @NonNull TextView btSetTop) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSendChat = btSendChat;
    this.btSendChatAndSetTop = btSendChatAndSetTop;
    this.btSetTop = btSetTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGroupNoticeActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGroupNoticeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_group_notice_action, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it unconditionally.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGroupNoticeActionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Every lookup failure exits this block early, leaving id at the failed ID for the message
    // built after it.
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_send_chat;
      TextView btSendChat = ViewBindings.findChildViewById(rootView, id);
      if (btSendChat == null) {
        break missingId;
      }

      id = R.id.bt_send_chat_and_set_top;
      TextView btSendChatAndSetTop = ViewBindings.findChildViewById(rootView, id);
      if (btSendChatAndSetTop == null) {
        break missingId;
      }

      id = R.id.bt_set_top;
      TextView btSetTop = ViewBindings.findChildViewById(rootView, id);
      if (btSetTop == null) {
        break missingId;
      }

      // All four views were found by now. The unchecked cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new PopGroupNoticeActionBinding((LinearLayout) rootView, btCancel, btSendChat,
          btSendChatAndSetTop, btSetTop);
    }
    // For example, if bt_cancel and bt_send_chat exist but bt_send_chat_and_set_top does not, id
    // is that third ID here, and bt_set_top is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
