/*
 * Binds the new friend layout to its empty notice text and its list, under a LinearLayout root.
 * bind checks both ids in order and throws on the first absent one, so an instance always holds
 * both views.
 */
package com.soltatra.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.imsdk.contact.R;

/**
 * View binding for activity_new_friend: the empty notice and the request list under the title bar.
 */
public final class ActivityNewFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newFriendEmptyTv;

  @NonNull
  public final RecyclerView newFriendRv;

  /**
   * Private, reached only from bind with both views already found.
   */
  private ActivityNewFriendBinding(@NonNull LinearLayout rootView, @NonNull TextView newFriendEmptyTv,
      @NonNull RecyclerView newFriendRv) {
    this.rootView = rootView;
    this.newFriendEmptyTv = newFriendEmptyTv;
    this.newFriendRv = newFriendRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; the root is inflated unattached and then added,
   * so bind still gets the layout root.
   */
  @NonNull
  public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFriendBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the return and goes to the throw, with id naming the lookup that returned
    // null.
    missingId: {
      id = R.id.new_friend_empty_tv;
      TextView newFriendEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (newFriendEmptyTv == null) {
        break missingId;
      }

      id = R.id.new_friend_rv;
      RecyclerView newFriendRv = ViewBindings.findChildViewById(rootView, id);
      if (newFriendRv == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a LinearLayout.
      return new ActivityNewFriendBinding((LinearLayout) rootView, newFriendEmptyTv, newFriendRv);
    }
    // The id is reported by resource name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
