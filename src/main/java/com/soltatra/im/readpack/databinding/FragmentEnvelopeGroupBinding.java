/*
 * Declares the data-binding holder for the fragment_envelope_group layout and exposes its
 * TabLayout and ViewPager2 as final fields. Unlike the plain view bindings, it extends
 * ViewDataBinding. Creation goes through ViewDataBinding.inflateInternal or bind with a binding
 * component, and the library picks the concrete class for the layout id. The overloads that take
 * no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.soltatra.im.readpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.soltatra.im.readpack.R;

/**
 * Generated for the layout fragment_envelope_group from its callers: only the views they use are bound. Instances come from inflate or bind, which map the layout
 * to FragmentEnvelopeGroupBindingImpl.
 */
public abstract class FragmentEnvelopeGroupBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout envelopeTypeTab;

  @NonNull
  public final ViewPager2 envelopeVp;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes in views already resolved from the layout.
   */
  protected FragmentEnvelopeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout envelopeTypeTab, ViewPager2 envelopeVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.envelopeTypeTab = envelopeTypeTab;
    this.envelopeVp = envelopeVp;
  }

  @NonNull
  public static FragmentEnvelopeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEnvelopeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnvelopeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Delegates inflation and any attaching to the data-binding library for this layout id, then
    // casts the result to this type.
    return ViewDataBinding.<FragmentEnvelopeGroupBinding>inflateInternal(inflater, R.layout.fragment_envelope_group, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEnvelopeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnvelopeGroupBinding>inflateInternal(inflater, R.layout.fragment_envelope_group, null, false, component);
  }

  public static FragmentEnvelopeGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnvelopeGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding class registered for fragment_envelope_group and builds it
    // over view; the cast assumes view was inflated from this layout.
    return (FragmentEnvelopeGroupBinding)bind(component, view, R.layout.fragment_envelope_group);
  }
}
