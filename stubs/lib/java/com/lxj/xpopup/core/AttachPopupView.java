// Stand-in for XPopup (not served by any registry): a popup beside popupInfo.atView, below it
// (or above it when there is no room below, when isShowUpToTarget says so or popupPosition is Top),
// moved by offsetX/offsetY and kept inside the window; centred when there is no anchor.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public boolean isShowUpToTarget() {
        return false;
    }

    @Override
    protected PopupAnimation defaultAnimation() {
        return PopupAnimation.ScrollAlphaFromTop;
    }

    @Override
    protected void placeContent() {
        int w = attachPopupContainer.getMeasuredWidth(), h = attachPopupContainer.getMeasuredHeight();
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null) {
            XPopupPlacement.moveTo(attachPopupContainer, (getWidth() - w) / 2, (getHeight() - h) / 2);
            return;
        }
        int[] at = new int[2], me = new int[2];
        anchor.getLocationInWindow(at);
        getLocationInWindow(me);
        int ax = at[0] - me[0], ay = at[1] - me[1];
        int x = ax + popupInfo.offsetX;
        if (x + w > getWidth()) {
            x = ax + anchor.getWidth() - w - popupInfo.offsetX;
        }
        x = Math.max(0, Math.min(x, getWidth() - w));
        int below = ay + anchor.getHeight() + popupInfo.offsetY;
        boolean up = isShowUpToTarget() || popupInfo.popupPosition == PopupPosition.Top || below + h > getHeight();
        int y = up ? ay - h - popupInfo.offsetY : below;
        XPopupPlacement.moveTo(attachPopupContainer, x, Math.max(0, y));
    }
}
