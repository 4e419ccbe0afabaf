/*
 * Binds the pop_proxy_config layout: a LinearLayout root with the btCancel ImageView, the
 * btConfirm and btTest TextViews, the etPassword, etPath, etPort and etUsername EditTexts, and a
 * title TextView. inflate creates the root detached, optionally attaches it to parent, and hands
 * it to bind. bind resolves the eight children by ID in declaration order and constructs the
 * binding only when every one is present. The first absent ID ends the lookup and becomes a
 * NullPointerException naming that resource, so a layout that drops or renames one of these IDs
 * fails at bind time.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.login.R;

public final class PopProxyConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btCancel;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final TextView btTest;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPath;

  @NonNull
  public final EditText etPort;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final TextView tvTitle;

  private PopProxyConfigBinding(@NonNull LinearLayout rootView, @NonNull ImageView btCancel,
      @NonNull TextView btConfirm, @NonNull TextView btTest, @NonNull EditText etPassword,
      @NonNull EditText etPath, @NonNull EditText etPort, @NonNull EditText etUsername,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.btTest = btTest;
    this.etPassword = etPassword;
    this.etPath = etPath;
    this.etPort = etPort;
    this.etUsername = etUsername;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProxyConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProxyConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the view passed to bind. Attaching is done
    // separately by addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_proxy_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProxyConfigBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so whenever a break leaves this block, id holds the
    // ID that was not found. For example, a layout without et_port leaves id equal to R.id.et_port
    // and skips the constructor.
    missingId: {
      id = R.id.bt_cancel;
      ImageView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_test;
      TextView btTest = ViewBindings.findChildViewById(rootView, id);
      if (btTest == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_path;
      EditText etPath = ViewBindings.findChildViewById(rootView, id);
      if (etPath == null) {
        break missingId;
      }

      id = R.id.et_port;
      EditText etPort = ViewBindings.findChildViewById(rootView, id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopProxyConfigBinding((LinearLayout) rootView, btCancel, btConfirm, btTest,
          etPassword, etPath, etPort, etUsername, tvTitle);
    }
    // Turns the failing ID into its full resource name for the message, such as
    // "com.soltatra.login:id/et_port".
    String missingId = rootView.getResources().getResourceName(id);
    // No path out of the labeled block reaches this point normally, so falling through always ends
    // in this throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
