/*
 * Binds the group contact layout: a search field with its clear icon, a list, and an included
 * header that gets its own HeaderSubsetManagerBinding. bind finds the header first and builds that
 * nested binding from it, then looks up the other three views. The first absent id ends in a
 * NullPointerException naming it.
 */
package com.soltatra.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.imsdk.contact.R;

/**
 * Generated for the layout activity_group_contact from its callers: only the views they use are bound.
 */
public final class ActivityGroupContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view: the header's views are reached through that binding rather than
   * through fields here.
   */
  @NonNull
  public final HeaderSubsetManagerBinding areaActionBar;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final EditText contactSearchEdt;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityGroupContactBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderSubsetManagerBinding areaActionBar, @NonNull ImageView clearIv,
      @NonNull EditText contactSearchEdt, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.areaActionBar = areaActionBar;
    this.clearIv = clearIv;
    this.contactSearchEdt = contactSearchEdt;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.area_action_bar;
      // Looked up as a plain View because only its presence is checked here; the header's own
      // views are resolved by HeaderSubsetManagerBinding.bind in the next step.
      View areaActionBar = ViewBindings.findChildViewById(rootView, id);
      if (areaActionBar == null) {
        break missingId;
      }
      // Runs before clear_iv and the others are looked up, so anything thrown from the header's
      // binding surfaces before this layout's remaining ids are checked.
      HeaderSubsetManagerBinding binding_areaActionBar = HeaderSubsetManagerBinding.bind(areaActionBar);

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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a LinearLayout.
      return new ActivityGroupContactBinding((LinearLayout) rootView, binding_areaActionBar, clearIv,
          contactSearchEdt, recyclerView);
    }
    // id here names the outer lookup that failed; the header's binding never sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
