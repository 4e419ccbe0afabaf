/*
 * Holds the views of the emoji panel layout: a search image, a second LinearLayout, a RecyclerView
 * and a ViewPager2, all under a LinearLayout root. Inflation always goes through bind, which
 * checks the four children in a fixed order and throws, naming the first one not found.
 */
package com.soltatra.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.soltatra.im.chat.R;

public final class LayoutEmojiPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, because bind assigns the root to both, so changes made
   * through either field affect one object.
   */
  @NonNull
  public final LinearLayout emojiPanelLl;

  @NonNull
  public final ImageView emojiSearchIv;

  @NonNull
  public final LinearLayout llEmojiBottom;

  @NonNull
  public final RecyclerView rvEmojiNav;

  @NonNull
  public final ViewPager2 vp;

  private LayoutEmojiPanelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emojiPanelLl, @NonNull ImageView emojiSearchIv,
      @NonNull LinearLayout llEmojiBottom, @NonNull RecyclerView rvEmojiNav,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.emojiPanelLl = emojiPanelLl;
    this.emojiSearchIv = emojiSearchIv;
    this.llEmojiBottom = llEmojiBottom;
    this.rvEmojiNav = rvEmojiNav;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmojiPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmojiPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater only borrows the parent's layout parameters; a true
    // flag adds the view below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_emoji_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmojiPanelBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    LinearLayout emojiPanelLl = (LinearLayout) rootView;

    int id;
    // Lookups run emoji_search_iv, ll_emoji_bottom, rv_emoji_nav, then vp; if rv_emoji_nav and vp
    // were both absent, the message would name rv_emoji_nav.
    missingId: {
      id = R.id.emoji_search_iv;
      ImageView emojiSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (emojiSearchIv == null) {
        break missingId;
      }

      id = R.id.ll_emoji_bottom;
      LinearLayout llEmojiBottom = ViewBindings.findChildViewById(rootView, id);
      if (llEmojiBottom == null) {
        break missingId;
      }

      id = R.id.rv_emoji_nav;
      RecyclerView rvEmojiNav = ViewBindings.findChildViewById(rootView, id);
      if (rvEmojiNav == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new LayoutEmojiPanelBinding((LinearLayout) rootView, emojiPanelLl, emojiSearchIv,
          llEmojiBottom, rvEmojiNav, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
