/*
 * Wraps the header_conversation_top layout, whose root is a LinearLayout holding one RecyclerView,
 * so callers reach the list without repeated id lookups. Both inflate overloads funnel into bind,
 * which resolves the child and builds the immutable holder. getRoot hands back the layout root for
 * adding to a screen or list.
 */
package cn.soltatra.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blog.cpoatcrs.mc2qa6ql67.R;

public final class HeaderConversationTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView headerConversationTopRv;

  @NonNull
  public static HeaderConversationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params. Attaching is
    // done separately, so bind always receives the new layout root rather than parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.header_conversation_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderConversationTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderConversationTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_conversation_top_rv;
      RecyclerView headerConversationTopRv = ViewBindings.findChildViewById(rootView, id);
      if (headerConversationTopRv == null) {
        break missingId;
      }

      return new HeaderConversationTopBinding((LinearLayout) rootView, headerConversationTopRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private HeaderConversationTopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView headerConversationTopRv) {
    this.rootView = rootView;
    this.headerConversationTopRv = headerConversationTopRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
