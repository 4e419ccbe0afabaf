/*
 * Typed view binding for the activity_country_code layout. inflate builds the view tree and bind
 * looks up the clear button, search field and RecyclerView by id. bind fails at once if any of
 * them is missing. Callers then use getRoot() and the three final fields instead of repeated
 * findViewById calls.
 */
package com.soltatra.login.databinding;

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

import com.soltatra.login.R;

public final class ActivityCountryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rv;

  private ActivityCountryCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btClear,
      @NonNull EditText etSearch, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btClear = btClear;
    this.etSearch = etSearch;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form returns a detached tree, for callers that attach getRoot() themselves.
   */
  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so bind always
    // receives the layout's own root rather than the parent. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. A break therefore leaves id naming the first
    // missing view, which the code after the block reports.
    missingId: {
      id = R.id.bt_clear;
      ImageView btClear = ViewBindings.findChildViewById(rootView, id);
      if (btClear == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityCountryCodeBinding((LinearLayout) rootView, btClear, etSearch, rv);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
