/*
 * Shows a bottom sheet for the avatar preview and wires its three buttons in onCreate. Each button
 * first dismisses the sheet. Set then reports action 1 to the listener and download reports action
 * 2, both with an empty string, while cancel reports nothing.
 */
package com.soltatra.im.mine.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.soltatra.im.mine.R;
import com.lxj.xpopup.core.BottomPopupView;

import unnamed.AvatarActionListener;

/**
 * 头像预览滑出框
 */
public class AvatarPreviewBottomPopup extends BottomPopupView {
   /**
    * Must be non-null before set or download is clicked, since both call it without a check.
    */
   public AvatarActionListener listener;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_avatar_preview;
    }
    //构造方法
    public AvatarPreviewBottomPopup(@NonNull Context context, AvatarActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_cancel).setOnClickListener(v -> onCancelClick(v));
        findViewById(R.id.btn_set).setOnClickListener(v -> onSetClick(v));
        findViewById(R.id.btn_download).setOnClickListener(v -> onDownloadClick(v));
    }
    private void onDownloadClick(View v) {
        dismiss();
        listener.onAction(2,"");
    }

    private void onCancelClick(View v){
        dismiss();
    }
    private void onSetClick(View v){
        dismiss();
        listener.onAction(1,"");
    }

}
