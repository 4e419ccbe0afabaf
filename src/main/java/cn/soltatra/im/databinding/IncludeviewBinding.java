/*
 * Wraps the includeview layout, whose root is itself a TextView, so the binding holds that one
 * view under two names. inflate passes through to bind, which only checks for null and casts.
 */
package cn.soltatra.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import blog.cpoatcrs.mc2qa6ql67.R;

public final class IncludeviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemConversationCountTv;

  private IncludeviewBinding(@NonNull TextView rootView,
      @NonNull TextView itemConversationCountTv) {
    this.rootView = rootView;
    this.itemConversationCountTv = itemConversationCountTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.includeview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the count text view, so itemConversationCountTv and getRoot() return the same
    // object. A root that is not a TextView fails here with ClassCastException.
    TextView rootView1 = (TextView) rootView;
    return new IncludeviewBinding((TextView) rootView, rootView1);
  }
}
