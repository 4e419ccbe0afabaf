/*
 * Holds the views of one item_conversation row: a DrawerLayout root carrying an avatar frame and
 * content area, a CircleImageView, twelve TextViews and a plain View for iv_online. Seven of those
 * TextViews are the bt* controls. inflate builds the row and hands it to bind. bind resolves
 * sixteen children in a fixed order, reuses the root as sml and stores everything in final fields
 * for an adapter to read. A missing child stops the lookup at once and throws with that id's
 * resource name.
 */
package cn.soltatra.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blog.cpoatcrs.mc2qa6ql67.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemConversationBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout areaAvatar;

  @NonNull
  public final ConstraintLayout areaContent;

  @NonNull
  public final TextView btDelete;

  @NonNull
  public final TextView btDndClose;

  @NonNull
  public final TextView btDndOpen;

  @NonNull
  public final TextView btSetRead;

  @NonNull
  public final TextView btSetUnread;

  @NonNull
  public final TextView btTopCancel;

  @NonNull
  public final TextView btTopSet;

  @NonNull
  public final CircleImageView itemConversationAvatar;

  @NonNull
  public final TextView itemConversationContentTv;

  @NonNull
  public final TextView itemConversationNameTv;

  @NonNull
  public final TextView itemConversationTimeTv;

  @NonNull
  public final TextView itemConversationUnreadTipTv;

  /**
   * Typed as plain View, so only View methods are available without a cast. bind accepts any view
   * type under iv_online.
   */
  @NonNull
  public final View ivOnline;

  /**
   * Same object as rootView. bind assigns the cast root here instead of looking up a child, so sml
   * and getRoot() are interchangeable.
   */
  @NonNull
  public final DrawerLayout sml;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Arguments arrive in the same order as the fields. Swapping two TextView arguments still
   * compiles but would mislabel the views.
   */
  private ItemConversationBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout areaAvatar,
      @NonNull ConstraintLayout areaContent, @NonNull TextView btDelete,
      @NonNull TextView btDndClose, @NonNull TextView btDndOpen, @NonNull TextView btSetRead,
      @NonNull TextView btSetUnread, @NonNull TextView btTopCancel, @NonNull TextView btTopSet,
      @NonNull CircleImageView itemConversationAvatar, @NonNull TextView itemConversationContentTv,
      @NonNull TextView itemConversationNameTv, @NonNull TextView itemConversationTimeTv,
      @NonNull TextView itemConversationUnreadTipTv, @NonNull View ivOnline,
      @NonNull DrawerLayout sml, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.areaAvatar = areaAvatar;
    this.areaContent = areaContent;
    this.btDelete = btDelete;
    this.btDndClose = btDndClose;
    this.btDndOpen = btDndOpen;
    this.btSetRead = btSetRead;
    this.btSetUnread = btSetUnread;
    this.btTopCancel = btTopCancel;
    this.btTopSet = btTopSet;
    this.itemConversationAvatar = itemConversationAvatar;
    this.itemConversationContentTv = itemConversationContentTv;
    this.itemConversationNameTv = itemConversationNameTv;
    this.itemConversationTimeTv = itemConversationTimeTv;
    this.itemConversationUnreadTipTv = itemConversationUnreadTipTv;
    this.ivOnline = ivOnline;
    this.sml = sml;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching applies parent's layout params and keeps root as
    // the DrawerLayout row, which bind casts. addView then attaches only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the first missing child. With
    // every other view present but tv_role_name absent, the message ends with the tv_role_name
    // resource name after fifteen successful lookups.
    int id;
    missingId: {
      id = R.id.area_avatar;
      FrameLayout areaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (areaAvatar == null) {
        break missingId;
      }

      id = R.id.area_content;
      ConstraintLayout areaContent = ViewBindings.findChildViewById(rootView, id);
      if (areaContent == null) {
        break missingId;
      }

      id = R.id.bt_delete;
      TextView btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_dnd_close;
      TextView btDndClose = ViewBindings.findChildViewById(rootView, id);
      if (btDndClose == null) {
        break missingId;
      }

      id = R.id.bt_dnd_open;
      TextView btDndOpen = ViewBindings.findChildViewById(rootView, id);
      if (btDndOpen == null) {
        break missingId;
      }

      id = R.id.bt_set_read;
      TextView btSetRead = ViewBindings.findChildViewById(rootView, id);
      if (btSetRead == null) {
        break missingId;
      }

      id = R.id.bt_set_unread;
      TextView btSetUnread = ViewBindings.findChildViewById(rootView, id);
      if (btSetUnread == null) {
        break missingId;
      }

      id = R.id.bt_top_cancel;
      TextView btTopCancel = ViewBindings.findChildViewById(rootView, id);
      if (btTopCancel == null) {
        break missingId;
      }

      id = R.id.bt_top_set;
      TextView btTopSet = ViewBindings.findChildViewById(rootView, id);
      if (btTopSet == null) {
        break missingId;
      }

      id = R.id.item_conversation_avatar;
      CircleImageView itemConversationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationAvatar == null) {
        break missingId;
      }

      id = R.id.item_conversation_content_tv;
      TextView itemConversationContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationContentTv == null) {
        break missingId;
      }

      id = R.id.item_conversation_name_tv;
      TextView itemConversationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationNameTv == null) {
        break missingId;
      }

      id = R.id.item_conversation_time_tv;
      TextView itemConversationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationTimeTv == null) {
        break missingId;
      }

      id = R.id.item_conversation_unread_tip_tv;
      TextView itemConversationUnreadTipTv = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationUnreadTipTv == null) {
        break missingId;
      }

      id = R.id.iv_online;
      View ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      // sml is the root itself, not a child, so it needs no null check. A root that is not a
      // DrawerLayout throws ClassCastException here, before tv_role_name is looked up.
      DrawerLayout sml = (DrawerLayout) rootView;

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      return new ItemConversationBinding((DrawerLayout) rootView, areaAvatar, areaContent, btDelete,
          btDndClose, btDndOpen, btSetRead, btSetUnread, btTopCancel, btTopSet,
          itemConversationAvatar, itemConversationContentTv, itemConversationNameTv,
          itemConversationTimeTv, itemConversationUnreadTipTv, ivOnline, sml, tvRoleName);
    }
    // getResourceName returns the full package:type/entry form, which the message carries after
    // the fixed prefix. The thrown type is NullPointerException even though the cause is a missing
    // layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
