/*
 * Collects line settings in dp; build() converts them to pixels once and hands fixed values to
 * LineDecoration. Setter calls made after build() do not change a decoration already built.
 * LineDecoration reserves a gap with getItemOffsets, then onDraw paints the drawable into the same
 * gap. Lines run across the list's width, between its padding and the insets, under each row and
 * optionally above the first.
 */
package com.soltatra.base.view.custom.xdivider.builder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Builds the line drawn between the rows of a vertical list: its thickness (spacing, in dp), its
 * colour or drawable, its left and right insets (dp), and whether a line also goes above the first
 * row and below the last.
 */
public class XLinearBuilder {

    /**
     * Kept only so setColorRes can resolve a colour resource.
     */
    private final Context context;
    /**
     * -1 means unset; build() then takes the thickness from the drawable's intrinsic height.
     */
    private float spacing = -1;
    /**
     * Colour 0 is fully transparent, so by default space is reserved but nothing visible is drawn.
     */
    private Drawable drawable = new ColorDrawable(0);
    private float leftPadding;
    private float rightPadding;
    private boolean showLastLine;
    private boolean showFirstTopLine;

    public XLinearBuilder(Context context) {
        this.context = context;
    }

    public XLinearBuilder setSpacing(float dp) {
        spacing = dp;
        return this;
    }

    public XLinearBuilder setColor(@ColorInt int color) {
        drawable = new ColorDrawable(color);
        return this;
    }

    public XLinearBuilder setColorRes(@ColorRes int colorRes) {
        // The colour is resolved when called, so a later theme change does not reach it.
        return setColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * Replaces any colour set earlier; whichever of setColor, setColorRes or setDrawable runs last
     * wins.
     */
    public XLinearBuilder setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public XLinearBuilder setLeftPadding(float dp) {
        leftPadding = dp;
        return this;
    }

    public XLinearBuilder setRightPadding(float dp) {
        rightPadding = dp;
        return this;
    }

    public XLinearBuilder setShowLastLine(boolean show) {
        showLastLine = show;
        return this;
    }

    public XLinearBuilder setShowFirstTopLine(boolean show) {
        showFirstTopLine = show;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        // Both branches clamp to at least 1 pixel. A spacing of 0 dp, or a ColorDrawable whose
        // intrinsic height is -1, still gives a 1-pixel line. For example, 1 dp at density 3 gives
        // 3 pixels.
        int thickness = spacing >= 0 ? Math.max(1, SizeUtils.dp2px(spacing)) : Math.max(1, drawable.getIntrinsicHeight());
        return new LineDecoration(drawable, thickness, SizeUtils.dp2px(leftPadding), SizeUtils.dp2px(rightPadding),
                showFirstTopLine, showLastLine);
    }

    /** Lines under the rows (and above the first), drawn from the drawable. */
    static class LineDecoration extends RecyclerView.ItemDecoration {
        /**
         * One drawable serves every line; onDraw resets its bounds before each draw.
         */
        private final Drawable drawable;
        private final int thickness;
        private final int left;
        private final int right;
        private final boolean first;
        private final boolean last;

        LineDecoration(Drawable drawable, int thickness, int left, int right, boolean first, boolean last) {
            this.drawable = drawable;
            this.thickness = thickness;
            this.left = left;
            this.right = right;
            this.first = first;
            this.last = last;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Top space goes only to position 0 when first is set. Bottom space goes to every row
            // but the last, or to all rows when last is set.
            outRect.set(0, position == 0 && first ? thickness : 0, 0,
                    position < state.getItemCount() - 1 || last ? thickness : 0);
        }

        @Override
        public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Horizontal extent, computed once per draw: the list's padding plus the left and
            // right insets.
            int start = parent.getPaddingLeft() + left;
            int end = parent.getWidth() - parent.getPaddingRight() - right;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == 0 && first) {
                    // Fills the top offset reserved for the first row.
                    drawable.setBounds(start, child.getTop() - thickness, end, child.getTop());
                    drawable.draw(canvas);
                }
                // The same test as getItemOffsets, so each line lands in the gap reserved below
                // its row.
                if (position < state.getItemCount() - 1 || last) {
                    drawable.setBounds(start, child.getBottom(), end, child.getBottom() + thickness);
                    drawable.draw(canvas);
                }
            }
        }
    }
}
