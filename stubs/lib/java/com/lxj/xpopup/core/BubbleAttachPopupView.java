// Stand-in for XPopup (not served by any registry): an attached popup on a rounded bubble
// background, light or dark as popupInfo.isDarkTheme says.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;

public class BubbleAttachPopupView extends AttachPopupView {
    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected PopupAnimation defaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(popupInfo.isDarkTheme ? 0xFF2C2C2C : 0xFFFFFFFF);
        bubble.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        attachPopupContainer.setBackground(bubble);
    }
}
