/*
 * Binds the views of the activity_pay_record layout: a LinearLayout root with a calendar button
 * area, an included action bar, a title row, a SmartRefreshLayout, a RecyclerView and two text
 * labels. An instance is obtained through inflate or bind. inflate creates the tree and delegates
 * to bind. bind finds each required child in a fixed order and fails on the first one absent. The
 * public final fields give callers direct typed access to these views without further lookups.
 */
package com.soltatra.im.readpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.base.databinding.ActionBarBinding;
import com.soltatra.im.readpack.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPayRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btCalendar;

  /**
   * Nested binding for the included action bar, built in bind from the view found under
   * fl_action_bar.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recWalletRecord;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvType;

  private ActivityPayRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btCalendar, @NonNull ActionBarBinding flActionBar,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recWalletRecord,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCalendar,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btCalendar = btCalendar;
    this.flActionBar = flActionBar;
    this.llTitle = llTitle;
    this.recWalletRecord = recWalletRecord;
    this.refreshLayout = refreshLayout;
    this.tvCalendar = tvCalendar;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching, for callers that set the root
    // as content themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root itself. With true it
    // would return parent, and bind would search the wrong view. Attaching is done afterwards only
    // when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labelled block whose normal exit is the return at its end. Each failed lookup breaks out,
    // leaving id set to the ID that was not found, and the code after the block turns it into an
    // exception.
    missingId: {
      id = R.id.bt_calendar;
      LinearLayout btCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btCalendar == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The fl_action_bar view is wrapped in its own binding only after the null check, so a
      // missing include is reported by ID rather than failing inside ActionBarBinding.bind.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rec_wallet_record;
      RecyclerView recWalletRecord = ViewBindings.findChildViewById(rootView, id);
      if (recWalletRecord == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // findChildViewById is generic, so the result is cast to SmartRefreshLayout on assignment. A
      // view of another class under this ID throws ClassCastException here.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed. The root view itself is stored
      // as the binding's root.
      return new ActivityPayRecordBinding((LinearLayout) rootView, btCalendar, binding_flActionBar,
          llTitle, recWalletRecord, refreshLayout, tvCalendar, tvType);
    }
    // The message is built from the resource name of the first missing ID, so a layout that drops
    // several of these views still reports only one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
