/*
 * Reserves and paints divider space around list items. getItemOffsets opens a gap, and onDraw
 * paints the drawable into that same gap. Both decide placement through before() and after(), so
 * drawn lines land exactly in the reserved space. size() gives the thickness for both. The
 * drawable is resolved once in the constructor and reused for every line, with its bounds reset
 * before each draw.
 */
package com.soltatra.base.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider drawable between the items of a list, vertical or horizontal; its size is the
 * drawable's intrinsic height (vertical) or width (horizontal). It can also go after the last item
 * and before the first, and be left out while the list shows a single item (such as its empty
 * view).
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Compared with LinearLayoutManager.VERTICAL; any other value is handled as horizontal.
     */
    private final int orientation;
    private final Drawable divider;
    private final boolean showLast;
    private final boolean showFirst;
    private final boolean hideForSingleItem;

    /**
     * Never adds a divider before the first item and never hides it for a single item; only
     * showLast is chosen.
     */
    public RecycleViewDivider(Context context, int orientation, @DrawableRes int drawableId, boolean showLast) {
        this(context, orientation, drawableId, showLast, false, false);
    }

    public RecycleViewDivider(Context context, int orientation, @DrawableRes int drawableId, boolean showLast,
                              boolean showFirst, boolean hideForSingleItem) {
        this.orientation = orientation;
        this.divider = ContextCompat.getDrawable(context, drawableId);
        this.showLast = showLast;
        this.showFirst = showFirst;
        this.hideForSingleItem = hideForSingleItem;
    }

    private int size() {
        int size = orientation == LinearLayoutManager.VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        // A drawable with no intrinsic size, such as a ColorDrawable, reports -1. This clamp still
        // gives it a 1-pixel divider.
        return Math.max(size, 1);
    }

    private boolean after(int position, int count) {
        // Every item gets a trailing divider except the last, which gets one only when showLast is
        // set. Example: count 3 and showLast false gives positions 0 and 1 true and position 2
        // false. With hideForSingleItem and exactly one item, nothing is added.
        return !(hideForSingleItem && count == 1) && (position < count - 1 || showLast);
    }

    private boolean before(int position, int count) {
        // Only position 0 can get a leading divider, and only with showFirst.
        return !(hideForSingleItem && count == 1) && position == 0 && showFirst;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // A view being removed reports NO_POSITION (-1). When more than one item exists, after()
        // treats it like a middle item.
        int position = parent.getChildAdapterPosition(view);
        // The adapter item count for this layout pass, not the number of children on screen; the
        // last-item test needs the former.
        int count = state.getItemCount();
        int head = before(position, count) ? size() : 0;
        int tail = after(position, count) ? size() : 0;
        if (orientation == LinearLayoutManager.VERTICAL) {
            // In a vertical list the leading divider goes above the item and the trailing one
            // below it.
            outRect.set(0, head, 0, tail);
        } else {
            outRect.set(head, 0, tail, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = state.getItemCount();
        // Only attached children are visited. onDraw paints beneath the items, so the dividers
        // must sit in the gaps the offsets made.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (before(position, count)) {
                draw(canvas, parent, child, true);
            }
            if (after(position, count)) {
                draw(canvas, parent, child, false);
            }
        }
    }

    private void draw(Canvas canvas, RecyclerView parent, View child, boolean head) {
        int size = size();
        if (orientation == LinearLayoutManager.VERTICAL) {
            // A leading line fills the gap above the child's top and a trailing one the gap below
            // its bottom, spanning the list's width inside its padding.
            int top = head ? child.getTop() - size : child.getBottom();
            divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size);
        } else {
            int left = head ? child.getLeft() - size : child.getRight();
            divider.setBounds(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom());
        }
        divider.draw(canvas);
    }
}
