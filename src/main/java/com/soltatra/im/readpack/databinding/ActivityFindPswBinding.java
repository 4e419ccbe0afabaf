/*
 * Binds fifteen views of the activity_find_psw layout into typed final fields, three of them the
 * custom EditTextShowAndHideBtn type and the rest platform widgets. inflate creates the view tree
 * and passes its root to bind. bind resolves the ids one by one in a fixed order and builds the
 * holder only once all fifteen are present, throwing a NullPointerException that names the first
 * missing id otherwise. Every field is final and non-null after construction, so callers need no
 * null checks.
 */
package com.soltatra.im.readpack.databinding;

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

import com.soltatra.base.view.custom.EditTextShowAndHideBtn;
import com.soltatra.im.readpack.R;

/**
 * Generated for the layout activity_find_psw from its callers: only the views they use are bound.
 */
public final class ActivityFindPswBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaEtPhone;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etPhone;

  /**
   * Custom EditTextShowAndHideBtn; it goes through the same lookup as the plain EditTexts, so the
   * layout entry must be this class or a subclass.
   */
  @NonNull
  public final EditTextShowAndHideBtn etPsw;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final EditTextShowAndHideBtn inputPass;

  @NonNull
  public final EditTextShowAndHideBtn inputPassConfirm;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final TextView sendCodeBtn;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout verificationCodeLl;

  /**
   * Private, so every instance passes through bind, which has rejected any null view before this
   * runs.
   */
  private ActivityFindPswBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout areaEtPhone,
      @NonNull EditText etAccount, @NonNull EditText etMail, @NonNull EditText etPhone,
      @NonNull EditTextShowAndHideBtn etPsw, @NonNull EditText etVerificationCode,
      @NonNull EditTextShowAndHideBtn inputPass, @NonNull EditTextShowAndHideBtn inputPassConfirm,
      @NonNull LinearLayout llPassword, @NonNull TextView sendCodeBtn,
      @NonNull TextView tvPhoneCode, @NonNull TextView tvSure, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull LinearLayout verificationCodeLl) {
    this.rootView = rootView;
    this.areaEtPhone = areaEtPhone;
    this.etAccount = etAccount;
    this.etMail = etMail;
    this.etPhone = etPhone;
    this.etPsw = etPsw;
    this.etVerificationCode = etVerificationCode;
    this.inputPass = inputPass;
    this.inputPassConfirm = inputPassConfirm;
    this.llPassword = llPassword;
    this.sendCodeBtn = sendCodeBtn;
    this.tvPhoneCode = tvPhoneCode;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.verificationCodeLl = verificationCodeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent, so bind searches under the
    // inflated view; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_find_psw, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPswBinding bind(@NonNull View rootView) {
    int id;
    // Every step records its id before searching, so breaking out of this labeled block leaves id
    // naming the first view not found, and the ids after it are skipped.
    missingId: {
      id = R.id.area_et_phone;
      LinearLayout areaEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (areaEtPhone == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_mail;
      EditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_psw;
      // The declared type drives the cast of the lookup result, so a plain EditText at et_psw
      // throws ClassCastException here instead of returning null.
      EditTextShowAndHideBtn etPsw = ViewBindings.findChildViewById(rootView, id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.input_pass;
      EditTextShowAndHideBtn inputPass = ViewBindings.findChildViewById(rootView, id);
      if (inputPass == null) {
        break missingId;
      }

      id = R.id.input_pass_confirm;
      EditTextShowAndHideBtn inputPassConfirm = ViewBindings.findChildViewById(rootView, id);
      if (inputPassConfirm == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.send_code_btn;
      TextView sendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeBtn == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verification_code_ll;
      LinearLayout verificationCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeLl == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityFindPswBinding((LinearLayout) rootView, areaEtPhone, etAccount, etMail, etPhone,
          etPsw, etVerificationCode, inputPass, inputPassConfirm, llPassword, sendCodeBtn,
          tvPhoneCode, tvSure, tvTips, tvTitle, verificationCodeLl);
    }
    // Example: if area_et_phone, et_account and et_mail resolve but et_phone does not, id still
    // equals R.id.et_phone, and the message ends in a name such as package:id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
