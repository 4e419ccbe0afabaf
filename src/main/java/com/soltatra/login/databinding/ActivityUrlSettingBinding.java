/*
 * Binds activity_url_setting: a root LinearLayout and sixteen child views, including three
 * EditTexts (et, ipEt, portEt), the TabLayout tab, the ImageView ivEt and several TextViews. Both
 * inflate overloads funnel into bind, and callers with an existing tree call bind directly. bind
 * looks up all sixteen views in a fixed order and builds the binding only when every lookup
 * succeeds. The binding only holds references, so listeners and text are set by whoever uses it.
 */
package com.soltatra.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.soltatra.login.R;

/**
 * Generated for the layout activity_url_setting from its callers: only the views they use are bound.
 */
public final class ActivityUrlSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaEt;

  @NonNull
  public final TextView btProxy;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView help;

  @NonNull
  public final EditText ipEt;

  @NonNull
  public final LinearLayout ipLayout;

  @NonNull
  public final ImageView ivEt;

  @NonNull
  public final TextView language;

  @NonNull
  public final EditText portEt;

  @NonNull
  public final TextView scanTv;

  @NonNull
  public final TextView serverExplainTv;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvNetCheck;

  @NonNull
  public final TextView tvVersion;

  /**
   * The constructor only stores references; all checking happens in bind, its only caller.
   */
  private ActivityUrlSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout areaEt,
      @NonNull TextView btProxy, @NonNull EditText et, @NonNull TextView help,
      @NonNull EditText ipEt, @NonNull LinearLayout ipLayout, @NonNull ImageView ivEt,
      @NonNull TextView language, @NonNull EditText portEt, @NonNull TextView scanTv,
      @NonNull TextView serverExplainTv, @NonNull TextView setting, @NonNull TextView sure,
      @NonNull TabLayout tab, @NonNull TextView tvNetCheck, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.areaEt = areaEt;
    this.btProxy = btProxy;
    this.et = et;
    this.help = help;
    this.ipEt = ipEt;
    this.ipLayout = ipLayout;
    this.ivEt = ivEt;
    this.language = language;
    this.portEt = portEt;
    this.scanTv = scanTv;
    this.serverExplainTv = serverExplainTv;
    this.setting = setting;
    this.sure = sure;
    this.tab = tab;
    this.tvNetCheck = tvNetCheck;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrlSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes have nothing to resolve against until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrlSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the inflater build layout params from
    // parent without adding the view. The addView below attaches it only on request, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_url_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrlSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id on the view that was
    // missing. The label lets all sixteen checks share one error path.
    missingId: {
      id = R.id.area_et;
      // findChildViewById walks the root's children and their subtrees, returning null when no
      // view matches or when rootView is not a ViewGroup.
      LinearLayout areaEt = ViewBindings.findChildViewById(rootView, id);
      if (areaEt == null) {
        break missingId;
      }

      id = R.id.bt_proxy;
      TextView btProxy = ViewBindings.findChildViewById(rootView, id);
      if (btProxy == null) {
        break missingId;
      }

      id = R.id.et;
      // The assignment casts to the local's type, so a view of another class under this ID throws
      // ClassCastException instead of reaching the missing-ID path.
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.ip_et;
      EditText ipEt = ViewBindings.findChildViewById(rootView, id);
      if (ipEt == null) {
        break missingId;
      }

      id = R.id.ip_layout;
      LinearLayout ipLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipLayout == null) {
        break missingId;
      }

      id = R.id.iv_et;
      ImageView ivEt = ViewBindings.findChildViewById(rootView, id);
      if (ivEt == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.port_et;
      // Order matters only for the message: if port_et and tab were both missing, port_et is
      // reported because it is checked first.
      EditText portEt = ViewBindings.findChildViewById(rootView, id);
      if (portEt == null) {
        break missingId;
      }

      id = R.id.scan_tv;
      TextView scanTv = ViewBindings.findChildViewById(rootView, id);
      if (scanTv == null) {
        break missingId;
      }

      id = R.id.server_explain_tv;
      TextView serverExplainTv = ViewBindings.findChildViewById(rootView, id);
      if (serverExplainTv == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_net_check;
      TextView tvNetCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvNetCheck == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast means the layout's top element
      // must be a LinearLayout.
      return new ActivityUrlSettingBinding((LinearLayout) rootView, areaEt, btProxy, et, help, ipEt,
          ipLayout, ivEt, language, portEt, scanTv, serverExplainTv, setting, sure, tab, tvNetCheck,
          tvVersion);
    }
    // getResourceName turns the numeric ID into package:id/name text, for example ending in
    // id/tv_version when that view is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
