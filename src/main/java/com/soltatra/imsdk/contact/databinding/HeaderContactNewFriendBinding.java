/*
 * Binds the new friend header layout: a ConstraintLayout root holding a label TextView and a count
 * TextView. The inflate overloads inflate the layout, optionally add it to a parent, and pass the
 * view to bind. bind looks up both text views by id and throws on the first one that is missing.
 */
package com.soltatra.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.imsdk.contact.R;

public final class HeaderContactNewFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContactTopItemNewFriend;

  @NonNull
  public final TextView tvContactTopItemNewFriendNum;

  private HeaderContactNewFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContactTopItemNewFriend,
      @NonNull TextView tvContactTopItemNewFriendNum) {
    this.rootView = rootView;
    this.tvContactTopItemNewFriend = tvContactTopItemNewFriend;
    this.tvContactTopItemNewFriendNum = tvContactTopItemNewFriendNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderContactNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderContactNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params, and the view is added only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_contact_new_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderContactNewFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view's id. For example, if the label is
    // found but the count is not, id holds the count view's id when the exception is built.
    missingId: {
      id = R.id.tv_contact_top_item_new_friend;
      TextView tvContactTopItemNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTopItemNewFriend == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps the error message pointing at the view that
      // failed.
      id = R.id.tv_contact_top_item_new_friend_num;
      TextView tvContactTopItemNewFriendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTopItemNewFriendNum == null) {
        break missingId;
      }

      // Both views were found, so the root is cast to ConstraintLayout and wrapped.
      return new HeaderContactNewFriendBinding((ConstraintLayout) rootView,
          tvContactTopItemNewFriend, tvContactTopItemNewFriendNum);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
