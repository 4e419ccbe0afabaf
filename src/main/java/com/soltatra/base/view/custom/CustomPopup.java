package com.soltatra.base.view.custom;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * A centred question with a title, a text, cancel and a confirm button (optionally relabelled),
 * closing on either button.
 */
public class CustomPopup extends CustomRightBluePopup {

    public CustomPopup(@NonNull Context context, String title, String content) {
        super(context, null, null, title, content, true, true);
    }

    public CustomPopup(@NonNull Context context, String confirmTitle, String title, String content) {
        super(context, null, confirmTitle, title, content, true, true);
    }
}
