// Stand-in for XPopup (not served by any registry): a full-width popup that opens under
// popupInfo.atView; it and its shadow cover only the window below the anchor, so the anchor and
// what is above it stay usable.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

public class PartShadowPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    @Override
    protected PopupAnimation defaultAnimation() {
        return PopupAnimation.ScrollAlphaFromTop;
    }

    @Override
    protected void placeContent() {
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null || !(getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return;
        }
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        int top = at[1] + anchor.getHeight() + popupInfo.offsetY;
        if (lp.topMargin != top) {
            lp.topMargin = top;
            setLayoutParams(lp);
        }
    }
}
