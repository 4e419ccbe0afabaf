/*
 * Binds the team home screen: a card area, the today, yesterday and month text views, and a
 * RecyclerView with a SmartRefreshLayout. inflate creates activity_team_home and delegates to
 * bind, which resolves the six views by id and throws a NullPointerException naming the first one
 * it cannot find. The returned binding holds the views in public final fields for the screen's
 * code to fill.
 */
package cn.soltatra.im.databinding;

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

import blog.cpoatcrs.mc2qa6ql67.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Generated for the layout activity_team_home from its callers: only the views they use are bound.
 */
public final class ActivityTeamHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaCard;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvYesterday;

  private ActivityTeamHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout areaCard,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl, @NonNull TextView tvMonth,
      @NonNull TextView tvToday, @NonNull TextView tvYesterday) {
    this.rootView = rootView;
    this.areaCard = areaCard;
    this.rv = rv;
    this.srl = srl;
    this.tvMonth = tvMonth;
    this.tvToday = tvToday;
    this.tvYesterday = tvYesterday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's root; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_team_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamHomeBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break on the first null lookup, with id still holding that view's id;
    // control falls through to the return only when all six were found.
    missingId: {
      id = R.id.area_card;
      LinearLayout areaCard = ViewBindings.findChildViewById(rootView, id);
      if (areaCard == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, not the root itself, so srl and rv are
      // found wherever they sit below it.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTeamHomeBinding((LinearLayout) rootView, areaCard, rv, srl, tvMonth, tvToday,
          tvYesterday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
