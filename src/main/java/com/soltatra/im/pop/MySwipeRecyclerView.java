/*
 * Subclass of SwipeRecyclerView that exposes the parent's last touched row position to callers.
 */
package com.soltatra.im.pop;

import android.content.Context;
import android.util.AttributeSet;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MySwipeRecyclerView extends SwipeRecyclerView {
    public MySwipeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MySwipeRecyclerView(Context context) {
        super(context);
    }

    public MySwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the inherited position as the parent last stored it; nothing here checks that a menu
     * is actually open.
     */
    public int getOpenMenuPos(){
        return mOldTouchedPosition;
    }
}
