/*
 * Entry points for a data binding of fragment_server_complain. The overloads without a component
 * fill in DataBindingUtil's default component and funnel into inflateInternal or the inherited
 * bind. Each passes R.layout.fragment_server_complain, so the library can choose the concrete
 * binding for this layout. No views or variables are declared here; the constructor forwards the
 * component, the root and the number of observed fields to ViewDataBinding.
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
 * Generated for the layout fragment_server_complain from its callers: only the views they use are bound. Instances come from inflate or bind, which map the layout
 * to FragmentServerComplainBindingImpl.
 */
public abstract class FragmentServerComplainBinding extends ViewDataBinding {
  protected FragmentServerComplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentServerComplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below: nothing is attached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServerComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServerComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates the layout and builds the binding for it; parent and attachToParent are
    // forwarded unchanged.
    return ViewDataBinding.<FragmentServerComplainBinding>inflateInternal(inflater, R.layout.fragment_server_complain, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentServerComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned binding's root is detached.
    return ViewDataBinding.<FragmentServerComplainBinding>inflateInternal(inflater, R.layout.fragment_server_complain, null, false, component);
  }

  public static FragmentServerComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServerComplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for this layout id; the cast narrows it to this
    // type.
    return (FragmentServerComplainBinding)bind(component, view, R.layout.fragment_server_complain);
  }
}
