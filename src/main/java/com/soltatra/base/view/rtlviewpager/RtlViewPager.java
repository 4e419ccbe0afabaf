/*
 * Adds no behaviour to ViewPager; both constructors only pass their arguments through, so it pages
 * exactly as ViewPager does.
 */
package com.soltatra.base.view.rtlviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager of the tab layouts (view_tab_linear_layout). */
public class RtlViewPager extends ViewPager {

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
