/*
 * Shows a bubble menu attached to a target view with one copy action. Clicking it puts copyText on
 * the clipboard, shows a success toast and dismisses the menu.
 */
package com.soltatra.im.mine.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.soltatra.im.mine.R;
import com.lxj.xpopup.core.BubbleAttachPopupView;

import unnamed.ToastUtils;

public class CollectCopyMenuPop extends BubbleAttachPopupView {

    public String copyText;
    public CollectCopyMenuPop(@NonNull Context context, String copyText) {
        super(context);
        this.copyText = copyText;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_collect_copy_menu;
    }

    /**
     * Asks the attach popup to show above its target.
     */
    @Override
    public boolean isShowUpToTarget() {
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_copy).setOnClickListener(v -> onCopyClick(v));
    }

    private void onCopyClick(View v) {
        // A null or empty copyText skips both the copy and the toast, but the menu still
        // dismisses.
        if(!StringUtils.isEmpty(copyText)){
            ClipboardUtils.copyText(copyText);
            ToastUtils.show(StringUtils.getString(R.string.copy_success));
        }
        dismiss();
    }
}
