// Stand-in for XPopup (not served by any registry): the side of its anchor a popup shows on.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top,
    Bottom
}
