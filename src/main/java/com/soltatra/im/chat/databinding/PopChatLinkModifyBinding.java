/*
 * Exposes the views of the pop_chat_link_modify layout: two TextView buttons, two EditText fields
 * and a title under a LinearLayout root. Inflation funnels into bind, which looks the five
 * children up by id in a fixed order and throws on the first one missing; otherwise it hands them
 * all to the private constructor.
 */
package com.soltatra.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.im.chat.R;

/**
 * Created only by bind, so none of the public fields can be null once an instance exists.
 */
public final class PopChatLinkModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final TextView tvTitle;

  private PopChatLinkModifyBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btSave, @NonNull EditText etName, @NonNull EditText etUrl,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSave = btSave;
    this.etName = etName;
    this.etUrl = etUrl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChatLinkModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChatLinkModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that attaching stays under this method's control;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pop_chat_link_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChatLinkModifyBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Order is bt_cancel, bt_save, et_name, et_url, tv_title; with et_name and tv_title both
    // absent, only et_name is reported.
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_save;
      TextView btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups succeeded by this point, but the cast still requires the root to be a
      // LinearLayout.
      return new PopChatLinkModifyBinding((LinearLayout) rootView, btCancel, btSave, etName, etUrl,
          tvTitle);
    }
    // The message carries the resource name of the id that failed, in the form package:id/entry,
    // not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
