/*
 * Binds the contact invite layout to four typed fields: a clear icon, a search field, a list and a
 * side text view. Instances come from inflate or bind, and bind finds each view below the root and
 * throws on the first one absent.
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
 * Generated for the layout activity_contact_invite from its callers: only the views they use are bound.
 */
public final class ActivityContactInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final EditText contactSearchEdt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sidebarView;

  /**
   * Reached only from bind, after all four views were found.
   */
  private ActivityContactInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearIv,
      @NonNull EditText contactSearchEdt, @NonNull RecyclerView recyclerView,
      @NonNull TextView sidebarView) {
    this.rootView = rootView;
    this.clearIv = clearIv;
    this.contactSearchEdt = contactSearchEdt;
    this.recyclerView = recyclerView;
    this.sidebarView = sidebarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it after
   * inflating with attach off, so that bind still receives the layout root.
   */
  @NonNull
  public static ActivityContactInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactInviteBinding bind(@NonNull View rootView) {
    int id;
    // Any break lands on the throw below with id naming the lookup that failed; the return inside
    // runs only when all four views exist.
    missingId: {
      id = R.id.clear_iv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.contact_search_edt;
      EditText contactSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchEdt == null) {
        break missingId;
      }

      // The same id is bound in the group contact layout too; ids are shared across layouts, and
      // this lookup only searches below this rootView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sidebar_view;
      TextView sidebarView = ViewBindings.findChildViewById(rootView, id);
      if (sidebarView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new ActivityContactInviteBinding((LinearLayout) rootView, clearIv, contactSearchEdt,
          recyclerView, sidebarView);
    }
    // The message names the missing view by its resource name, not by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
