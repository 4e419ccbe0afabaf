/*
 * Binds the contact detail layout to typed, non-null fields so a screen can reach twenty of its
 * views without searching by id. A caller first gets an instance from one of the inflate methods,
 * or from bind on a view that is already inflated, then reads the public fields and shows getRoot.
 * Every path ends in bind, which checks all twenty ids before the private constructor runs, so an
 * instance never exists with a view missing.
 */
package com.soltatra.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.imsdk.contact.R;

/**
 * Generated for the layout activity_contact_detail from its callers: only the views they use are bound.
 */
public final class ActivityContactDetailBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the view it is given to ConstraintLayout and stores it here,
   * and getRoot hands it back for display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group rather than a drawn view: setting its visibility applies the same
   * visibility to each view it references, so the fields of this type toggle several views at
   * once.
   */
  @NonNull
  public final Group chatGroup;

  @NonNull
  public final TextView contactDetailAccountTv;

  @NonNull
  public final ImageView contactDetailAvatar;

  @NonNull
  public final TextView contactDetailBlackTv;

  @NonNull
  public final TextView contactDetailGroupNick;

  @NonNull
  public final TextView contactDetailInfoPassTv;

  @NonNull
  public final TextView contactDetailNicknameTv;

  @NonNull
  public final LinearLayout contactDetailRemarksLl;

  @NonNull
  public final TextView contactDetailRemarkTv;

  @NonNull
  public final TextView contactDetailSendMessage;

  @NonNull
  public final LinearLayout contactDetailSendMessageLl;

  @NonNull
  public final TextView contactDetailSetDesTv;

  @NonNull
  public final TextView contactDetailSetRemarkTv;

  @NonNull
  public final LinearLayout contactDetailVideoCallLl;

  @NonNull
  public final LinearLayout contactDetailVoiceCallLl;

  @NonNull
  public final Group desGroup;

  @NonNull
  public final Group groupNickGroup;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final Group remarkGroup;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Private, so bind is the only way in; it passes only views it has already checked, which is why
   * every public field can carry NonNull and stay final.
   */
  private ActivityContactDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Group chatGroup,
      @NonNull TextView contactDetailAccountTv, @NonNull ImageView contactDetailAvatar,
      @NonNull TextView contactDetailBlackTv, @NonNull TextView contactDetailGroupNick,
      @NonNull TextView contactDetailInfoPassTv, @NonNull TextView contactDetailNicknameTv,
      @NonNull LinearLayout contactDetailRemarksLl, @NonNull TextView contactDetailRemarkTv,
      @NonNull TextView contactDetailSendMessage, @NonNull LinearLayout contactDetailSendMessageLl,
      @NonNull TextView contactDetailSetDesTv, @NonNull TextView contactDetailSetRemarkTv,
      @NonNull LinearLayout contactDetailVideoCallLl,
      @NonNull LinearLayout contactDetailVoiceCallLl, @NonNull Group desGroup,
      @NonNull Group groupNickGroup, @NonNull ImageView ivOnline, @NonNull Group remarkGroup,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.chatGroup = chatGroup;
    this.contactDetailAccountTv = contactDetailAccountTv;
    this.contactDetailAvatar = contactDetailAvatar;
    this.contactDetailBlackTv = contactDetailBlackTv;
    this.contactDetailGroupNick = contactDetailGroupNick;
    this.contactDetailInfoPassTv = contactDetailInfoPassTv;
    this.contactDetailNicknameTv = contactDetailNicknameTv;
    this.contactDetailRemarksLl = contactDetailRemarksLl;
    this.contactDetailRemarkTv = contactDetailRemarkTv;
    this.contactDetailSendMessage = contactDetailSendMessage;
    this.contactDetailSendMessageLl = contactDetailSendMessageLl;
    this.contactDetailSetDesTv = contactDetailSetDesTv;
    this.contactDetailSetRemarkTv = contactDetailSetRemarkTv;
    this.contactDetailVideoCallLl = contactDetailVideoCallLl;
    this.contactDetailVoiceCallLl = contactDetailVoiceCallLl;
    this.desGroup = desGroup;
    this.groupNickGroup = groupNickGroup;
    this.ivOnline = ivOnline;
    this.remarkGroup = remarkGroup;
    this.tvRoleName = tvRoleName;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the root's
   * real type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container, and the
   * view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView fails with a NullPointerException.
   */
  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the layout's own root instead of the parent, which is the
    // view bind needs; the parent still supplies LayoutParams, and attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_contact_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views below rootView in a fixed order and returns a binding only if every one is
   * present; otherwise it throws on the first absent id.
   */
  @NonNull
  public static ActivityContactDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the block it still holds the id that was not
    // found.
    int id;
    // A labeled block: each break jumps past the return to the throw after the block, giving one
    // shared failure path for all twenty lookups instead of twenty separate throws.
    missingId: {
      id = R.id.chat_group;
      // findChildViewById is generic, so the result is cast to Group at this assignment; a view
      // with this id but of another class fails with ClassCastException rather than reaching the
      // null check.
      Group chatGroup = ViewBindings.findChildViewById(rootView, id);
      if (chatGroup == null) {
        break missingId;
      }

      id = R.id.contact_detail_account_tv;
      TextView contactDetailAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailAccountTv == null) {
        break missingId;
      }

      id = R.id.contact_detail_avatar;
      ImageView contactDetailAvatar = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailAvatar == null) {
        break missingId;
      }

      id = R.id.contact_detail_black_tv;
      TextView contactDetailBlackTv = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailBlackTv == null) {
        break missingId;
      }

      id = R.id.contact_detail_group_nick;
      TextView contactDetailGroupNick = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailGroupNick == null) {
        break missingId;
      }

      id = R.id.contact_detail_info_pass_tv;
      TextView contactDetailInfoPassTv = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailInfoPassTv == null) {
        break missingId;
      }

      id = R.id.contact_detail_nickname_tv;
      TextView contactDetailNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailNicknameTv == null) {
        break missingId;
      }

      id = R.id.contact_detail_remarks_ll;
      LinearLayout contactDetailRemarksLl = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailRemarksLl == null) {
        break missingId;
      }

      id = R.id.contact_detail_remark_tv;
      TextView contactDetailRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailRemarkTv == null) {
        break missingId;
      }

      id = R.id.contact_detail_send_message;
      TextView contactDetailSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailSendMessage == null) {
        break missingId;
      }

      id = R.id.contact_detail_send_message_ll;
      LinearLayout contactDetailSendMessageLl = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailSendMessageLl == null) {
        break missingId;
      }

      id = R.id.contact_detail_set_des_tv;
      TextView contactDetailSetDesTv = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailSetDesTv == null) {
        break missingId;
      }

      id = R.id.contact_detail_set_remark_tv;
      TextView contactDetailSetRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailSetRemarkTv == null) {
        break missingId;
      }

      id = R.id.contact_detail_video_call_ll;
      LinearLayout contactDetailVideoCallLl = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailVideoCallLl == null) {
        break missingId;
      }

      id = R.id.contact_detail_voice_call_ll;
      LinearLayout contactDetailVoiceCallLl = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailVoiceCallLl == null) {
        break missingId;
      }

      id = R.id.des_group;
      Group desGroup = ViewBindings.findChildViewById(rootView, id);
      if (desGroup == null) {
        break missingId;
      }

      id = R.id.group_nick_group;
      Group groupNickGroup = ViewBindings.findChildViewById(rootView, id);
      if (groupNickGroup == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.remark_group;
      Group remarkGroup = ViewBindings.findChildViewById(rootView, id);
      if (remarkGroup == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // This cast still fails with ClassCastException when rootView is not a ConstraintLayout,
      // even after every child lookup has succeeded.
      return new ActivityContactDetailBinding((ConstraintLayout) rootView, chatGroup,
          contactDetailAccountTv, contactDetailAvatar, contactDetailBlackTv, contactDetailGroupNick,
          contactDetailInfoPassTv, contactDetailNicknameTv, contactDetailRemarksLl,
          contactDetailRemarkTv, contactDetailSendMessage, contactDetailSendMessageLl,
          contactDetailSetDesTv, contactDetailSetRemarkTv, contactDetailVideoCallLl,
          contactDetailVoiceCallLl, desGroup, groupNickGroup, ivOnline, remarkGroup, tvRoleName);
    }
    // Turns the integer id into its resource name, so the message reads, for example, as the
    // package followed by id/tv_role_name when that last view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; lookups after it never ran, so a layout lacking two
    // views shows the second only after the first is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
