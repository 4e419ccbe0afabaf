/*
 * Inflates or binds the fragment_envelope_public layout and returns it as this typed binding. Each
 * overload ends in ViewDataBinding.inflateInternal or the inherited bind, and fills in the default
 * component when the caller gives none.
 */
package com.soltatra.im.readpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltatra.im.readpack.R;

/**
 * Generated for the layout fragment_envelope_public from its callers: only the views they use are bound. Instances come from inflate or bind, which map the layout
 * to FragmentEnvelopePublicBindingImpl.
 */
public abstract class FragmentEnvelopePublicBinding extends ViewDataBinding {
  /**
   * Passes on the count of observable fields the subclass tracks; the implementation passes 0.
   */
  protected FragmentEnvelopePublicBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentEnvelopePublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEnvelopePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnvelopePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and lets DataBindingUtil pick the binding class from the layout id and
    // the tag on the root.
    return ViewDataBinding.<FragmentEnvelopePublicBinding>inflateInternal(inflater, R.layout.fragment_envelope_public, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEnvelopePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnvelopePublicBinding>inflateInternal(inflater, R.layout.fragment_envelope_public, null, false, component);
  }

  public static FragmentEnvelopePublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnvelopePublicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_envelope_public; the result is cast to
    // this type.
    return (FragmentEnvelopePublicBinding)bind(component, view, R.layout.fragment_envelope_public);
  }
}
