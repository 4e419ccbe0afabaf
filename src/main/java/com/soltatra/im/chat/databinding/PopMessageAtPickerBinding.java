/*
 * Wraps the pop_message_at_picker layout: a LinearLayout root holding a LinearLayout named
 * btClose, a search EditText, a RecyclerView and a title TextView. inflate feeds its result to
 * bind. bind resolves the four children in order and only then constructs the binding, throwing
 * NullPointerException with the resource name of the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.im.chat.R;

public final class PopMessageAtPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, not a button class, so the view under bt_close must be a LinearLayout
   * or the lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout btClose;

  @NonNull
  public final EditText etSearch;

  /**
   * bind only locates this view. It sets no adapter or layout manager, so callers must do that
   * before the list shows content.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  private PopMessageAtPickerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btClose,
      @NonNull EditText etSearch, @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.etSearch = etSearch;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMessageAtPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMessageAtPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it build layout params while attach false keeps the returned view as
    // the layout root.
    View root = inflater.inflate(R.layout.pop_message_at_picker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMessageAtPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.bt_close;
      LinearLayout btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every child was found by this point. The cast fails with ClassCastException if the root is
      // not a LinearLayout.
      return new PopMessageAtPickerBinding((LinearLayout) rootView, btClose, etSearch, rv, tvTitle);
    }
    // For example, if bt_close and et_search resolve but rv does not, id is R.id.rv here, so the
    // message names rv and tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
