/*
 * Binds the nickname-editing layout: inflate creates the tree, and bind finds the nickname input
 * and wraps it with the LinearLayout root. With only one required view, bind checks it directly
 * instead of using a labelled block.
 */
package com.soltatra.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.im.mine.R;

/** The views of activity_modify_nickname that ModifyNicknameActivity uses. */
public final class ActivityModifyNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNickname;

  private ActivityModifyNicknameBinding(@NonNull LinearLayout rootView, @NonNull EditText etNickname) {
    this.rootView = rootView;
    this.etNickname = etNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; the parent only shapes layout params, and a null parent with
    // attachToParent true throws on the next line.
    View root = inflater.inflate(R.layout.activity_modify_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNicknameBinding bind(@NonNull View rootView) {
    // A missing et_nickname throws a NullPointerException whose message ends with the resource's
    // full name.
    int id = R.id.et_nickname;
    EditText etNickname = ViewBindings.findChildViewById(rootView, id);
    if (etNickname == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout for this cast to succeed.
    return new ActivityModifyNicknameBinding((LinearLayout) rootView, etNickname);
  }
}
