/*
 * Binds the sign-in-record screen to a RecyclerView and three TextViews under a LinearLayout root.
 * inflate creates the views and passes the new root to bind. bind confirms each required id is
 * present before constructing the binding, and it throws rather than returning a partial one.
 */
package com.soltatra.im.mine.databinding;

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

import com.soltatra.im.mine.R;

/**
 * Generated for the layout activity_sign_in_record from its callers: only the views they use are bound.
 */
public final class ActivitySignInRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCalendar;

  /**
   * The point-record binding uses the same field name and id for its list. Ids are resolved only
   * within the given root, so sharing R.id.rv across layouts causes no clash.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvTotalPoint;

  private ActivitySignInRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView btCalendar,
      @NonNull RecyclerView rv, @NonNull TextView tvCalendar, @NonNull TextView tvTotalPoint) {
    this.rootView = rootView;
    this.btCalendar = btCalendar;
    this.rv = rv;
    this.tvCalendar = tvCalendar;
    this.tvTotalPoint = tvTotalPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because otherwise addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_sign_in_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInRecordBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order bt_calendar, rv, tv_calendar, tv_total_point. For example, with rv
    // missing, id stays R.id.rv and the later two views are never searched.
    missingId: {
      id = R.id.bt_calendar;
      TextView btCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btCalendar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_total_point;
      TextView tvTotalPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoint == null) {
        break missingId;
      }

      return new ActivitySignInRecordBinding((LinearLayout) rootView, btCalendar, rv, tvCalendar,
          tvTotalPoint);
    }
    // Converts the last assigned id into its resource name. This line is reached only after a
    // break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
