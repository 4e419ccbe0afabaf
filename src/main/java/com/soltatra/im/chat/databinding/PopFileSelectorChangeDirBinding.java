/*
 * Binds the pop_file_selector_change_dir layout, a LinearLayout root with two TextViews, bt_in_app
 * and bt_in_file. inflate builds the tree detached, optionally adds it to the parent and hands it
 * to bind, which either returns the holder or throws, naming the first id not found.
 */
package com.soltatra.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.im.chat.R;

public final class PopFileSelectorChangeDirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btInApp;

  @NonNull
  public final TextView btInFile;

  /**
   * Private, so bind is the only way to obtain an instance, after both children are confirmed
   * present.
   */
  private PopFileSelectorChangeDirBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btInApp, @NonNull TextView btInFile) {
    this.rootView = rootView;
    this.btInApp = btInApp;
    this.btInFile = btInFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFileSelectorChangeDirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFileSelectorChangeDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires parent to be non-null, because the view is added by addView
    // below rather than by the inflater.
    View root = inflater.inflate(R.layout.pop_file_selector_change_dir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFileSelectorChangeDirBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // bt_in_app is searched first, and if it is absent, bt_in_file is never looked up.
    missingId: {
      id = R.id.bt_in_app;
      TextView btInApp = ViewBindings.findChildViewById(rootView, id);
      if (btInApp == null) {
        break missingId;
      }

      id = R.id.bt_in_file;
      TextView btInFile = ViewBindings.findChildViewById(rootView, id);
      if (btInFile == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopFileSelectorChangeDirBinding((LinearLayout) rootView, btInApp, btInFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
