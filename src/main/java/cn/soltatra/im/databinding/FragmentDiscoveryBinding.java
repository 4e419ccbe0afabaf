/*
 * Abstract data binding for the discovery fragment, exposing its root LinearLayout and a
 * RecyclerView with a SmartRefreshLayout. Each inflate and bind overload passes the
 * fragment_discovery layout id to the data-binding runtime. DataBinderMapperImpl in this module
 * builds FragmentDiscoveryBindingImpl once the root's tag reads layout/fragment_discovery_0, and
 * that subclass supplies the three views to the protected constructor.
 */
package cn.soltatra.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import blog.cpoatcrs.mc2qa6ql67.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Generated for the layout fragment_discovery from its callers: only the views they use are bound. Instances come from inflate or bind, which map the layout
 * to FragmentDiscoveryBindingImpl.
 */
public abstract class FragmentDiscoveryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout discoveryRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * _localFieldCount tells the runtime how many observable fields the subclass watches.
   */
  protected FragmentDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout discoveryRoot, RecyclerView rv, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoveryRoot = discoveryRoot;
    this.rv = rv;
    this.srl = srl;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Layout params come from parent; attachToParent true requires a non-null parent, while
    // component may be null.
    return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, null, false, component);
  }

  /**
   * The mapper throws when view is not a fragment_discovery root carrying its layout tag.
   */
  public static FragmentDiscoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning FragmentDiscoveryBindingImpl for this layout id.
    return (FragmentDiscoveryBinding)bind(component, view, R.layout.fragment_discovery);
  }
}
