// Stand-in for XPopup (not served by any registry): what a popup reports while it shows.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** True when the back key is taken here, so the popup does not close. */
    boolean onBackPressed(BasePopupView popupView);

    /** The soft keyboard's height, 0 once it is hidden. */
    void onKeyBoardStateChanged(BasePopupView popupView, int height);
}
