/*
 * Inflates the language-select layout and casts its root straight to RecyclerView, with no lookup
 * or bind step.
 */
package com.soltatra.im.mine.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltatra.im.mine.R;

/** Holds the view of activity_language_select: its root is the list of languages. */
public final class ActivityLanguageSelectBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rv;

  private ActivityLanguageSelectBinding(@NonNull RecyclerView rv) {
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rv;
  }

  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's own layout_ attributes are not applied; a root that
    // is not a RecyclerView throws ClassCastException.
    return new ActivityLanguageSelectBinding((RecyclerView) inflater.inflate(R.layout.activity_language_select, null, false));
  }
}
