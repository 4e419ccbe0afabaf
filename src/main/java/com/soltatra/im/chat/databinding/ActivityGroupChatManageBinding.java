/*
 * Binds the group management screen: the root LinearLayout, four setting rows, eight SwitchButton
 * toggles and the dissolve text. inflate inflates activity_group_chat_manage without attaching,
 * attaches it on request, then calls bind. bind looks up each view by id in a fixed order and
 * builds the binding only when all of them are found. The first missing id stops the lookups and
 * is reported by its resource name.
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

import com.soltatra.base.view.custom.button.SwitchButton;
import com.soltatra.im.chat.R;

/**
 * Generated for the layout activity_group_chat_manage from its callers: only the views they use are bound.
 */
public final class ActivityGroupChatManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView although named a layout. bind finds it by R.id.group_set_admin_layout, so a
   * view of another class under that id fails the cast there.
   */
  @NonNull
  public final TextView groupSetAdminLayout;

  @NonNull
  public final TextView groupTransferLayout;

  @NonNull
  public final TextView groupForbidMemberLayout;

  @NonNull
  public final TextView groupApplyLayout;

  /**
   * Each switch field is found by the sw_ id with the same words, for example swForbidAll by
   * R.id.sw_forbid_all.
   */
  @NonNull
  public final SwitchButton swForbidAll;

  @NonNull
  public final SwitchButton swNeedVerify;

  @NonNull
  public final SwitchButton swPrivateChat;

  @NonNull
  public final SwitchButton swNetCall;

  @NonNull
  public final SwitchButton swMessageInform;

  @NonNull
  public final SwitchButton swShowHistory;

  @NonNull
  public final SwitchButton swShowQrCode;

  @NonNull
  public final SwitchButton swActive;

  /**
   * Found by R.id.tv_dissolve and looked up last, after all eight switches.
   */
  @NonNull
  public final TextView tvDissolve;

  /**
   * Receives views that bind has already found. The constructor is private, so a binding comes
   * only from bind or inflate.
   */
  private ActivityGroupChatManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupSetAdminLayout,
      @NonNull TextView groupTransferLayout,
      @NonNull TextView groupForbidMemberLayout,
      @NonNull TextView groupApplyLayout,
      @NonNull SwitchButton swForbidAll,
      @NonNull SwitchButton swNeedVerify,
      @NonNull SwitchButton swPrivateChat,
      @NonNull SwitchButton swNetCall,
      @NonNull SwitchButton swMessageInform,
      @NonNull SwitchButton swShowHistory,
      @NonNull SwitchButton swShowQrCode,
      @NonNull SwitchButton swActive,
      @NonNull TextView tvDissolve) {
    this.rootView = rootView;
    this.groupSetAdminLayout = groupSetAdminLayout;
    this.groupTransferLayout = groupTransferLayout;
    this.groupForbidMemberLayout = groupForbidMemberLayout;
    this.groupApplyLayout = groupApplyLayout;
    this.swForbidAll = swForbidAll;
    this.swNeedVerify = swNeedVerify;
    this.swPrivateChat = swPrivateChat;
    this.swNetCall = swNetCall;
    this.swMessageInform = swMessageInform;
    this.swShowHistory = swShowHistory;
    this.swShowQrCode = swShowQrCode;
    this.swActive = swActive;
    this.tvDissolve = tvDissolve;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_group_chat_manage, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatManageBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Any break in this labeled block skips the return and jumps to the error code below. The
    // binding is built only when all thirteen lookups succeed.
    missingId: {
      id = R.id.group_set_admin_layout;
      // findChildViewById returns null when no view under the root has the id, and that null
      // triggers the break.
      TextView groupSetAdminLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupSetAdminLayout == null) {
        break missingId;
      }

      id = R.id.group_transfer_layout;
      TextView groupTransferLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupTransferLayout == null) {
        break missingId;
      }

      id = R.id.group_forbid_member_layout;
      TextView groupForbidMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupForbidMemberLayout == null) {
        break missingId;
      }

      id = R.id.group_apply_layout;
      TextView groupApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupApplyLayout == null) {
        break missingId;
      }

      // From here the same lookup repeats for each SwitchButton in declaration order. Assigning
      // the result to a SwitchButton variable casts it, and a view of another class under that id
      // throws ClassCastException.
      id = R.id.sw_forbid_all;
      SwitchButton swForbidAll = ViewBindings.findChildViewById(rootView, id);
      if (swForbidAll == null) {
        break missingId;
      }

      id = R.id.sw_need_verify;
      SwitchButton swNeedVerify = ViewBindings.findChildViewById(rootView, id);
      if (swNeedVerify == null) {
        break missingId;
      }

      id = R.id.sw_private_chat;
      SwitchButton swPrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (swPrivateChat == null) {
        break missingId;
      }

      id = R.id.sw_net_call;
      SwitchButton swNetCall = ViewBindings.findChildViewById(rootView, id);
      if (swNetCall == null) {
        break missingId;
      }

      id = R.id.sw_message_inform;
      SwitchButton swMessageInform = ViewBindings.findChildViewById(rootView, id);
      if (swMessageInform == null) {
        break missingId;
      }

      id = R.id.sw_show_history;
      SwitchButton swShowHistory = ViewBindings.findChildViewById(rootView, id);
      if (swShowHistory == null) {
        break missingId;
      }

      id = R.id.sw_show_qr_code;
      SwitchButton swShowQrCode = ViewBindings.findChildViewById(rootView, id);
      if (swShowQrCode == null) {
        break missingId;
      }

      id = R.id.sw_active;
      SwitchButton swActive = ViewBindings.findChildViewById(rootView, id);
      if (swActive == null) {
        break missingId;
      }

      id = R.id.tv_dissolve;
      TextView tvDissolve = ViewBindings.findChildViewById(rootView, id);
      if (tvDissolve == null) {
        break missingId;
      }

      // Reached only after every lookup found its view. The argument order must match the
      // constructor's parameter order.
      return new ActivityGroupChatManageBinding((LinearLayout) rootView, groupSetAdminLayout, groupTransferLayout, groupForbidMemberLayout, groupApplyLayout, swForbidAll, swNeedVerify, swPrivateChat, swNetCall, swMessageInform, swShowHistory, swShowQrCode, swActive, tvDissolve);
    }
    // getResourceName returns the full name in the form package:id/name, for example ending in
    // id/sw_active, for the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any one of the thirteen views fails here when bind runs, rather than
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
