/*
 * Declares the data-binding type for the friend tab of the contact screen, holding its loading
 * indicator, frame container, friend list and side bar as final references. Every inflate and bind
 * method forwards to ViewDataBinding with the fragment_contact_tab_friend layout id, which builds
 * the concrete binding registered for that layout. The overloads that lack a component argument
 * supply DataBindingUtil's default one.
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
import com.soltatra.imsdk.contact.view.sidebar.SideBarLayout;

public abstract class FragmentContactTabFriendBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView contentLoading;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final SideBarLayout sbvFriend;

  /**
   * Invoked by the concrete subclass after it has located the views; the parameters are stored as
   * given.
   */
  public FragmentContactTabFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView contentLoading, FrameLayout root, RecyclerView rvFriend,
      SideBarLayout sbvFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoading = contentLoading;
    this.root = root;
    this.rvFriend = rvFriend;
    this.sbvFriend = sbvFriend;
  }

  @NonNull
  public static FragmentContactTabFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactTabFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the inflater derive layout parameters from it, while attachToParent
    // decides whether the inflated tree is added to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactTabFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactTabFriendBinding>inflateInternal(inflater, R.layout.fragment_contact_tab_friend, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContactTabFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactTabFriendBinding>inflateInternal(inflater, R.layout.fragment_contact_tab_friend, null, false, component);
  }

  public static FragmentContactTabFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactTabFriendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the helper returning the binding type registered for this layout, so the
    // view must come from a fragment_contact_tab_friend tree.
    return (FragmentContactTabFriendBinding)bind(component, view, R.layout.fragment_contact_tab_friend);
  }
}
