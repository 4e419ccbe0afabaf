/*
 * Wraps the views of the update pop-up layout so callers reach them as typed fields instead of
 * looking them up by hand. The inflate methods load R.layout.pop_update, add it to a parent only
 * when asked, and pass the root to bind. bind looks up each required child by ID and then builds
 * the binding through the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the missing resource. The root RelativeLayout is exposed both
 * through getRoot and as the field area.
 */
package com.soltatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltatra.base.R;

public final class PopUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout area;

  @NonNull
  public final FrameLayout areaDownload;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final ProgressBar pbDownloadProgress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvDownloadTips;

  @NonNull
  public final TextView tvForce;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so bind is the only way to build an instance, and every field it receives has already
   * passed a non-null lookup.
   */
  private PopUpdateBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout area,
      @NonNull FrameLayout areaDownload, @NonNull TextView btCancel, @NonNull TextView btOk,
      @NonNull ProgressBar pbDownloadProgress, @NonNull TextView tvContent,
      @NonNull TextView tvDownloadProgress, @NonNull TextView tvDownloadTips,
      @NonNull TextView tvForce, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.area = area;
    this.areaDownload = areaDownload;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.pbDownloadProgress = pbDownloadProgress;
    this.tvContent = tvContent;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvDownloadTips = tvDownloadTips;
    this.tvForce = tvForce;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so the parent supplies layout parameters
    // without the view being added yet. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.pop_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpdateBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when the block is left early the exception below
    // can name the view that was missing.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception, so
    // the first missing view stops all later lookups.
    missingId: {
      // The root itself is the area view, so it needs no lookup, but the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout area = (RelativeLayout) rootView;

      id = R.id.area_download;
      // findChildViewById searches the root's descendants for the ID and returns null when nothing
      // matches, which is what triggers the break.
      FrameLayout areaDownload = ViewBindings.findChildViewById(rootView, id);
      if (areaDownload == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      TextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.pb_download_progress;
      ProgressBar pbDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      TextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_download_tips;
      TextView tvDownloadTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTips == null) {
        break missingId;
      }

      id = R.id.tv_force;
      TextView tvForce = ViewBindings.findChildViewById(rootView, id);
      if (tvForce == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all nine child lookups returned views.
      return new PopUpdateBinding((RelativeLayout) rootView, area, areaDownload, btCancel, btOk,
          pbDownloadProgress, tvContent, tvDownloadProgress, tvDownloadTips, tvForce, tvVersion);
    }
    // getResourceName turns the numeric ID into its resource name, so the message reads like a
    // layout ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
