/*
 * Declares the data-binding type for the contact fragment layout. It exposes the layout's title
 * text, action bar, search field, recycler view, root container and right-hand title icon as final
 * references. Every inflate and bind method routes to ViewDataBinding helpers with the
 * fragment_contact layout id; these create the concrete subclass registered for that layout, which
 * fills the fields. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.soltatra.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.view.OuterRecyclerView;

public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTitleTv;

  @NonNull
  public final ConstraintLayout flActionBar;

  @NonNull
  public final EditText fragmentContactSearchEdt;

  @NonNull
  public final OuterRecyclerView fragmentRecyclerView;

  @NonNull
  public final ConstraintLayout friendRoot;

  @NonNull
  public final ImageView titleRightIcon;

  /**
   * Called by the concrete subclass with views it has already mapped; _localFieldCount is the
   * number of observable fields that subclass tracks.
   */
  public FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerTitleTv, ConstraintLayout flActionBar, EditText fragmentContactSearchEdt,
      OuterRecyclerView fragmentRecyclerView, ConstraintLayout friendRoot,
      ImageView titleRightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTitleTv = centerTitleTv;
    this.flActionBar = flActionBar;
    this.fragmentContactSearchEdt = fragmentContactSearchEdt;
    this.fragmentRecyclerView = fragmentRecyclerView;
    this.friendRoot = friendRoot;
    this.titleRightIcon = titleRightIcon;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent act as in LayoutInflater.inflate, where a parent given without
    // attaching still supplies layout parameters.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }

  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_contact tree; the cast assumes the helper returns
    // the binding registered for that layout.
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }
}
