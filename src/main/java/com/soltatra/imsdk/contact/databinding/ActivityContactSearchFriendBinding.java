/*
 * Binds the friend search layout to nine typed fields: the search field with its delete and search
 * icons, the result list, two message text views, and the ll_code row, img_code image and
 * tv_user_id text. A caller inflates or binds once and then reads the fields. bind checks the nine
 * ids in order and throws on the first absent one, so a returned instance always holds all nine
 * views.
 */
package com.soltatra.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.imsdk.contact.R;

/**
 * Generated for the layout activity_contact_search_friend from its callers: only the views they use are bound.
 */
public final class ActivityContactSearchFriendBinding implements ViewBinding {
  /**
   * The root that bind casts to LinearLayout and that getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contactSearchFriendDeleteIv;

  @NonNull
  public final EditText contactSearchFriendEdt;

  @NonNull
  public final RecyclerView contactSearchFriendRv;

  /**
   * This text view and the next have their own ids, so a caller can show one message and hide the
   * other independently of the result list.
   */
  @NonNull
  public final TextView contactSearchFriendUserIsMeTv;

  @NonNull
  public final TextView contactSearchFriendUserNotExistTv;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private: only bind calls it, with views already checked for null.
   */
  private ActivityContactSearchFriendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contactSearchFriendDeleteIv, @NonNull EditText contactSearchFriendEdt,
      @NonNull RecyclerView contactSearchFriendRv, @NonNull TextView contactSearchFriendUserIsMeTv,
      @NonNull TextView contactSearchFriendUserNotExistTv, @NonNull ImageView imgCode,
      @NonNull LinearLayout llCode, @NonNull ImageView searchIv, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.contactSearchFriendDeleteIv = contactSearchFriendDeleteIv;
    this.contactSearchFriendEdt = contactSearchFriendEdt;
    this.contactSearchFriendRv = contactSearchFriendRv;
    this.contactSearchFriendUserIsMeTv = contactSearchFriendUserIsMeTv;
    this.contactSearchFriendUserNotExistTv = contactSearchFriendUserNotExistTv;
    this.imgCode = imgCode;
    this.llCode = llCode;
    this.searchIv = searchIv;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent, so the root's own layout_ parameters are not resolved
   * against a container.
   */
  @NonNull
  public static ActivityContactSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent, which is
    // what bind casts; the parent, if any, only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_contact_search_friend, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactSearchFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; a null result breaks out of this block to the throw, with id
    // still naming the view that was absent.
    missingId: {
      id = R.id.contact_search_friend_delete_iv;
      ImageView contactSearchFriendDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchFriendDeleteIv == null) {
        break missingId;
      }

      id = R.id.contact_search_friend_edt;
      EditText contactSearchFriendEdt = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchFriendEdt == null) {
        break missingId;
      }

      id = R.id.contact_search_friend_rv;
      RecyclerView contactSearchFriendRv = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchFriendRv == null) {
        break missingId;
      }

      id = R.id.contact_search_friend_user_is_me_tv;
      TextView contactSearchFriendUserIsMeTv = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchFriendUserIsMeTv == null) {
        break missingId;
      }

      id = R.id.contact_search_friend_user_not_exist_tv;
      TextView contactSearchFriendUserNotExistTv = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchFriendUserNotExistTv == null) {
        break missingId;
      }

      // Lookups run in field order, so a layout missing both img_code and tv_user_id reports
      // img_code.
      id = R.id.img_code;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if rootView is not a LinearLayout, even after
      // all nine lookups succeed.
      return new ActivityContactSearchFriendBinding((LinearLayout) rootView, contactSearchFriendDeleteIv,
          contactSearchFriendEdt, contactSearchFriendRv, contactSearchFriendUserIsMeTv,
          contactSearchFriendUserNotExistTv, imgCode, llCode, searchIv, tvUserId);
    }
    // getResourceName gives the package, type and entry name of the id, so the message is readable
    // without looking up the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
