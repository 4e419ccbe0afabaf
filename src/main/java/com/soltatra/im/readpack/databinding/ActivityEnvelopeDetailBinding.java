/*
 * Binds nine views of the activity_envelope_detail layout, among them a SmartRefreshLayout, a
 * RecyclerView and two ImageViews, into typed final fields. inflate builds the tree from the
 * layout and passes its root to bind. bind resolves each id in a fixed order and constructs the
 * holder only when all nine are present, otherwise throwing a NullPointerException with the first
 * missing id's name. getRoot exposes the LinearLayout root.
 */
package com.soltatra.im.readpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltatra.im.readpack.R;

/**
 * Generated for the layout activity_envelope_detail from its callers: only the views they use are bound.
 */
public final class ActivityEnvelopeDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, held as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView envelopeDetailAmountTv;

  @NonNull
  public final TextView envelopeDetailGreetingsTv;

  @NonNull
  public final TextView envelopeDetailListTitleTv;

  @NonNull
  public final ImageView envelopeDetailSendAvatar;

  @NonNull
  public final TextView envelopeDetailSendNickTv;

  @NonNull
  public final RecyclerView envelopeReceiverRv;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Private, so instances exist only after bind has confirmed every view is non-null.
   */
  private ActivityEnvelopeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView envelopeDetailAmountTv,
      @NonNull TextView envelopeDetailGreetingsTv, @NonNull TextView envelopeDetailListTitleTv,
      @NonNull ImageView envelopeDetailSendAvatar, @NonNull TextView envelopeDetailSendNickTv,
      @NonNull RecyclerView envelopeReceiverRv, @NonNull ImageView ivLeftBack,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.envelopeDetailAmountTv = envelopeDetailAmountTv;
    this.envelopeDetailGreetingsTv = envelopeDetailGreetingsTv;
    this.envelopeDetailListTitleTv = envelopeDetailListTitleTv;
    this.envelopeDetailSendAvatar = envelopeDetailSendAvatar;
    this.envelopeDetailSendNickTv = envelopeDetailSendNickTv;
    this.envelopeReceiverRv = envelopeReceiverRv;
    this.ivLeftBack = ivLeftBack;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvelopeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvelopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, so bind looks up
    // the ids under the right view.
    View root = inflater.inflate(R.layout.activity_envelope_detail, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvelopeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the search, so a break from this labeled block leaves id
    // naming the first view not found; ids after it are never searched.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.envelope_detail_amount_tv;
      // The lookup result is cast to the declared TextView, so an entry of an incompatible class
      // throws ClassCastException rather than yielding null.
      TextView envelopeDetailAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (envelopeDetailAmountTv == null) {
        break missingId;
      }

      id = R.id.envelope_detail_greetings_tv;
      TextView envelopeDetailGreetingsTv = ViewBindings.findChildViewById(rootView, id);
      if (envelopeDetailGreetingsTv == null) {
        break missingId;
      }

      id = R.id.envelope_detail_list_title_tv;
      TextView envelopeDetailListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (envelopeDetailListTitleTv == null) {
        break missingId;
      }

      id = R.id.envelope_detail_send_avatar;
      ImageView envelopeDetailSendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (envelopeDetailSendAvatar == null) {
        break missingId;
      }

      id = R.id.envelope_detail_send_nick_tv;
      TextView envelopeDetailSendNickTv = ViewBindings.findChildViewById(rootView, id);
      if (envelopeDetailSendNickTv == null) {
        break missingId;
      }

      id = R.id.envelope_receiver_rv;
      RecyclerView envelopeReceiverRv = ViewBindings.findChildViewById(rootView, id);
      if (envelopeReceiverRv == null) {
        break missingId;
      }

      id = R.id.iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // The library SmartRefreshLayout is found and type-checked exactly like the platform widgets
      // above.
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the root cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityEnvelopeDetailBinding((LinearLayout) rootView, contentLayout,
          envelopeDetailAmountTv, envelopeDetailGreetingsTv, envelopeDetailListTitleTv,
          envelopeDetailSendAvatar, envelopeDetailSendNickTv, envelopeReceiverRv, ivLeftBack,
          srlRefresh);
    }
    // Example: if content_layout and envelope_detail_amount_tv resolve but
    // envelope_detail_greetings_tv does not, id still holds that third id, and the message ends in
    // its full resource name such as package:id/envelope_detail_greetings_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
