/*
 * Typed view binding for the activity_login layout. It exposes the ScrollView root plus eighteen
 * child views looked up by id, and svView, which is the root itself. inflate builds the tree and
 * always hands it to bind. bind checks the ids in a fixed order and throws NullPointerException
 * naming the first one it cannot find, so a layout missing any required view fails at once rather
 * than on first use.
 */
package com.soltatra.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.soltatra.base.view.custom.ClearEditText;
import com.soltatra.login.R;
import com.soltatra.login.view.SpecialTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout areaEt;

  @NonNull
  public final LinearLayout areaEtPhone;

  @NonNull
  public final ConstraintLayout areaServer;

  /**
   * This field is typed as a plain View, so any widget carrying the area_server_tips id satisfies
   * the lookup.
   */
  @NonNull
  public final View areaServerTips;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final LinearLayout btPhoneCode;

  @NonNull
  public final TextView btServerChange;

  /**
   * The three input fields use the custom ClearEditText type. The view in the layout with each id
   * must be that class, or the assignment in bind fails.
   */
  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etMail;

  @NonNull
  public final ClearEditText etPhone;

  /**
   * svView holds the same object as rootView and is exposed publicly because the root's own id is
   * part of the binding.
   */
  @NonNull
  public final ScrollView svView;

  @NonNull
  public final TabLayout tl;

  /**
   * tvAgree and tvRegister are SpecialTextView instances from this module. Their lookups need that
   * exact type in the layout.
   */
  @NonNull
  public final SpecialTextView tvAgree;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final SpecialTextView tvRegister;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvServerTitle;

  @NonNull
  public final TextView tvVersion;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull LinearLayout areaEt,
      @NonNull LinearLayout areaEtPhone, @NonNull ConstraintLayout areaServer,
      @NonNull View areaServerTips, @NonNull TextView btNext, @NonNull LinearLayout btPhoneCode,
      @NonNull TextView btServerChange, @NonNull ClearEditText etAccount,
      @NonNull ClearEditText etMail, @NonNull ClearEditText etPhone, @NonNull ScrollView svView,
      @NonNull TabLayout tl, @NonNull SpecialTextView tvAgree, @NonNull TextView tvCompany,
      @NonNull TextView tvPhoneCode, @NonNull SpecialTextView tvRegister, @NonNull TextView tvServer,
      @NonNull TextView tvServerTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.areaEt = areaEt;
    this.areaEtPhone = areaEtPhone;
    this.areaServer = areaServer;
    this.areaServerTips = areaServerTips;
    this.btNext = btNext;
    this.btPhoneCode = btPhoneCode;
    this.btServerChange = btServerChange;
    this.etAccount = etAccount;
    this.etMail = etMail;
    this.etPhone = etPhone;
    this.svView = svView;
    this.tl = tl;
    this.tvAgree = tvAgree;
    this.tvCompany = tvCompany;
    this.tvPhoneCode = tvPhoneCode;
    this.tvRegister = tvRegister;
    this.tvServer = tvServer;
    this.tvServerTitle = tvServerTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The one-argument form leaves the tree detached, for callers that attach getRoot() themselves.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added to the parent afterwards. bind then
    // receives the layout root, not the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup. When a lookup returns null, the break exits the block
    // with id still naming that view, so the code after the block can report it.
    missingId: {
      id = R.id.area_et;
      LinearLayout areaEt = ViewBindings.findChildViewById(rootView, id);
      if (areaEt == null) {
        break missingId;
      }

      id = R.id.area_et_phone;
      LinearLayout areaEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (areaEtPhone == null) {
        break missingId;
      }

      id = R.id.area_server;
      ConstraintLayout areaServer = ViewBindings.findChildViewById(rootView, id);
      if (areaServer == null) {
        break missingId;
      }

      id = R.id.area_server_tips;
      View areaServerTips = ViewBindings.findChildViewById(rootView, id);
      if (areaServerTips == null) {
        break missingId;
      }

      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_phone_code;
      LinearLayout btPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (btPhoneCode == null) {
        break missingId;
      }

      id = R.id.bt_server_change;
      TextView btServerChange = ViewBindings.findChildViewById(rootView, id);
      if (btServerChange == null) {
        break missingId;
      }

      id = R.id.et_account;
      ClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_mail;
      ClearEditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // No lookup is made here because the root is this view. This step cannot break out, but the
      // cast throws ClassCastException if the layout root is not a ScrollView.
      ScrollView svView = (ScrollView) rootView;

      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      SpecialTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_register;
      SpecialTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_server_title;
      TextView tvServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // This cast matches the one made for svView, so both fields refer to the same root object.
      return new ActivityLoginBinding((ScrollView) rootView, areaEt, areaEtPhone, areaServer,
          areaServerTips, btNext, btPhoneCode, btServerChange, etAccount, etMail, etPhone, svView,
          tl, tvAgree, tvCompany, tvPhoneCode, tvRegister, tvServer, tvServerTitle, tvVersion);
    }
    // getResourceName gives the full resource name of the failing id, so the message tells which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
