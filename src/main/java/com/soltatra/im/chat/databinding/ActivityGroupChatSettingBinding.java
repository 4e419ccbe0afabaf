/*
 * Wraps the group chat settings screen so its controls are reached as typed fields instead of
 * repeated id lookups. inflate builds the view tree and hands it to bind, which looks up each
 * required child in a fixed order and binds the two included sections through their own binding
 * classes. Only after every lookup succeeds does bind call the private constructor, so an instance
 * that exists has every field filled. The first absent id stops the sequence and is reported by
 * its resource name. The layout root must be a LinearLayout, or the final cast fails.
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
 * Generated for the layout activity_group_chat_setting from its callers: only the views they use are bound.
 */
public final class ActivityGroupChatSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other view held here was found as a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a nested binding rather than a raw view, so the notice text is reached through this
   * field's own groupNotice field.
   */
  @NonNull
  public final IncludeChatGroupNoticeBinding chatGroupNoticeLayout;

  @NonNull
  public final LinearLayout groupChatManagerLayout;

  @NonNull
  public final LinearLayout groupChatManagerNickLayout;

  @NonNull
  public final SwitchButton groupChatManagerNoPromt;

  @NonNull
  public final TextView groupComplaintTv;

  @NonNull
  public final TextView groupDeleteHistoryTv;

  /**
   * Also a nested binding: the group's name, avatar, member count and member list are reached
   * through its fields.
   */
  @NonNull
  public final IncludeGroupInfoBinding groupInfoLayout;

  @NonNull
  public final LinearLayout groupInfoQrCodeLayout;

  @NonNull
  public final TextView groupNickName;

  @NonNull
  public final TextView groupQuitTv;

  @NonNull
  public final LinearLayout groupRobotLayout;

  @NonNull
  public final TextView groupSettingSearchHistory;

  @NonNull
  public final SwitchButton groupSettingUpSwitch;

  @NonNull
  public final TextView robotNumTv;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View viewLine;

  private ActivityGroupChatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeChatGroupNoticeBinding chatGroupNoticeLayout,
      @NonNull LinearLayout groupChatManagerLayout, @NonNull LinearLayout groupChatManagerNickLayout,
      @NonNull SwitchButton groupChatManagerNoPromt, @NonNull TextView groupComplaintTv,
      @NonNull TextView groupDeleteHistoryTv, @NonNull IncludeGroupInfoBinding groupInfoLayout,
      @NonNull LinearLayout groupInfoQrCodeLayout, @NonNull TextView groupNickName,
      @NonNull TextView groupQuitTv, @NonNull LinearLayout groupRobotLayout,
      @NonNull TextView groupSettingSearchHistory, @NonNull SwitchButton groupSettingUpSwitch,
      @NonNull TextView robotNumTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.chatGroupNoticeLayout = chatGroupNoticeLayout;
    this.groupChatManagerLayout = groupChatManagerLayout;
    this.groupChatManagerNickLayout = groupChatManagerNickLayout;
    this.groupChatManagerNoPromt = groupChatManagerNoPromt;
    this.groupComplaintTv = groupComplaintTv;
    this.groupDeleteHistoryTv = groupDeleteHistoryTv;
    this.groupInfoLayout = groupInfoLayout;
    this.groupInfoQrCodeLayout = groupInfoQrCodeLayout;
    this.groupNickName = groupNickName;
    this.groupQuitTv = groupQuitTv;
    this.groupRobotLayout = groupRobotLayout;
    this.groupSettingSearchHistory = groupSettingSearchHistory;
    this.groupSettingUpSwitch = groupSettingUpSwitch;
    this.robotNumTv = robotNumTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and this call returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_group_chat_setting, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatSettingBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Any break leaves this labeled block, skips the return and falls through to the exception, so
    // later lookups never run.
    missingId: {
      id = R.id.chat_group_notice_layout;
      // findChildViewById searches below rootView, not rootView itself, so the root's own id never
      // matches here.
      View chatGroupNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupNoticeLayout == null) {
        break missingId;
      }
      // The included layout's root, found under its include id, is bound by
      // IncludeChatGroupNoticeBinding; a view missing inside it makes that inner bind throw with
      // the inner id before any later lookup here runs.
      IncludeChatGroupNoticeBinding binding_chatGroupNoticeLayout = IncludeChatGroupNoticeBinding.bind(chatGroupNoticeLayout);

      id = R.id.group_chat_manager_layout;
      LinearLayout groupChatManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerLayout == null) {
        break missingId;
      }

      id = R.id.group_chat_manager_nick_layout;
      LinearLayout groupChatManagerNickLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerNickLayout == null) {
        break missingId;
      }

      id = R.id.group_chat_manager_no_promt;
      SwitchButton groupChatManagerNoPromt = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerNoPromt == null) {
        break missingId;
      }

      id = R.id.group_complaint_tv;
      TextView groupComplaintTv = ViewBindings.findChildViewById(rootView, id);
      if (groupComplaintTv == null) {
        break missingId;
      }

      id = R.id.group_delete_history_tv;
      TextView groupDeleteHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (groupDeleteHistoryTv == null) {
        break missingId;
      }

      id = R.id.group_info_layout;
      View groupInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoLayout == null) {
        break missingId;
      }
      // Same pattern as the notice block: a failure inside the group info section surfaces with
      // that section's missing id.
      IncludeGroupInfoBinding binding_groupInfoLayout = IncludeGroupInfoBinding.bind(groupInfoLayout);

      id = R.id.group_info_qr_code_layout;
      LinearLayout groupInfoQrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoQrCodeLayout == null) {
        break missingId;
      }

      id = R.id.group_nick_name;
      TextView groupNickName = ViewBindings.findChildViewById(rootView, id);
      if (groupNickName == null) {
        break missingId;
      }

      id = R.id.group_quit_tv;
      TextView groupQuitTv = ViewBindings.findChildViewById(rootView, id);
      if (groupQuitTv == null) {
        break missingId;
      }

      id = R.id.group_robot_layout;
      LinearLayout groupRobotLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupRobotLayout == null) {
        break missingId;
      }

      id = R.id.group_setting_search_history;
      TextView groupSettingSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingSearchHistory == null) {
        break missingId;
      }

      id = R.id.group_setting_up_switch;
      SwitchButton groupSettingUpSwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingUpSwitch == null) {
        break missingId;
      }

      id = R.id.robot_num_tv;
      TextView robotNumTv = ViewBindings.findChildViewById(rootView, id);
      if (robotNumTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; a root of any type other than LinearLayout
      // throws ClassCastException here.
      return new ActivityGroupChatSettingBinding((LinearLayout) rootView, binding_chatGroupNoticeLayout,
          groupChatManagerLayout, groupChatManagerNickLayout, groupChatManagerNoPromt,
          groupComplaintTv, groupDeleteHistoryTv, binding_groupInfoLayout, groupInfoQrCodeLayout,
          groupNickName, groupQuitTv, groupRobotLayout, groupSettingSearchHistory,
          groupSettingUpSwitch, robotNumTv, viewLine);
    }
    // getResourceName gives the full name, in the form package:id/entry, so if group_quit_tv were
    // absent the message would end with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
