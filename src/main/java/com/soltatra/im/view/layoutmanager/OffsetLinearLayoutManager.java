package com.soltatra.im.view.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The vertical layout manager of the conversation list, whose visible positions drive the
 * scroll-to-top button and the jump to the next unread conversation.
 */
public class OffsetLinearLayoutManager extends LinearLayoutManager {

    public OffsetLinearLayoutManager(Context context) {
        super(context);
    }
}
