/*
 * Binds the views of the activity_pay_setting layout: a LinearLayout root with an included action
 * bar, one LinearLayout row and two TextViews. inflate creates the tree from the layout resource
 * and passes it to bind. bind finds each child by ID and builds the binding, or throws
 * NullPointerException naming the first ID it could not find.
 */
package com.soltatra.im.readpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.base.databinding.ActionBarBinding;
import com.soltatra.im.readpack.R;

/**
 *支付设置页面
 */
public final class ActivityPaySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  /**
   * Direct reference to the LinearLayout found under fragment_me_wallet_translate_ll, with the
   * type and name exactly as bind looks it up.
   */
  @NonNull
  public final LinearLayout fragmentMeWalletTranslateLl;

  @NonNull
  public final TextView tvChangePsw;

  @NonNull
  public final TextView tvForgetPsw;

  private ActivityPaySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull LinearLayout fragmentMeWalletTranslateLl,
      @NonNull TextView tvChangePsw, @NonNull TextView tvForgetPsw) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.fragmentMeWalletTranslateLl = fragmentMeWalletTranslateLl;
    this.tvChangePsw = tvChangePsw;
    this.tvForgetPsw = tvForgetPsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // casts and stores. The optional addView afterwards needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run top to bottom and id always holds the ID of the most recent lookup. A break
    // therefore leaves id naming exactly the child that was missing.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Wraps the found action bar view in its own binding before the remaining lookups. If a
      // later child is missing, this nested binding is simply discarded by the throw.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.fragment_me_wallet_translate_ll;
      LinearLayout fragmentMeWalletTranslateLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMeWalletTranslateLl == null) {
        break missingId;
      }

      id = R.id.tv_change_psw;
      TextView tvChangePsw = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePsw == null) {
        break missingId;
      }

      id = R.id.tv_forget_psw;
      TextView tvForgetPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsw == null) {
        break missingId;
      }

      // Reached only when all four children exist. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivityPaySettingBinding((LinearLayout) rootView, binding_flActionBar,
          fragmentMeWalletTranslateLl, tvChangePsw, tvForgetPsw);
    }
    // Resolves the failing numeric ID to its resource name for a readable error, then throws
    // instead of returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
