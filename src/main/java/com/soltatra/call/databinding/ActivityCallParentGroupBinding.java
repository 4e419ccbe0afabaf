/*
 * Binds the call-parent-group layout: a linear layout, a recycler view, and one included call
 * area. The call area is bound as its own IncludeCallAreaBinding. bind checks the ids in order and
 * throws for the first one it cannot find. A missing view inside the included area is reported by
 * the nested bind.
 */
package com.soltatra.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.call.R;

/**
 * Generated for the layout activity_call_parent_group from its callers: only the views they use are bound.
 */
public final class ActivityCallParentGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaGroup;

  @NonNull
  public final IncludeCallAreaBinding areaLarge;

  @NonNull
  public final RecyclerView rv;

  /**
   * The constructor is private, so bind's checks always run before an instance exists.
   */
  private ActivityCallParentGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaGroup, @NonNull IncludeCallAreaBinding areaLarge,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.areaGroup = areaGroup;
    this.areaLarge = areaLarge;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallParentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallParentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the layout's own root reaches bind. Attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_call_parent_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallParentGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.area_group;
      LinearLayout areaGroup = ViewBindings.findChildViewById(rootView, id);
      if (areaGroup == null) {
        break missingId;
      }

      id = R.id.area_large;
      // This view is fetched as a plain View because it is wrapped in IncludeCallAreaBinding
      // rather than kept as is.
      View areaLarge = ViewBindings.findChildViewById(rootView, id);
      if (areaLarge == null) {
        break missingId;
      }
      // The nested bind checks the included area's own views and throws on its own if one is
      // absent. In that case rv is never looked up.
      IncludeCallAreaBinding binding_areaLarge = IncludeCallAreaBinding.bind(areaLarge);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ActivityCallParentGroupBinding((LinearLayout) rootView, areaGroup, binding_areaLarge,
          rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
