// Stand-in for XPopup (not served by any registry): a popup in the middle of the window, at most
// four fifths of its width unless getMaxWidth says otherwise.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context);
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public int getMaxWidth() {
        int max = super.getMaxWidth();
        return max > 0 ? max : (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }
}
