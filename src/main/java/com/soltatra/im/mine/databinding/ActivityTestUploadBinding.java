/*
 * Binds twelve views of the activity_test_upload layout into typed final fields, so callers reach
 * them without looking each one up. inflate builds the view tree from the layout and hands its
 * root to bind. bind resolves each required id in a fixed order and builds the holder only when
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first missing id.
 * After construction every field is non-null, and getRoot returns the root LinearLayout.
 */
package com.soltatra.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.im.mine.R;

/**
 * Generated for the layout activity_test_upload from its callers: only the views they use are bound.
 */
public final class ActivityTestUploadBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is typed LinearLayout because bind casts the root to that class
   * before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText idEdt;

  @NonNull
  public final EditText numEdt;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView selectBtn;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final LinearLayout sendMsgLayout;

  @NonNull
  public final TextView stopBtn;

  @NonNull
  public final LinearLayout uploadLayout;

  @NonNull
  public final RecyclerView uploadRv;

  @NonNull
  public final TextView videoBtn;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private ActivityTestUploadBinding(@NonNull LinearLayout rootView, @NonNull EditText idEdt,
      @NonNull EditText numEdt, @NonNull TextView resultTv, @NonNull RadioGroup rg,
      @NonNull TextView selectBtn, @NonNull TextView sendBtn, @NonNull LinearLayout sendMsgLayout,
      @NonNull TextView stopBtn, @NonNull LinearLayout uploadLayout, @NonNull RecyclerView uploadRv,
      @NonNull TextView videoBtn, @NonNull LinearLayout videoLayout) {
    this.rootView = rootView;
    this.idEdt = idEdt;
    this.numEdt = numEdt;
    this.resultTv = resultTv;
    this.rg = rg;
    this.selectBtn = selectBtn;
    this.sendBtn = sendBtn;
    this.sendMsgLayout = sendMsgLayout;
    this.stopBtn = stopBtn;
    this.uploadLayout = uploadLayout;
    this.uploadRv = uploadRv;
    this.videoBtn = videoBtn;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, so bind
    // receives the right view while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_test_upload, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestUploadBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // holding the first view that was not found, and later ids are never searched.
    missingId: {
      id = R.id.id_edt;
      // findChildViewById returns null when nothing under rootView has the id; its result is cast
      // to the declared type, so a view of another class fails with ClassCastException instead.
      EditText idEdt = ViewBindings.findChildViewById(rootView, id);
      if (idEdt == null) {
        break missingId;
      }

      id = R.id.num_edt;
      EditText numEdt = ViewBindings.findChildViewById(rootView, id);
      if (numEdt == null) {
        break missingId;
      }

      id = R.id.result_tv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.select_btn;
      TextView selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.send_msg_layout;
      LinearLayout sendMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgLayout == null) {
        break missingId;
      }

      id = R.id.stop_btn;
      TextView stopBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopBtn == null) {
        break missingId;
      }

      id = R.id.upload_layout;
      LinearLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      id = R.id.upload_rv;
      RecyclerView uploadRv = ViewBindings.findChildViewById(rootView, id);
      if (uploadRv == null) {
        break missingId;
      }

      id = R.id.video_btn;
      TextView videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      id = R.id.video_layout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityTestUploadBinding((LinearLayout) rootView, idEdt, numEdt, resultTv, rg,
          selectBtn, sendBtn, sendMsgLayout, stopBtn, uploadLayout, uploadRv, videoBtn,
          videoLayout);
    }
    // Example: if id_edt and num_edt resolve but result_tv does not, id still equals
    // R.id.result_tv, and getResourceName turns it into a full name such as package:id/result_tv
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
