/*
 * A WebView subclass in which every constructor passes its context through createCompatContext
 * before it reaches WebView.
 */
package com.soltatra.base.view.web;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MyWebView extends WebView {
    public MyWebView(Context context) {
        super(createCompatContext(context));
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(createCompatContext(context), attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(createCompatContext(context), attrs, defStyleAttr);
    }

    // Below API 23 the WebView is created with a context built from an empty configuration.
    public static Context createCompatContext(Context context) {
        Context newContext = context;
        // From API 23 onward, the caller's context is returned unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            newContext = context.createConfigurationContext(new Configuration());
        }
        return newContext;
    }
}
