/*
 * Inflates the activity_register_with_mode form and keeps its root LinearLayout plus the child
 * views around it: the account, mail, phone, verification, invite and password inputs, their tip
 * labels and the buttons. inflate builds the tree detached, and the private constructor resolves
 * each field once by ID, so screen code reads the fields directly. getRoot gives back the tree to
 * be shown.
 */
package com.soltatra.login.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.soltatra.base.view.custom.EditTextShowAndHideBtn;
import com.soltatra.login.R;

/** Holds the views of activity_register_with_mode, the register form. */
public final class ActivityRegisterWithModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final LinearLayout areaEtPhone;
  @NonNull
  public final TextView btNext;
  @NonNull
  public final LinearLayout btPhoneCode;
  @NonNull
  public final EditText etAccount;
  @NonNull
  public final EditText etInviteCode;
  @NonNull
  public final EditText etMail;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final EditText etVerificationCode;
  @NonNull
  public final EditTextShowAndHideBtn inputPass;
  @NonNull
  public final EditTextShowAndHideBtn inputPassConfirm;
  @NonNull
  public final ImageView ivLeftBack;
  @NonNull
  public final TextView registerModeTitle;
  @NonNull
  public final TextView sendCodeBtn;
  @NonNull
  public final ScrollView svView;
  @NonNull
  public final TextView tvAcountTips;
  @NonNull
  public final TextView tvAgree;
  @NonNull
  public final TextView tvBottomTips;
  @NonNull
  public final TextView tvPhoneCode;
  @NonNull
  public final TextView tvRegister;
  @NonNull
  public final TextView tvTips;
  @NonNull
  public final TextView tvVersion;
  @NonNull
  public final LinearLayout verificationCodeLl;

  /**
   * Each findViewById walks the tree under the root, including the root itself, and returns the
   * first view with that ID in traversal order.
   */
  private ActivityRegisterWithModeBinding(@NonNull LinearLayout root) {
    rootView = root;
    areaEtPhone = root.findViewById(R.id.area_et_phone);
    btNext = root.findViewById(R.id.bt_next);
    btPhoneCode = root.findViewById(R.id.bt_phone_code);
    etAccount = root.findViewById(R.id.et_account);
    etInviteCode = root.findViewById(R.id.et_invite_code);
    etMail = root.findViewById(R.id.et_mail);
    etPhone = root.findViewById(R.id.et_phone);
    etVerificationCode = root.findViewById(R.id.et_verification_code);
    // inputPass and inputPassConfirm are typed as EditTextShowAndHideBtn, so the layout must
    // declare that class for these IDs or the assignment throws ClassCastException.
    inputPass = root.findViewById(R.id.input_pass);
    inputPassConfirm = root.findViewById(R.id.input_pass_confirm);
    ivLeftBack = root.findViewById(R.id.iv_left_back);
    registerModeTitle = root.findViewById(R.id.register_mode_title);
    sendCodeBtn = root.findViewById(R.id.send_code_btn);
    svView = root.findViewById(R.id.sv_view);
    tvAcountTips = root.findViewById(R.id.tv_acount_tips);
    tvAgree = root.findViewById(R.id.tv_agree);
    tvBottomTips = root.findViewById(R.id.tv_bottom_tips);
    tvPhoneCode = root.findViewById(R.id.tv_phone_code);
    tvRegister = root.findViewById(R.id.tv_register);
    tvTips = root.findViewById(R.id.tv_tips);
    tvVersion = root.findViewById(R.id.tv_version);
    verificationCodeLl = root.findViewById(R.id.verification_code_ll);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterWithModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the cast requires the layout's top element to
    // be a LinearLayout.
    return new ActivityRegisterWithModeBinding((LinearLayout) inflater.inflate(R.layout.activity_register_with_mode, null, false));
  }
}
