/*
 * Binds the notice editing screen: a text field, a count label, two labels and a translations
 * list, plus a publish button. inflate creates the tree and bind walks the six lookups in order,
 * leaving the labeled block at the first miss and throwing with that id's name. Construction
 * happens only when all six are found, so callers can use every field without null checks. The
 * list is handed over as found; its layout manager and adapter are left to the caller.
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

/**
 * Generated for the layout activity_group_notice_edit from its callers: only the views they use are bound.
 */
public final class ActivityGroupNoticeEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtNotice;

  @NonNull
  public final TextView noticeCount;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvLanguages;

  /**
   * The binding sets neither a LayoutManager nor an adapter, and a RecyclerView without a
   * LayoutManager lays out no items.
   */
  @NonNull
  public final RecyclerView rvTranslations;

  @NonNull
  public final TextView tvPublish;

  /**
   * Private: bind is the only caller, and it calls this constructor only after all six views were
   * found.
   */
  private ActivityGroupNoticeEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtNotice,
      @NonNull TextView noticeCount,
      @NonNull TextView tvChannel,
      @NonNull TextView tvLanguages,
      @NonNull RecyclerView rvTranslations,
      @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.edtNotice = edtNotice;
    this.noticeCount = noticeCount;
    this.tvChannel = tvChannel;
    this.tvLanguages = tvLanguages;
    this.rvTranslations = rvTranslations;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNoticeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNoticeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_group_notice_edit, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNoticeEditBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the exception below can name whichever view was
    // missing.
    int id;
    missingId: {
      // Lookups run top to bottom, so if several views are absent only the first, edt_notice
      // before notice_count and so on, is reported.
      id = R.id.edt_notice;
      EditText edtNotice = ViewBindings.findChildViewById(rootView, id);
      if (edtNotice == null) {
        break missingId;
      }

      id = R.id.notice_count;
      TextView noticeCount = ViewBindings.findChildViewById(rootView, id);
      if (noticeCount == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_languages;
      TextView tvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguages == null) {
        break missingId;
      }

      id = R.id.rv_translations;
      RecyclerView rvTranslations = ViewBindings.findChildViewById(rootView, id);
      if (rvTranslations == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // Cast fails with ClassCastException unless the inflated root is a LinearLayout.
      return new ActivityGroupNoticeEditBinding((LinearLayout) rootView, edtNotice, noticeCount, tvChannel, tvLanguages, rvTranslations, tvPublish);
    }
    // Example: with tv_languages missing, the loop stops at that id and the message names it,
    // though rv_translations and tv_publish are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
