/*
 * Gives typed access to the views of the search screen: a back button, a title, a search field
 * with clear and search icons, and a scrolling content area. That area holds friend, group and
 * chat result sections, each with a list and a show-more text, plus an empty-state text and a
 * status view. Callers either inflate the layout with one of the two inflate methods or wrap an
 * already inflated tree with bind. Both paths end in bind, which resolves every required view once
 * and stores it in a final field. After construction the object only hands out these stored
 * references and holds no other state.
 */
package com.soltatra.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.imsdk.contact.R;

/**
 * Instances are created only through bind, so every field is non-null once an instance is
 * returned.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final NestedScrollView contentSv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final EditText search;

  @NonNull
  public final LinearLayoutCompat searchChatLl;

  @NonNull
  public final LinearLayoutCompat searchFriendLl;

  @NonNull
  public final RecyclerView searchFriendRv;

  @NonNull
  public final LinearLayoutCompat searchGroupLl;

  @NonNull
  public final RecyclerView searchGroupRv;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView searchMoreFriendTv;

  @NonNull
  public final TextView searchMoreGroupTv;

  @NonNull
  public final TextView searchMoreMessageTv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatus;

  /**
   * Private so that the view lookups and the missing-view check in bind cannot be skipped; the
   * arguments arrive in the same order as the lookups there.
   */
  private ActivitySearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView chatList, @NonNull ImageView clearIv,
      @NonNull NestedScrollView contentSv, @NonNull TextView emptyTv, @NonNull ImageView ivLeftBack,
      @NonNull RelativeLayout llSearch, @NonNull EditText search,
      @NonNull LinearLayoutCompat searchChatLl, @NonNull LinearLayoutCompat searchFriendLl,
      @NonNull RecyclerView searchFriendRv, @NonNull LinearLayoutCompat searchGroupLl,
      @NonNull RecyclerView searchGroupRv, @NonNull ImageView searchIv,
      @NonNull TextView searchMoreFriendTv, @NonNull TextView searchMoreGroupTv,
      @NonNull TextView searchMoreMessageTv, @NonNull TextView tvTitle, @NonNull View vStatus) {
    this.rootView = rootView;
    this.chatList = chatList;
    this.clearIv = clearIv;
    this.contentSv = contentSv;
    this.emptyTv = emptyTv;
    this.ivLeftBack = ivLeftBack;
    this.llSearch = llSearch;
    this.search = search;
    this.searchChatLl = searchChatLl;
    this.searchFriendLl = searchFriendLl;
    this.searchFriendRv = searchFriendRv;
    this.searchGroupLl = searchGroupLl;
    this.searchGroupRv = searchGroupRv;
    this.searchIv = searchIv;
    this.searchMoreFriendTv = searchMoreFriendTv;
    this.searchMoreGroupTv = searchMoreGroupTv;
    this.searchMoreMessageTv = searchMoreMessageTv;
    this.tvTitle = tvTitle;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters for the root.
    // Attachment is always false here and is done by hand below, which keeps the returned view
    // equal to the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that already holds the activity_search tree and inflates nothing itself. The
   * root passed in must be a LinearLayoutCompat, because it is cast to that type when the binding
   * is built.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the constructor and
    // falling through to the throw. Lookups run in a fixed order, so if both clear_iv and search
    // are absent, the error names clear_iv, the earlier one.
    missingId: {
      id = R.id.chatList;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.clear_iv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.content_sv;
      NestedScrollView contentSv = ViewBindings.findChildViewById(rootView, id);
      if (contentSv == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.llSearch;
      RelativeLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_chat_ll;
      LinearLayoutCompat searchChatLl = ViewBindings.findChildViewById(rootView, id);
      if (searchChatLl == null) {
        break missingId;
      }

      id = R.id.search_friend_ll;
      LinearLayoutCompat searchFriendLl = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendLl == null) {
        break missingId;
      }

      id = R.id.search_friend_rv;
      RecyclerView searchFriendRv = ViewBindings.findChildViewById(rootView, id);
      if (searchFriendRv == null) {
        break missingId;
      }

      id = R.id.search_group_ll;
      LinearLayoutCompat searchGroupLl = ViewBindings.findChildViewById(rootView, id);
      if (searchGroupLl == null) {
        break missingId;
      }

      id = R.id.search_group_rv;
      RecyclerView searchGroupRv = ViewBindings.findChildViewById(rootView, id);
      if (searchGroupRv == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_more_friend_tv;
      TextView searchMoreFriendTv = ViewBindings.findChildViewById(rootView, id);
      if (searchMoreFriendTv == null) {
        break missingId;
      }

      id = R.id.search_more_group_tv;
      TextView searchMoreGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (searchMoreGroupTv == null) {
        break missingId;
      }

      id = R.id.search_more_message_tv;
      TextView searchMoreMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (searchMoreMessageTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups succeeded. A root that is not a
      // LinearLayoutCompat fails here with a ClassCastException instead of the missing-view error.
      return new ActivitySearchBinding((LinearLayoutCompat) rootView, chatList, clearIv, contentSv,
          emptyTv, ivLeftBack, llSearch, search, searchChatLl, searchFriendLl, searchFriendRv,
          searchGroupLl, searchGroupRv, searchIv, searchMoreFriendTv, searchMoreGroupTv,
          searchMoreMessageTv, tvTitle, vStatus);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message shows a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
