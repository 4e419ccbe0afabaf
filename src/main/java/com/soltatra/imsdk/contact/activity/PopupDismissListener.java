/*
 * Popup callback that makes the contact detail page reload its data when the remark popup closes,
 * so edited remarks appear.
 */
package com.soltatra.imsdk.contact.activity;

import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupDismissListener extends SimpleCallback {

    private final ContactDetailActivity activity;

    public PopupDismissListener(ContactDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        super.onDismiss(popupView);

        activity.loadDetail();
    }
}
