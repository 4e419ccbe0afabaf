/*
 * Centered confirm dialog built on XPopup's CenterPopupView. The constructors only store texts and
 * flags, and onCreate later binds them to the views of the pop_right_blue layout. An empty cancel
 * or confirm text keeps the layout's own button text, and an empty title or content hides that
 * view. Either button may be hidden, and hiding either one also hides the divider line. Each
 * button dismisses the dialog first when canDismiss is true and then calls its listener if one is
 * set, while outside touches and the back key are switched off.
 */
package com.soltatra.base.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soltatra.base.R;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.core.PopupInfo;

public class CustomRightBluePopup extends CenterPopupView {
  private TextView mCancelTv;
  private TextView mConfirmTv;
  /**
   * 取消文案
   */
  private String mCancelTitle;
  /**
   * 确定文案
   */
  private String mConfirmTitle;

  private String mTitle;
  private String mContent;
  /**
   * Only the seven-argument constructor sets mIsShowCancel; mIsShowSure is set by it and by the
   * six-argument one, and every other constructor leaves both true.
   */
  private boolean mIsShowSure = true;
  private boolean mIsShowCancel = true;

  private View vLine;

  /**
   * Read inside the click handlers, so a change made after the dialog is shown still applies; only
   * the first constructor sets it, and the rest keep true.
   */
  public boolean canDismiss = true;

  @Override
  public int getImplLayoutId() {
    return R.layout.pop_right_blue;
  }

  public interface OnCancelClickListener {
    void onCancelClick();
  }

  /**
   * Listeners are read on each click, so they may be set before or after showing.
   */
  private OnCancelClickListener cancelListener;

  public void setOnCancelClickListener(OnCancelClickListener listener) {
    this.cancelListener = listener;
  }

  public interface OnConfirmClickListener {
    void onConfirmClick();
  }

  private OnConfirmClickListener listener;

  public void setOnConfirmClickListener(OnConfirmClickListener listener) {
    this.listener = listener;
  }

  public CustomRightBluePopup(@NonNull Context context, boolean canDismiss, String mCancelTitle,
      String mConfirmTitle, String mTitle, String mContent) {
    super(context);
    this.mCancelTitle = mCancelTitle;
    this.mConfirmTitle = mConfirmTitle;
    this.mTitle = mTitle;
    this.mContent = mContent;
    this.canDismiss = canDismiss;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // popupInfo may be null at this point, so a new PopupInfo is created and stored so the next
    // line has an object to write to.
    PopupInfo info = popupInfo != null ? popupInfo : new PopupInfo();
    popupInfo = info;
    // With both flags false, the user can leave the dialog only through its buttons.
    info.isDismissOnTouchOutside = info.isDismissOnBackPressed = Boolean.FALSE;

    mCancelTv = findViewById(R.id.pop_cancel_tv);
    mConfirmTv = findViewById(R.id.pop_sure_tv);
    vLine = findViewById(R.id.v_line);

    // A null or empty text leaves the label defined in the layout.
    if (!TextUtils.isEmpty(mCancelTitle)) {
      mCancelTv.setText(mCancelTitle);
    }
    if (!TextUtils.isEmpty(mConfirmTitle)) {
      mConfirmTv.setText(mConfirmTitle);
    }

    // Both buttons share the one divider, so hiding either button removes it.
    if (!mIsShowSure) {
      mConfirmTv.setVisibility(GONE);
      vLine.setVisibility(GONE);
    }
    if (!mIsShowCancel) {
      mCancelTv.setVisibility(GONE);
      vLine.setVisibility(GONE);
    }

    TextView tvTitle = findViewById(R.id.pop_title);
    TextView tvContent = findViewById(R.id.pop_content_tv);

    tvTitle.setText(mTitle);
    // For example, new CustomRightBluePopup(ctx, "", "Body") shows only the content, with the
    // title GONE.
    tvTitle.setVisibility(TextUtils.isEmpty(mTitle) ? GONE : VISIBLE);
    tvContent.setText(mContent);
    tvContent.setVisibility(TextUtils.isEmpty(mContent) ? GONE : VISIBLE);

    mCancelTv.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        // When canDismiss is false the dialog stays open, and the listener decides whether to
        // close it.
        if (canDismiss)
          CustomRightBluePopup.this.dismiss();
        if (cancelListener != null) {
          cancelListener.onCancelClick();
        }
      }
    });


    if (!mIsShowSure) {
      mConfirmTv.setVisibility(GONE);
    }

    mConfirmTv.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (canDismiss)
          CustomRightBluePopup.this.dismiss();
        if (listener != null) {
          listener.onConfirmClick();
        }
      }
    });
  }

  /**
   * Passing mIsShowCancel false leaves a lone confirm button with no divider.
   */
  public CustomRightBluePopup(@NonNull Context context, String mCancelTitle, String mConfirmTitle,
      String mTitle, String mContent, boolean mIsShowSure, boolean mIsShowCancel) {
    super(context);
    this.mCancelTitle = mCancelTitle;
    this.mConfirmTitle = mConfirmTitle;
    this.mTitle = mTitle;
    this.mContent = mContent;
    this.mIsShowSure = mIsShowSure;
    this.mIsShowCancel = mIsShowCancel;
  }

  public CustomRightBluePopup(@NonNull Context context, String mCancelTitle, String mConfirmTitle,
      String mTitle, String mContent, boolean mIsShowSure) {
    super(context);
    this.mCancelTitle = mCancelTitle;
    this.mConfirmTitle = mConfirmTitle;
    this.mTitle = mTitle;
    this.mContent = mContent;
    this.mIsShowSure = mIsShowSure;
  }

  public CustomRightBluePopup(@NonNull Context context, String mCancelTitle, String mConfirmTitle,
      String mTitle, String mContent) {
    super(context);
    this.mCancelTitle = mCancelTitle;
    this.mConfirmTitle = mConfirmTitle;
    this.mTitle = mTitle;
    this.mContent = mContent;
  }

  /**
   * Only the confirm text is given here; the cancel button keeps its layout text.
   */
  public CustomRightBluePopup(@NonNull Context context, String mConfirmTitle, String mTitle,
      String mContent) {
    super(context);
    this.mConfirmTitle = mConfirmTitle;
    this.mTitle = mTitle;
    this.mContent = mContent;
  }

  public CustomRightBluePopup(@NonNull Context context, String mTitle, String mContent) {
    super(context);
    this.mTitle = mTitle;
    this.mContent = mContent;
  }

  public CustomRightBluePopup(@NonNull Context context) {
    super(context);
  }
}
