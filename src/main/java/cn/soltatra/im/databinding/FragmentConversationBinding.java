/*
 * Abstract data binding for the conversation fragment, holding its ten views: a root LinearLayout,
 * a header avatar, a name and action icons, a quick-web text button, a loading hint, and a
 * MySwipeRecyclerView with a SmartRefreshLayout. The static inflate and bind methods all pass the
 * fragment_conversation layout id to the data-binding runtime. The runtime asks the module's
 * DataBinderMapperImpl, which checks the root tag and constructs FragmentConversationBindingImpl.
 * That class pulls the views out of the inflated tree and passes them to this constructor.
 */
package cn.soltatra.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import blog.cpoatcrs.mc2qa6ql67.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltatra.im.pop.MySwipeRecyclerView;

/**
 * Generated for the layout fragment_conversation from its callers: only the views they use are bound. Instances come from inflate or bind, which map the layout
 * to FragmentConversationBindingImpl.
 */
public abstract class FragmentConversationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btQuickWeb;

  @NonNull
  public final LinearLayout conversationRoot;

  @NonNull
  public final ImageView fragmentConversationAddIv;

  @NonNull
  public final ImageView fragmentConversationAvatar;

  @NonNull
  public final TextView fragmentConversationNameTv;

  @NonNull
  public final MySwipeRecyclerView fragmentConversationRv;

  @NonNull
  public final ImageView fragmentConversationScrollTopIv;

  @NonNull
  public final ImageView fragmentConversationSearchIv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvLoadingFirst;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  protected FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btQuickWeb, LinearLayout conversationRoot, ImageView fragmentConversationAddIv,
      ImageView fragmentConversationAvatar, TextView fragmentConversationNameTv,
      MySwipeRecyclerView fragmentConversationRv, ImageView fragmentConversationScrollTopIv,
      ImageView fragmentConversationSearchIv, SmartRefreshLayout srl, TextView tvLoadingFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btQuickWeb = btQuickWeb;
    this.conversationRoot = conversationRoot;
    this.fragmentConversationAddIv = fragmentConversationAddIv;
    this.fragmentConversationAvatar = fragmentConversationAvatar;
    this.fragmentConversationNameTv = fragmentConversationNameTv;
    this.fragmentConversationRv = fragmentConversationRv;
    this.fragmentConversationScrollTopIv = fragmentConversationScrollTopIv;
    this.fragmentConversationSearchIv = fragmentConversationSearchIv;
    this.srl = srl;
    this.tvLoadingFirst = tvLoadingFirst;
  }

  /**
   * Uses the default component from DataBindingUtil, the one the app has set globally, if any.
   */
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates through the data-binding runtime, so the result is built by the
    // mapper rather than by a direct constructor call; attachToParent true requires a parent.
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_conversation tagged
   * layout/fragment_conversation_0; the mapper throws IllegalArgumentException for any other tag
   * and RuntimeException when there is no tag.
   */
  public static FragmentConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns a FragmentConversationBindingImpl for this layout
    // id.
    return (FragmentConversationBinding)bind(component, view, R.layout.fragment_conversation);
  }
}
