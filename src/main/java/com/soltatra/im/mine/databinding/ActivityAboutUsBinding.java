/*
 * Binds the about-us screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_about_us, and bind then looks up each required child by id. The included
 * action bar is wrapped in its own ActionBarBinding. If any required view is absent, bind throws,
 * so a binding that is returned always has every field set.
 */
package com.soltatra.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.base.databinding.ActionBarBinding;
import com.soltatra.im.mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts it to LinearLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView aboutUsLogo;

  @NonNull
  public final TextView aboutUsPrivacyPolicyTv;

  @NonNull
  public final TextView aboutUsScoreTv;

  @NonNull
  public final TextView aboutUsServiceAgreementTv;

  @NonNull
  public final TextView aboutUsVersionTv;

  @NonNull
  public final LinearLayout btCheckUpdate;

  @NonNull
  public final NestedScrollView contentSv;

  /**
   * Holds the binding of the included bar, not the raw view, so the bar's children are reached
   * through this object.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final TextView testLivePublish;

  @NonNull
  public final TextView testLiveWatch;

  @NonNull
  public final TextView testSendTv;

  @NonNull
  public final TextView testSwitchUseLivekit;

  @NonNull
  public final TextView testUploadLogan;

  @NonNull
  public final TextView testUploadTv;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView tvHasUpdate;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView aboutUsLogo, @NonNull TextView aboutUsPrivacyPolicyTv,
      @NonNull TextView aboutUsScoreTv, @NonNull TextView aboutUsServiceAgreementTv,
      @NonNull TextView aboutUsVersionTv, @NonNull LinearLayout btCheckUpdate,
      @NonNull NestedScrollView contentSv, @NonNull ActionBarBinding flActionBar,
      @NonNull TextView testLivePublish, @NonNull TextView testLiveWatch,
      @NonNull TextView testSendTv, @NonNull TextView testSwitchUseLivekit,
      @NonNull TextView testUploadLogan, @NonNull TextView testUploadTv,
      @NonNull LinearLayout topLl, @NonNull TextView tvHasUpdate) {
    this.rootView = rootView;
    this.aboutUsLogo = aboutUsLogo;
    this.aboutUsPrivacyPolicyTv = aboutUsPrivacyPolicyTv;
    this.aboutUsScoreTv = aboutUsScoreTv;
    this.aboutUsServiceAgreementTv = aboutUsServiceAgreementTv;
    this.aboutUsVersionTv = aboutUsVersionTv;
    this.btCheckUpdate = btCheckUpdate;
    this.contentSv = contentSv;
    this.flActionBar = flActionBar;
    this.testLivePublish = testLivePublish;
    this.testLiveWatch = testLiveWatch;
    this.testSendTv = testSendTv;
    this.testSwitchUseLivekit = testSwitchUseLivekit;
    this.testUploadLogan = testUploadLogan;
    this.testUploadTv = testUploadTv;
    this.topLl = topLl;
    this.tvHasUpdate = tvHasUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent; the result is detached and the caller must add
   * getRoot() to a container.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout parameters; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // If attachToParent is true while parent is null, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the children in a fixed order and stops at the first one missing. The id variable always
   * holds the id of the last lookup tried, and the exception below reports that id.
   */
  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // break missingId leaves this block with id still set to the view that was not found; the
    // return at the end is reached only if all sixteen lookups succeed.
    missingId: {
      id = R.id.about_us_logo;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none has the id.
      CircleImageView aboutUsLogo = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLogo == null) {
        break missingId;
      }

      id = R.id.about_us_privacy_policy_tv;
      TextView aboutUsPrivacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsPrivacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.about_us_score_tv;
      TextView aboutUsScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsScoreTv == null) {
        break missingId;
      }

      id = R.id.about_us_service_agreement_tv;
      TextView aboutUsServiceAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsServiceAgreementTv == null) {
        break missingId;
      }

      id = R.id.about_us_version_tv;
      TextView aboutUsVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsVersionTv == null) {
        break missingId;
      }

      id = R.id.bt_check_update;
      LinearLayout btCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btCheckUpdate == null) {
        break missingId;
      }

      id = R.id.content_sv;
      NestedScrollView contentSv = ViewBindings.findChildViewById(rootView, id);
      if (contentSv == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      // Looked up as a plain View because it is the root of an included layout; it is then wrapped
      // below.
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Built only after the null check above, so ActionBarBinding.bind never gets null.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.test_live_publish;
      TextView testLivePublish = ViewBindings.findChildViewById(rootView, id);
      if (testLivePublish == null) {
        break missingId;
      }

      id = R.id.test_live_watch;
      TextView testLiveWatch = ViewBindings.findChildViewById(rootView, id);
      if (testLiveWatch == null) {
        break missingId;
      }

      id = R.id.test_send_tv;
      TextView testSendTv = ViewBindings.findChildViewById(rootView, id);
      if (testSendTv == null) {
        break missingId;
      }

      id = R.id.test_switch_use_livekit;
      TextView testSwitchUseLivekit = ViewBindings.findChildViewById(rootView, id);
      if (testSwitchUseLivekit == null) {
        break missingId;
      }

      id = R.id.test_upload_logan;
      TextView testUploadLogan = ViewBindings.findChildViewById(rootView, id);
      if (testUploadLogan == null) {
        break missingId;
      }

      id = R.id.test_upload_tv;
      TextView testUploadTv = ViewBindings.findChildViewById(rootView, id);
      if (testUploadTv == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.tv_has_update;
      TextView tvHasUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvHasUpdate == null) {
        break missingId;
      }

      // The constructor's argument order must match its parameter list; two adjacent TextView
      // arguments swapped would still compile but bind the wrong views.
      return new ActivityAboutUsBinding((LinearLayout) rootView, aboutUsLogo,
          aboutUsPrivacyPolicyTv, aboutUsScoreTv, aboutUsServiceAgreementTv, aboutUsVersionTv,
          btCheckUpdate, contentSv, binding_flActionBar, testLivePublish, testLiveWatch, testSendTv,
          testSwitchUseLivekit, testUploadLogan, testUploadTv, topLl, tvHasUpdate);
    }
    // getResourceName gives the full name, such as package:id/about_us_score_tv, so the message
    // names the missing view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the layout lacks tv_has_update, every earlier lookup succeeds, id is
    // R.id.tv_has_update at the break, and the message ends with that view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
