/*
 * Binds the included group info block: name row, avatar, member row, member count, a member list
 * and an arrow label. bind looks up the seven children in order under the root and throws, naming
 * the id, at the first one absent. The group chat settings binding calls bind on this block's root
 * and exposes the result as its groupInfoLayout field. inflate makes the block standalone,
 * attaching it to a parent only when asked.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.im.chat.R;

/**
 * Generated for the layout include_group_info from its callers: only the views they use are bound.
 */
public final class IncludeGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView for the count; the binding sets no text, so the label shows whatever the layout
   * gives it until the caller updates it.
   */
  @NonNull
  public final TextView chatGroupCount;

  /**
   * The member list gets no LayoutManager or adapter here; without a LayoutManager a RecyclerView
   * lays out no items.
   */
  @NonNull
  public final RecyclerView chatGroupInfoRv;

  /**
   * Typed as TextView, not ImageView, so the arrow is whatever the layout gives that text view.
   */
  @NonNull
  public final TextView chatManageRightArrow;

  /**
   * groupMemberLayout and groupNameLayout are the row containers, separate from the text and list
   * views inside them.
   */
  @NonNull
  public final LinearLayout groupMemberLayout;

  @NonNull
  public final LinearLayout groupNameLayout;

  @NonNull
  public final ImageView groupSettingAvatar;

  @NonNull
  public final TextView groupSettingNameTv;

  /**
   * Private; reached only from bind after all seven views were found.
   */
  private IncludeGroupInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView chatGroupCount,
      @NonNull RecyclerView chatGroupInfoRv, @NonNull TextView chatManageRightArrow,
      @NonNull LinearLayout groupMemberLayout, @NonNull LinearLayout groupNameLayout,
      @NonNull ImageView groupSettingAvatar, @NonNull TextView groupSettingNameTv) {
    this.rootView = rootView;
    this.chatGroupCount = chatGroupCount;
    this.chatGroupInfoRv = chatGroupInfoRv;
    this.chatManageRightArrow = chatManageRightArrow;
    this.groupMemberLayout = groupMemberLayout;
    this.groupNameLayout = groupNameLayout;
    this.groupSettingAvatar = groupSettingAvatar;
    this.groupSettingNameTv = groupSettingNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root's layout_ attributes apply only once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.include_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGroupInfoBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, so after a break it names the missing view.
    int id;
    missingId: {
      // Searched among descendants only, so none of these ids may be the block's own root id.
      id = R.id.chat_group_count;
      TextView chatGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupCount == null) {
        break missingId;
      }

      id = R.id.chat_group_info_rv;
      RecyclerView chatGroupInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupInfoRv == null) {
        break missingId;
      }

      id = R.id.chat_manage_right_arrow;
      TextView chatManageRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (chatManageRightArrow == null) {
        break missingId;
      }

      id = R.id.group_member_layout;
      LinearLayout groupMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberLayout == null) {
        break missingId;
      }

      id = R.id.group_name_layout;
      LinearLayout groupNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupNameLayout == null) {
        break missingId;
      }

      id = R.id.group_setting_avatar;
      ImageView groupSettingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingAvatar == null) {
        break missingId;
      }

      id = R.id.group_setting_name_tv;
      TextView groupSettingNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingNameTv == null) {
        break missingId;
      }

      // The cast requires the block's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new IncludeGroupInfoBinding((LinearLayout) rootView, chatGroupCount, chatGroupInfoRv,
          chatManageRightArrow, groupMemberLayout, groupNameLayout, groupSettingAvatar,
          groupSettingNameTv);
    }
    // Example: with chat_manage_right_arrow missing, the first two lookups pass and the message
    // names that third id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
