/*
 * Binds the group application item layout on a ConstraintLayout root and exposes eleven views: ten
 * children found by id and the root itself a second time as itemGroupApplyRoot. The inflate
 * overloads inflate R.layout.item_group_aid and delegate to bind. bind resolves the children in
 * field order, reuses the root for itemGroupApplyRoot without a lookup, and throws a
 * NullPointerException naming the first id it cannot find. A successful bind therefore yields a
 * binding with no null fields.
 */
package com.soltatra.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGroupAidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeBtn;

  /**
   * A ConstraintLayout Group is not drawn itself, but setting its visibility applies to every view
   * it references. This one field can therefore show or hide several views together.
   */
  @NonNull
  public final Group agreeOrRefuseGroup;

  @NonNull
  public final TextView applyTv;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Declared and bound as a TextView, so only the TextView API is reachable through this field.
   */
  @NonNull
  public final TextView checkBox;

  @NonNull
  public final TextView groupNameTv;

  /**
   * Holds the same instance as rootView, so getRoot and this field return one object.
   */
  @NonNull
  public final ConstraintLayout itemGroupApplyRoot;

  @NonNull
  public final TextView postscriptTv;

  @NonNull
  public final TextView refuseBtn;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tvRoleName;

  private ItemGroupAidBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreeBtn,
      @NonNull Group agreeOrRefuseGroup, @NonNull TextView applyTv,
      @NonNull CircleImageView avatar, @NonNull TextView checkBox, @NonNull TextView groupNameTv,
      @NonNull ConstraintLayout itemGroupApplyRoot, @NonNull TextView postscriptTv,
      @NonNull TextView refuseBtn, @NonNull TextView statusTv, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.agreeOrRefuseGroup = agreeOrRefuseGroup;
    this.applyTv = applyTv;
    this.avatar = avatar;
    this.checkBox = checkBox;
    this.groupNameTv = groupNameTv;
    this.itemGroupApplyRoot = itemGroupApplyRoot;
    this.postscriptTv = postscriptTv;
    this.refuseBtn = refuseBtn;
    this.statusTv = statusTv;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, attachment is done by hand after inflation, so a null
    // parent is only allowed together with attachToParent false.
    View root = inflater.inflate(R.layout.item_group_aid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupAidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup goes through ViewBindings.findChildViewById, which searches the root's children
    // and their descendants. It returns null when rootView is not a ViewGroup, and then bind fails
    // on the first id, agree_btn.
    missingId: {
      id = R.id.agree_btn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.agree_or_refuse_group;
      Group agreeOrRefuseGroup = ViewBindings.findChildViewById(rootView, id);
      if (agreeOrRefuseGroup == null) {
        break missingId;
      }

      id = R.id.apply_tv;
      TextView applyTv = ViewBindings.findChildViewById(rootView, id);
      if (applyTv == null) {
        break missingId;
      }

      id = R.id.avatar;
      // findChildViewById is generic and its result is cast at this assignment. A view with this
      // id that is not a CircleImageView therefore throws ClassCastException here rather than
      // reaching the missing-view NullPointerException.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.checkBox;
      TextView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.group_name_tv;
      TextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTv == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the root is taken by cast instead of
      // being looked up. id is not reassigned here, and each later lookup sets its own id first,
      // so error messages stay accurate.
      ConstraintLayout itemGroupApplyRoot = (ConstraintLayout) rootView;

      id = R.id.postscript_tv;
      TextView postscriptTv = ViewBindings.findChildViewById(rootView, id);
      if (postscriptTv == null) {
        break missingId;
      }

      id = R.id.refuse_btn;
      TextView refuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseBtn == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field, and both casts succeed or fail
      // together.
      return new ItemGroupAidBinding((ConstraintLayout) rootView, agreeBtn, agreeOrRefuseGroup,
          applyTv, avatar, checkBox, groupNameTv, itemGroupApplyRoot, postscriptTv, refuseBtn,
          statusTv, tvRoleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
