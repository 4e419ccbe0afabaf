// Stand-in for XPopup (not served by any registry): how a popup comes in and goes out.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /** Fades in while growing to full size. */
    ScaleAlphaFromCenter,
    /** Fades in while unrolling downwards from its top edge. */
    ScrollAlphaFromTop,
    /** Slides up from below its place. */
    TranslateFromBottom
}
