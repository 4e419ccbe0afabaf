// Stand-in for XPopup (not served by any registry): a popup placed at popupInfo's offsetX/offsetY
// from the window's top left corner.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {
    protected FrameLayout positionPopupContainer;

    public PositionPopupView(@NonNull Context context) {
        super(context);
        positionPopupContainer = new FrameLayout(context);
        addView(positionPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void placeContent() {
        if (popupInfo != null) {
            XPopupPlacement.moveTo(positionPopupContainer, popupInfo.offsetX, popupInfo.offsetY);
        }
    }
}
