/*
 * Binds the team-creation screen's views: inflate builds activity_team_create and bind looks up
 * the input area, two text buttons, the name and verification-code fields, a SwitchButton and the
 * error text. The lookups run in a fixed order and stop at the first missing id, which is then
 * reported by resource name in a NullPointerException. All fields are final and set once in the
 * private constructor, so a binding is only created when every view was found.
 */
package cn.soltatra.im.databinding;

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

import blog.cpoatcrs.mc2qa6ql67.R;
import com.soltatra.base.view.custom.button.SwitchButton;

/**
 * Generated for the layout activity_team_create from its callers: only the views they use are bound.
 */
public final class ActivityTeamCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaInputVerificationCode;

  @NonNull
  public final TextView btRandom;

  @NonNull
  public final TextView btSave;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final EditText etInputVerificationCode;

  @NonNull
  public final SwitchButton sbTop;

  @NonNull
  public final TextView tvVerificationCodeError;

  private ActivityTeamCreateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaInputVerificationCode, @NonNull TextView btRandom,
      @NonNull TextView btSave, @NonNull EditText etInputName,
      @NonNull EditText etInputVerificationCode, @NonNull SwitchButton sbTop,
      @NonNull TextView tvVerificationCodeError) {
    this.rootView = rootView;
    this.areaInputVerificationCode = areaInputVerificationCode;
    this.btRandom = btRandom;
    this.btSave = btSave;
    this.etInputName = etInputName;
    this.etInputVerificationCode = etInputVerificationCode;
    this.sbTop = sbTop;
    this.tvVerificationCodeError = tvVerificationCodeError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind sees the layout's own root rather than the
    // parent; attaching afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_team_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamCreateBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup; when a lookup returns null, the break leaves id
    // holding that view's id, which the code after the block turns into a readable name.
    missingId: {
      id = R.id.area_input_verification_code;
      LinearLayout areaInputVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (areaInputVerificationCode == null) {
        break missingId;
      }

      id = R.id.bt_random;
      TextView btRandom = ViewBindings.findChildViewById(rootView, id);
      if (btRandom == null) {
        break missingId;
      }

      id = R.id.bt_save;
      TextView btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_input_name;
      EditText etInputName = ViewBindings.findChildViewById(rootView, id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.et_input_verification_code;
      EditText etInputVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputVerificationCode == null) {
        break missingId;
      }

      // The generic findChildViewById result is cast to SwitchButton on assignment, so a view of
      // another class under sb_top throws ClassCastException rather than reaching the break.
      id = R.id.sb_top;
      SwitchButton sbTop = ViewBindings.findChildViewById(rootView, id);
      if (sbTop == null) {
        break missingId;
      }

      id = R.id.tv_verification_code_error;
      TextView tvVerificationCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCodeError == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the return type of getRoot.
      return new ActivityTeamCreateBinding((LinearLayout) rootView, areaInputVerificationCode, btRandom,
          btSave, etInputName, etInputVerificationCode, sbTop, tvVerificationCodeError);
    }
    // Example: if only tv_verification_code_error is missing, every earlier lookup succeeds and
    // the message ends in id/tv_verification_code_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
