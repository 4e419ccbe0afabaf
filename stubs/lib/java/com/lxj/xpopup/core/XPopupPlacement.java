// Stand-in for XPopup (not served by any registry): moves a popup's content frame to a place in
// the popup (margins in its FrameLayout), asking for a new layout only when the place changes.
package com.lxj.xpopup.core;

import android.view.View;
import android.widget.FrameLayout;

final class XPopupPlacement {
    private XPopupPlacement() {
    }

    static void moveTo(View frame, int x, int y) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) frame.getLayoutParams();
        if (lp.leftMargin != x || lp.topMargin != y) {
            lp.leftMargin = x;
            lp.topMargin = y;
            frame.setLayoutParams(lp);
        }
    }
}
