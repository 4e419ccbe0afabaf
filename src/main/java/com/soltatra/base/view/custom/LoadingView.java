package com.soltatra.base.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The spinner a list or picture shows while its content loads. */
public class LoadingView extends ProgressBar {

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
