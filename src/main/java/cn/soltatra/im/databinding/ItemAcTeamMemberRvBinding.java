/*
 * Holds the views of one item_ac_team_member_rv row, a LinearLayout with four TextViews: btRemove,
 * tvJoinTime, tvName and tvOnline. bind resolves the four children in declaration order and builds
 * the holder, or throws a NullPointerException naming the first missing id. The inflate overloads
 * only create the row before delegating to bind.
 */
package cn.soltatra.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blog.cpoatcrs.mc2qa6ql67.R;

public final class ItemAcTeamMemberRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btRemove;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  private ItemAcTeamMemberRvBinding(@NonNull LinearLayout rootView, @NonNull TextView btRemove,
      @NonNull TextView tvJoinTime, @NonNull TextView tvName, @NonNull TextView tvOnline) {
    this.rootView = rootView;
    this.btRemove = btRemove;
    this.tvJoinTime = tvJoinTime;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcTeamMemberRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcTeamMemberRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the row itself, which bind needs.
    // Attaching afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ac_team_member_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcTeamMemberRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_remove;
      TextView btRemove = ViewBindings.findChildViewById(rootView, id);
      if (btRemove == null) {
        break missingId;
      }

      id = R.id.tv_join_time;
      TextView tvJoinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      // The root cast is done last, after every child lookup succeeds. A root that is not a
      // LinearLayout therefore surfaces as ClassCastException rather than the missing-view error.
      return new ItemAcTeamMemberRvBinding((LinearLayout) rootView, btRemove, tvJoinTime, tvName,
          tvOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
