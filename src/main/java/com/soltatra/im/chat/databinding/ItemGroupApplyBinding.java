/*
 * Binds the group application item layout on a ConstraintLayout root, holding an avatar image, a
 * checkBox text view, postscript and title texts, and the root again as itemGroupApplyRoot.
 * Inflation of R.layout.item_group_apply flows through the inflate overloads into bind, which
 * resolves the four children in order and fails on the first missing id. It uses ids avatar,
 * checkBox and postscript_tv, which ItemGroupAidBinding also uses. Each binding searches only
 * under the root it is given, so the two layouts do not interfere.
 */
package com.soltatra.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 社群申请
 */
public final class ItemGroupApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView checkBox;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout itemGroupApplyRoot;

  @NonNull
  public final TextView postscriptTv;

  @NonNull
  public final TextView titleTv;

  private ItemGroupApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView checkBox,
      @NonNull ConstraintLayout itemGroupApplyRoot, @NonNull TextView postscriptTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkBox = checkBox;
    this.itemGroupApplyRoot = itemGroupApplyRoot;
    this.postscriptTv = postscriptTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, and the optional addView below
    // does the attaching. Either way, bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_group_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are searched in the order avatar, checkBox, postscript_tv, title_tv, and the first
    // null among them decides the reported id.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.checkBox;
      TextView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root is obtained by cast because the child search never returns the root view itself.
      // Leaving id untouched here is harmless, since title_tv and postscript_tv each reset it
      // before searching.
      ConstraintLayout itemGroupApplyRoot = (ConstraintLayout) rootView;

      id = R.id.postscript_tv;
      TextView postscriptTv = ViewBindings.findChildViewById(rootView, id);
      if (postscriptTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemGroupApplyBinding((ConstraintLayout) rootView, avatar, checkBox,
          itemGroupApplyRoot, postscriptTv, titleTv);
    }
    // Reached only through a break, so id always holds the id of the failed lookup at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
