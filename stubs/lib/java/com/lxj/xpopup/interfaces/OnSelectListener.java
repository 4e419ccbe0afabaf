// Stand-in for XPopup (not served by any registry): the item chosen in a list popup.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
