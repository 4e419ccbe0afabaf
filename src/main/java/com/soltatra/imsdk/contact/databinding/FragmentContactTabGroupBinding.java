/*
 * Abstract binding for the group tab layout, exposing its root FrameLayout and its RecyclerView as
 * final fields. The inflate overloads build the layout through ViewDataBinding.inflateInternal.
 * The bind overloads wrap a view that has already been inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), and a concrete subclass supplies the views
 * through the constructor.
 */
package com.soltatra.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatra.imsdk.contact.R;

public abstract class FragmentContactTabGroupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvGroup;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The group tab subclass
   * passes 0.
   */
  public FragmentContactTabGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout root, RecyclerView rvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rvGroup = rvGroup;
  }

  @Deprecated
  @NonNull
  public static FragmentContactTabGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentContactTabGroupBinding>inflateInternal(inflater, R.layout.fragment_contact_tab_group, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContactTabGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the non-null container that receives the inflated
    // view.
    return ViewDataBinding.<FragmentContactTabGroupBinding>inflateInternal(inflater, R.layout.fragment_contact_tab_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactTabGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactTabGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactTabGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the group tab layout id so the binding for that layout is chosen for the given view.
    return (FragmentContactTabGroupBinding)bind(component, view, R.layout.fragment_contact_tab_group);
  }

  public static FragmentContactTabGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
