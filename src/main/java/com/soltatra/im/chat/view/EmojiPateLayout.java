/*
 * Linear layout for the emoji panel that keeps a caller-supplied height in a field. That field
 * plays no part in measurement, and setVisibility passes straight through to LinearLayout.
 */
package com.soltatra.im.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 表情面板布局
 */
public class EmojiPateLayout extends LinearLayout {
    public int height;

    public EmojiPateLayout(Context context) {
        super(context);
    }

    public EmojiPateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiPateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int v) {
        super.setVisibility(v);
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
