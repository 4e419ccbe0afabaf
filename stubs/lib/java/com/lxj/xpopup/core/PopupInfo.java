// Stand-in for XPopup (not served by any registry): the settings XPopup.Builder collects for one
// popup; the popup reads them while it shows.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    /** Whether a list popup closes after an item is chosen. */
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public Boolean autoOpenSoftInput = false;
    public Boolean isMoveUpToKeyboard = true;
    public boolean isDestroyOnDismiss;
    public boolean isClickThrough;
    public boolean isDarkTheme;
    public boolean isLightStatusBar;
    public boolean enableDrag = true;
    public boolean hasBlurBg;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public XPopupCallback xPopupCallback;
    /** The view an attached popup shows beside. */
    public View atView;
    public int offsetX;
    public int offsetY;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
    /** Corner radius of the popup's background, in px. */
    public float borderRadius;
}
