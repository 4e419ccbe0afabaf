/*
 * Gives typed access to the pattern lock screen's root LinearLayout, its cancel label, the
 * PatternLockerView, a logo image and a title label. inflate builds activity_pattern_lock and
 * hands the root to bind. bind looks the four children up once, in a fixed order. It returns a
 * full binding or throws, naming the first absent view.
 */
package com.soltatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.soltatra.base.R;
import com.soltatra.base.view.custom.lockview.PatternLockerView;

/**
 * Generated for the layout activity_pattern_lock from its callers: only the views they use are bound.
 */
public final class ActivityPatternLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final PatternLockerView lockerView;

  @NonNull
  public final ImageView patternLockLogo;

  @NonNull
  public final TextView patternLockTitle;

  private ActivityPatternLockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv,
      @NonNull PatternLockerView lockerView,
      @NonNull ImageView patternLockLogo,
      @NonNull TextView patternLockTitle) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.lockerView = lockerView;
    this.patternLockLogo = patternLockLogo;
    this.patternLockTitle = patternLockTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatternLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatternLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from the parent without being attached; addView attaches it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pattern_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatternLockBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the exception can name exactly that
    // view.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.locker_view;
      // The custom lock view must appear in the layout under locker_view as a PatternLockerView;
      // another class with that id raises ClassCastException here.
      PatternLockerView lockerView = ViewBindings.findChildViewById(rootView, id);
      if (lockerView == null) {
        break missingId;
      }

      id = R.id.pattern_lock_logo;
      ImageView patternLockLogo = ViewBindings.findChildViewById(rootView, id);
      if (patternLockLogo == null) {
        break missingId;
      }

      // Checked last, so pattern_lock_title is named only when the three earlier views were all
      // found.
      id = R.id.pattern_lock_title;
      TextView patternLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (patternLockTitle == null) {
        break missingId;
      }

      // A root other than a LinearLayout raises ClassCastException.
      return new ActivityPatternLockBinding((LinearLayout) rootView, cancelTv, lockerView, patternLockLogo, patternLockTitle);
    }
    // The message gives the full resource name of the absent id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
