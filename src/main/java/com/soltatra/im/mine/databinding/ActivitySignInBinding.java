/*
 * Binds the sign-in screen: a CalendarView from com.haibin.calendarview, two LinearLayout groups
 * and nine TextViews beneath a LinearLayout root. bind checks the twelve required views one after
 * another, and the first absent one stops the search and is reported by resource name. The
 * constructor is private and only stores what bind found, so inflate and bind are the only ways to
 * obtain an instance.
 */
package com.soltatra.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.soltatra.im.mine.R;

/**
 * Generated for the layout activity_sign_in from its callers: only the views they use are bound.
 */
public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCalendarTitleYear;

  @NonNull
  public final TextView btRule;

  @NonNull
  public final TextView btSignIn;

  /**
   * Typed as the com.haibin.calendarview CalendarView, not android.widget.CalendarView. The import
   * decides this, so changing it changes which widget bind expects under calendar_view.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final TextView tvAreaSignInTips;

  @NonNull
  public final TextView tvCumulativeSignIn;

  @NonNull
  public final TextView tvSignInPoints;

  @NonNull
  public final TextView tvSignInTips;

  @NonNull
  public final TextView tvSignInTitle;

  @NonNull
  public final TextView tvTotalPoints;

  /**
   * Thirteen parameters in the same order as the fields. bind passes them by position, so any
   * reordering here must be mirrored at the return in bind.
   */
  private ActivitySignInBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btCalendarTitleYear, @NonNull TextView btRule, @NonNull TextView btSignIn,
      @NonNull CalendarView calendarView, @NonNull LinearLayout llPoints,
      @NonNull LinearLayout llSignIn, @NonNull TextView tvAreaSignInTips,
      @NonNull TextView tvCumulativeSignIn, @NonNull TextView tvSignInPoints,
      @NonNull TextView tvSignInTips, @NonNull TextView tvSignInTitle,
      @NonNull TextView tvTotalPoints) {
    this.rootView = rootView;
    this.btCalendarTitleYear = btCalendarTitleYear;
    this.btRule = btRule;
    this.btSignIn = btSignIn;
    this.calendarView = calendarView;
    this.llPoints = llPoints;
    this.llSignIn = llSignIn;
    this.tvAreaSignInTips = tvAreaSignInTips;
    this.tvCumulativeSignIn = tvCumulativeSignIn;
    this.tvSignInPoints = tvSignInPoints;
    this.tvSignInTips = tvSignInTips;
    this.tvSignInTitle = tvSignInTitle;
    this.tvTotalPoints = tvTotalPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root tag are not turned into layout params until
    // the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand keeps the value passed to bind equal to the new
    // root. A null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in a row, each recording its id first, and leaving the block early skips
    // the constructor. For example, if only tv_total_points, the last lookup, is missing, eleven
    // views are found before id becomes R.id.tv_total_points and the break fires.
    missingId: {
      id = R.id.bt_calendar_title_year;
      TextView btCalendarTitleYear = ViewBindings.findChildViewById(rootView, id);
      if (btCalendarTitleYear == null) {
        break missingId;
      }

      id = R.id.bt_rule;
      TextView btRule = ViewBindings.findChildViewById(rootView, id);
      if (btRule == null) {
        break missingId;
      }

      id = R.id.bt_sign_in;
      TextView btSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btSignIn == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      // The search descends into child groups, so calendar_view may sit inside a nested container
      // and still be found.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ll_points;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.ll_sign_in;
      LinearLayout llSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.tv_area_sign_in_tips;
      TextView tvAreaSignInTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaSignInTips == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_sign_in;
      TextView tvCumulativeSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeSignIn == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_points;
      TextView tvSignInPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInPoints == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_tips;
      TextView tvSignInTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTips == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_title;
      TextView tvSignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_points;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      return new ActivitySignInBinding((LinearLayout) rootView, btCalendarTitleYear, btRule, btSignIn,
          calendarView, llPoints, llSignIn, tvAreaSignInTips, tvCumulativeSignIn, tvSignInPoints,
          tvSignInTips, tvSignInTitle, tvTotalPoints);
    }
    // getResourceName expands the int into a readable name, so the message identifies the view
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
