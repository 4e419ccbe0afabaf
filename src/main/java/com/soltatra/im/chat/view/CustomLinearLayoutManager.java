/*
 * Linear layout manager for the chat list that tolerates index errors during layout. It replaces
 * the stock smooth scroll with one whose speed comes from a static factor shared by every
 * instance. Setting the static useSystemSmoothScroll to true switches all instances back to the
 * stock scroller.
 */
package com.soltatra.im.chat.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.AppLogger;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    public static float scrollSpeed = 1f;
    public static boolean useSystemSmoothScroll;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // An IndexOutOfBoundsException here is logged and swallowed, so that layout pass is
            // dropped instead of crashing the app.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            AppLogger.d("ChatListAdapter：" + e.getMessage());
        }
    }

    public static float getScrollSpeed() {
        return scrollSpeed;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Out-of-range targets return without scrolling; with no adapter, only negative positions
        // are rejected.
        if (position < 0 || (recyclerView.getAdapter() != null && position >= recyclerView.getAdapter().getItemCount())) return;
        if (useSystemSmoothScroll) {
            super.smoothScrollToPosition(recyclerView, state, position);
        } else {
            LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    return CustomLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                }

                @Override
                public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // The result is milliseconds per pixel. The default factor of 1 at density 3
                    // gives about 0.33 ms, so 900 px take roughly 300 ms; a larger scrollSpeed
                    // scrolls more slowly.
                    return CustomLinearLayoutManager.getScrollSpeed() / displayMetrics.density;
                }
            };
            linearSmoothScroller.setTargetPosition(position);
            startSmoothScroll(linearSmoothScroller);
        }
    }
}
