/*
 * Abstract binding for the subset tab layout, holding a LoadingView, the root FrameLayout and a
 * RecyclerView. The inflate overloads build the view through ViewDataBinding.inflateInternal with
 * the subset tab layout id. The bind overloads wrap an existing view. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(), and the concrete subclass maps the
 * views and passes them to the constructor.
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

import com.soltatra.base.view.custom.LoadingView;
import com.soltatra.imsdk.contact.R;

public abstract class FragmentContactTabSubsetBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView contentLoading;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvGroup;

  /**
   * Parameter order is loading view, root, list. The subclass fills them from bindings slots 1, 0
   * and 2, in that order.
   */
  public FragmentContactTabSubsetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView contentLoading, FrameLayout root, RecyclerView rvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoading = contentLoading;
    this.root = root;
    this.rvGroup = rvGroup;
  }

  @Deprecated
  @NonNull
  public static FragmentContactTabSubsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach. The caller places getRoot() in the
    // hierarchy.
    return ViewDataBinding.<FragmentContactTabSubsetBinding>inflateInternal(inflater, R.layout.fragment_contact_tab_subset, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContactTabSubsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must be non-null when attachToRoot is true, because the inflated view is added to it.
    return ViewDataBinding.<FragmentContactTabSubsetBinding>inflateInternal(inflater, R.layout.fragment_contact_tab_subset, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactTabSubsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactTabSubsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactTabSubsetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the subset tab layout id to pick the binding for the given view.
    return (FragmentContactTabSubsetBinding)bind(component, view, R.layout.fragment_contact_tab_subset);
  }

  public static FragmentContactTabSubsetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
