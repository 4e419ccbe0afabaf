/*
 * Typed view binding for the activity_nick_name layout. It exposes a LinearLayoutCompat root, a
 * ClearEditText input and a TextView with the login id. inflate always hands the new tree to bind,
 * which looks both children up by id and throws, naming the first missing id, if either is absent.
 */
package com.soltatra.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.base.view.custom.ClearEditText;
import com.soltatra.login.R;

public final class ActivityNickNameBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayoutCompat, so getRoot() returns that type and the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ClearEditText inputNickname;

  @NonNull
  public final TextView login;

  private ActivityNickNameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ClearEditText inputNickname, @NonNull TextView login) {
    this.rootView = rootView;
    this.inputNickname = inputNickname;
    this.login = login;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added afterwards, so bind always receives the
    // layout root. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNickNameBinding bind(@NonNull View rootView) {
    int id;
    // The id is recorded before each lookup, so a break leaves id pointing at the view that was
    // not found.
    missingId: {
      id = R.id.input_nickname;
      ClearEditText inputNickname = ViewBindings.findChildViewById(rootView, id);
      if (inputNickname == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so every field of the new binding is non-null.
      return new ActivityNickNameBinding((LinearLayoutCompat) rootView, inputNickname, login);
    }
    // getResourceName turns the failing numeric id into its resource name, giving the exception
    // message a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
