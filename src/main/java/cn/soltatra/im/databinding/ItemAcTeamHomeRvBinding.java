/*
 * Holds the views of one item_ac_team_home_rv row: a ConstraintLayout with an ImageView, a
 * FrameLayout and three TextViews, so an adapter can fill and wire a row without calling
 * findViewById. inflate creates the row and hands it to bind. bind looks up each required child in
 * a fixed order. It either returns a filled holder or throws, naming the first id it could not
 * find.
 */
package cn.soltatra.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blog.cpoatcrs.mc2qa6ql67.R;

public final class ItemAcTeamHomeRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final FrameLayout btCopy;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTop;

  private ItemAcTeamHomeRvBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull FrameLayout btCopy, @NonNull TextView tvCode, @NonNull TextView tvName,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btCopy = btCopy;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcTeamHomeRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcTeamHomeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the row layout params generated by parent. The
    // optional addView then attaches it, and bind receives the row root rather than parent.
    View root = inflater.inflate(R.layout.item_ac_team_home_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcTeamHomeRvBinding bind(@NonNull View rootView) {
    // id always holds the most recent lookup, so when a break leaves the block it names the
    // missing view. For example, if tv_code is absent, the exception reports tv_code even though
    // arrow and bt_copy were found.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bt_copy;
      FrameLayout btCopy = ViewBindings.findChildViewById(rootView, id);
      if (btCopy == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new ItemAcTeamHomeRvBinding((ConstraintLayout) rootView, arrow, btCopy, tvCode, tvName,
          tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
