/*
 * Binds the video-call layout: a frame-layout root, an answer row, five text-view buttons, and two
 * copies of the included call area, one large and one small. Each copy is wrapped in its own
 * IncludeCallAreaBinding. inflate passes the root to bind. bind goes through the ids in a fixed
 * order, builds the nested bindings as it meets them, and throws for the first missing view.
 */
package com.soltatra.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.call.R;

/**
 * Generated for the layout activity_call_video from its callers: only the views they use are bound.
 */
public final class ActivityCallVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This nested binding covers the large area, and areaSmall covers the second copy. Both hold
   * views with the same ids, but each belongs to its own copy.
   */
  @NonNull
  public final IncludeCallAreaBinding areaLarge;

  @NonNull
  public final LinearLayout areaRequestAnswer;

  @NonNull
  public final IncludeCallAreaBinding areaSmall;

  @NonNull
  public final TextView btAnswer;

  @NonNull
  public final TextView btCamera;

  @NonNull
  public final TextView btHangup;

  @NonNull
  public final TextView btMic;

  @NonNull
  public final TextView btSwitch;

  /**
   * The constructor is private, so only bind creates instances, after all nine lookups have
   * passed.
   */
  private ActivityCallVideoBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeCallAreaBinding areaLarge, @NonNull LinearLayout areaRequestAnswer,
      @NonNull IncludeCallAreaBinding areaSmall, @NonNull TextView btAnswer,
      @NonNull TextView btCamera, @NonNull TextView btHangup, @NonNull TextView btMic,
      @NonNull TextView btSwitch) {
    this.rootView = rootView;
    this.areaLarge = areaLarge;
    this.areaRequestAnswer = areaRequestAnswer;
    this.areaSmall = areaSmall;
    this.btAnswer = btAnswer;
    this.btCamera = btCamera;
    this.btHangup = btHangup;
    this.btMic = btMic;
    this.btSwitch = btSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container parameters, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root rather than the parent. Attaching
    // is done afterwards by hand, which needs a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_call_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.area_large;
      View areaLarge = ViewBindings.findChildViewById(rootView, id);
      if (areaLarge == null) {
        break missingId;
      }
      // The nested bind searches only under the large area's root, so its views cannot be confused
      // with the same ids in the small area.
      IncludeCallAreaBinding binding_areaLarge = IncludeCallAreaBinding.bind(areaLarge);

      id = R.id.area_request_answer;
      LinearLayout areaRequestAnswer = ViewBindings.findChildViewById(rootView, id);
      if (areaRequestAnswer == null) {
        break missingId;
      }

      id = R.id.area_small;
      View areaSmall = ViewBindings.findChildViewById(rootView, id);
      if (areaSmall == null) {
        break missingId;
      }
      // The small area goes through the same nested checks. A failure there throws before any of
      // the buttons are looked up.
      IncludeCallAreaBinding binding_areaSmall = IncludeCallAreaBinding.bind(areaSmall);

      id = R.id.bt_answer;
      TextView btAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btAnswer == null) {
        break missingId;
      }

      id = R.id.bt_camera;
      TextView btCamera = ViewBindings.findChildViewById(rootView, id);
      if (btCamera == null) {
        break missingId;
      }

      id = R.id.bt_hangup;
      TextView btHangup = ViewBindings.findChildViewById(rootView, id);
      if (btHangup == null) {
        break missingId;
      }

      id = R.id.bt_mic;
      TextView btMic = ViewBindings.findChildViewById(rootView, id);
      if (btMic == null) {
        break missingId;
      }

      id = R.id.bt_switch;
      TextView btSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btSwitch == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here. A layout with a different root class throws a
      // ClassCastException at this point.
      return new ActivityCallVideoBinding((FrameLayout) rootView, binding_areaLarge, areaRequestAnswer,
          binding_areaSmall, btAnswer, btCamera, btHangup, btMic, btSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
