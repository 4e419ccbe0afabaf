/*
 * Holds typed references to six views of the navigation tab layout: a RadioGroup, two
 * RadioButtons, two TextViews and a LinearLayout, all set once by the constructor. Where no
 * component is given, the static inflate and bind overloads add the default one. All of them
 * resolve the binding through R.layout.fragment_navigation_tab.
 */
package cn.soltatra.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import blog.cpoatcrs.mc2qa6ql67.R;

/**
 * Generated for the layout fragment_navigation_tab from its callers: only the views they use are bound. Instances come from inflate or bind, which map the layout
 * to FragmentNavigationTabBindingImpl.
 */
public abstract class FragmentNavigationTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout areaDiscoverNum;

  @NonNull
  public final TextView contactNum;

  @NonNull
  public final TextView msgNum;

  @NonNull
  public final RadioButton rbDiscovery;

  @NonNull
  public final RadioButton rbMsg;

  @NonNull
  public final RadioGroup rgTab;

  /**
   * Parameter order is the alphabetical order of the fields. It must match the slot order the
   * subclass passes, bindings[1] to bindings[6].
   */
  protected FragmentNavigationTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout areaDiscoverNum, TextView contactNum, TextView msgNum, RadioButton rbDiscovery,
      RadioButton rbMsg, RadioGroup rgTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaDiscoverNum = areaDiscoverNum;
    this.contactNum = contactNum;
    this.msgNum = msgNum;
    this.rbDiscovery = rbDiscovery;
    this.rbMsg = rbMsg;
    this.rgTab = rgTab;
  }

  @NonNull
  public static FragmentNavigationTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with no parent and nothing
    // is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNavigationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavigationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the data-binding mapper for the class
    // registered for that layout id.
    return ViewDataBinding.<FragmentNavigationTabBinding>inflateInternal(inflater, R.layout.fragment_navigation_tab, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNavigationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNavigationTabBinding>inflateInternal(inflater, R.layout.fragment_navigation_tab, null, false, component);
  }

  public static FragmentNavigationTabBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_navigation_tab. Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavigationTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns a FragmentNavigationTabBinding subclass for this layout
    // id.
    return (FragmentNavigationTabBinding)bind(component, view, R.layout.fragment_navigation_tab);
  }
}
