/*
 * Binds the four text views of the audio-call layout. inflate builds the view tree and hands its
 * root to bind. bind looks up each required view by id and either returns a binding that holds all
 * four or throws, naming the first id it could not find. Once built, the fields never change and
 * none is null.
 */
package com.soltatra.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.call.R;

/**
 * Generated for the layout activity_call_audio from its callers: only the views they use are bound.
 */
public final class ActivityCallAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btAnswer;

  @NonNull
  public final TextView btHandsFree;

  @NonNull
  public final TextView btHangup;

  @NonNull
  public final TextView btMic;

  /**
   * The constructor is private, so bind, which checks every view first, is the only way to get an
   * instance.
   */
  private ActivityCallAudioBinding(@NonNull LinearLayout rootView, @NonNull TextView btAnswer,
      @NonNull TextView btHandsFree, @NonNull TextView btHangup, @NonNull TextView btMic) {
    this.rootView = rootView;
    this.btAnswer = btAnswer;
    this.btHandsFree = btHandsFree;
    this.btHangup = btHangup;
    this.btMic = btMic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the call returns the layout's own
    // root rather than the parent. The parent still supplies layout parameters. Attaching is then
    // done by hand, and that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_call_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallAudioBinding bind(@NonNull View rootView) {
    // id keeps the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.bt_answer;
      TextView btAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btAnswer == null) {
        break missingId;
      }

      id = R.id.bt_hands_free;
      TextView btHandsFree = ViewBindings.findChildViewById(rootView, id);
      if (btHandsFree == null) {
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

      // This cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCallAudioBinding((LinearLayout) rootView, btAnswer, btHandsFree, btHangup,
          btMic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
