/*
 * Binds the login_edit_with_clear layout, which is inflated straight into a caller-supplied
 * parent, so that parent becomes the binding's root. bind looks up five required children by ID in
 * a fixed order and builds the binding only when all five are found. The first missing child stops
 * the lookup and is reported by its resource name. There is no detached inflate overload, and
 * getRoot returns a plain View.
 */
package com.soltatra.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.login.R;

public final class LoginEditWithClearBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout codeLl;

  @NonNull
  public final ImageView down;

  @NonNull
  public final EditText etEdit;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView loginType;

  private LoginEditWithClearBinding(@NonNull View rootView, @NonNull LinearLayout codeLl,
      @NonNull ImageView down, @NonNull EditText etEdit, @NonNull ImageView ivClear,
      @NonNull TextView loginType) {
    this.rootView = rootView;
    this.codeLl = codeLl;
    this.down = down;
    this.etEdit = etEdit;
    this.ivClear = ivClear;
    this.loginType = loginType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginEditWithClearBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate call attaches the layout's views under parent, so bind is run on parent because
    // the children now live there. That is also why parent may not be null.
    inflater.inflate(R.layout.login_edit_with_clear, parent);
    return bind(parent);
  }

  @NonNull
  public static LoginEditWithClearBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID that failed,
    // so a single throw below can name it.
    missingId: {
      id = R.id.code_ll;
      LinearLayout codeLl = ViewBindings.findChildViewById(rootView, id);
      if (codeLl == null) {
        break missingId;
      }

      id = R.id.down;
      ImageView down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.et_edit;
      EditText etEdit = ViewBindings.findChildViewById(rootView, id);
      if (etEdit == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.login_type;
      TextView loginType = ViewBindings.findChildViewById(rootView, id);
      if (loginType == null) {
        break missingId;
      }

      return new LoginEditWithClearBinding(rootView, codeLl, down, etEdit, ivClear, loginType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
