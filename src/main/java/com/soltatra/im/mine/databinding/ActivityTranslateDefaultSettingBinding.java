/*
 * Binds eleven views of the activity_translate_default_setting layout into typed final fields.
 * bind only wraps the root view; the private constructor resolves every field through find, one id
 * after another in field order, and the first missing id ends construction with a
 * NullPointerException naming it. inflate builds the view tree and feeds its root to bind.
 */
package com.soltatra.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.base.view.custom.button.SwitchButton;
import com.soltatra.im.mine.R;

/** The views of activity_translate_default_setting that TranslateDefaultSettingActivity uses. */
public final class ActivityTranslateDefaultSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton sbAutoTranslate;

  @NonNull
  public final LinearLayout llTranslateChannel;

  @NonNull
  public final TextView tvTranslateChannel;

  @NonNull
  public final LinearLayout llTranslateLanguage;

  @NonNull
  public final TextView tvTranslateLanguage;

  @NonNull
  public final TextView tvCharacterAccount;

  @NonNull
  public final EditText etCharacterAccount;

  @NonNull
  public final EditText etCharacterPassword;

  @NonNull
  public final Button btCharacterRegister;

  @NonNull
  public final Button btCharacterBind;

  @NonNull
  public final Button btCharacterUnbind;

  /**
   * Lookups run in the order written, so reordering these lines changes which id is reported when
   * several views are absent.
   */
  private ActivityTranslateDefaultSettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.sbAutoTranslate = find(rootView, R.id.sb_auto_translate);
    this.llTranslateChannel = find(rootView, R.id.ll_translate_channel);
    this.tvTranslateChannel = find(rootView, R.id.tv_translate_channel);
    this.llTranslateLanguage = find(rootView, R.id.ll_translate_language);
    this.tvTranslateLanguage = find(rootView, R.id.tv_translate_language);
    this.tvCharacterAccount = find(rootView, R.id.tv_character_account);
    this.etCharacterAccount = find(rootView, R.id.et_character_account);
    this.etCharacterPassword = find(rootView, R.id.et_character_password);
    this.btCharacterRegister = find(rootView, R.id.bt_character_register);
    this.btCharacterBind = find(rootView, R.id.bt_character_bind);
    this.btCharacterUnbind = find(rootView, R.id.bt_character_unbind);
  }

  /**
   * V is inferred from the field being assigned; because of erasure the type check happens at that
   * assignment, so a view of the wrong class throws ClassCastException in the constructor, not
   * here.
   */
  private static <V extends View> V find(View rootView, int id) {
    V view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the int id into its full name, for example
      // package:id/sb_auto_translate, so the message points at the layout entry.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateDefaultSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateDefaultSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs; parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_translate_default_setting, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateDefaultSettingBinding bind(@NonNull View rootView) {
    // Only casts the root; all lookups and failures happen in the constructor, and a root that is
    // not a LinearLayout throws ClassCastException.
    return new ActivityTranslateDefaultSettingBinding((LinearLayout) rootView);
  }
}
