/*
 * Holds the views of one item_frg_discovery row, a LinearLayout with a RoundedImageView and a
 * TextView, for an adapter to fill. bind finds iv_icon, then tv_content, under the root and builds
 * the holder, throwing with the resource name of the first one missing. Both inflate overloads end
 * in bind.
 */
package cn.soltatra.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import blog.cpoatcrs.mc2qa6ql67.R;

import com.soltatra.base.view.roundedimageview.RoundedImageView;

public final class ItemFrgDiscoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  private ItemFrgDiscoveryBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivIcon, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrgDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrgDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false applies parent's layout params and returns the row
    // root for bind. A true attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_frg_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrgDiscoveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a non-LinearLayout root throws
      // ClassCastException instead of the missing-view NullPointerException.
      return new ItemFrgDiscoveryBinding((LinearLayout) rootView, ivIcon, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
