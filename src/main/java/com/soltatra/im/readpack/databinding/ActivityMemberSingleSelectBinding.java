/*
 * Binds the views of the activity_member_single_select layout: a ConstraintLayout root holding a
 * search area, a clear icon, an included action bar, a search text field and a RecyclerView.
 * Callers get an instance only through inflate or bind. inflate builds the view tree and passes it
 * to bind. bind finds every required child by ID and throws at the first one it cannot find. All
 * references are final, so one binding stays tied to one view tree.
 */
package com.soltatra.im.readpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.base.databinding.ActionBarBinding;
import com.soltatra.im.readpack.R;

public final class ActivityMemberSingleSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaSearch;

  @NonNull
  public final ImageView clearIv;

  /**
   * Holds the binding for the included action bar layout, typed as ActionBarBinding rather than
   * View, so the action bar's own children are reached through it.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final EditText memberSearchEdt;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMemberSingleSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaSearch, @NonNull ImageView clearIv,
      @NonNull ActionBarBinding flActionBar, @NonNull EditText memberSearchEdt,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.areaSearch = areaSearch;
    this.clearIv = clearIv;
    this.flActionBar = flActionBar;
    this.memberSearchEdt = memberSearchEdt;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can build layout params from it, but attachToRoot is false so
    // it returns the layout root, which bind needs. Attaching is then done by hand, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_member_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberSingleSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching. When a child is absent, the break jumps
    // past the block with id still naming that child. Lookups run in field order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.area_search;
      LinearLayout areaSearch = ViewBindings.findChildViewById(rootView, id);
      if (areaSearch == null) {
        break missingId;
      }

      id = R.id.clear_iv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The included layout's root is only wrapped once it is known to exist, because
      // ActionBarBinding.bind is called on the found view.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.member_search_edt;
      EditText memberSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (memberSearchEdt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException, even after all children were found.
      return new ActivityMemberSingleSelectBinding((ConstraintLayout) rootView, areaSearch,
          clearIv, binding_flActionBar, memberSearchEdt, recyclerView);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
