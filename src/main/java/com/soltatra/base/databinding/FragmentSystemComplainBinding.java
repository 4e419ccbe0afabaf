/*
 * Entry points for a data binding of fragment_system_complain. Overloads without a component use
 * DataBindingUtil's default component and all end in inflateInternal or the inherited bind with
 * R.layout.fragment_system_complain, which lets the library pick the concrete binding. No views or
 * variables live here; the constructor forwards the component, the root and the count of observed
 * fields to ViewDataBinding.
 */
package com.soltatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltatra.base.R;

/**
 * Generated for the layout fragment_system_complain from its callers: only the views they use are bound. Instances come from inflate or bind, which map the layout
 * to FragmentSystemComplainBindingImpl.
 */
public abstract class FragmentSystemComplainBinding extends ViewDataBinding {
  protected FragmentSystemComplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSystemComplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, no attach and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSystemComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id tells the library which binding class to construct; parent and attachToParent
    // pass straight through.
    return ViewDataBinding.<FragmentSystemComplainBinding>inflateInternal(inflater, R.layout.fragment_system_complain, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSystemComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent or attach, the binding's root comes back detached.
    return ViewDataBinding.<FragmentSystemComplainBinding>inflateInternal(inflater, R.layout.fragment_system_complain, null, false, component);
  }

  public static FragmentSystemComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemComplainBinding bind(@NonNull View view, @Nullable Object component) {
    // bind yields a ViewDataBinding for this layout id, and the cast narrows it to this abstract
    // type.
    return (FragmentSystemComplainBinding)bind(component, view, R.layout.fragment_system_complain);
  }
}
