package com.soltatra.base.view.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a grid of square items of a given size in a list of a given width (pixels): the
 * columns are laid side by side with the divider between them and centred as a block, and the
 * rows are separated by the divider.
 */
public class GridSpaceItemExDecoration extends RecyclerView.ItemDecoration {

    private final int totalSize;
    private final int itemSize;
    private final int dividerSize;

    public GridSpaceItemExDecoration(int totalSize, int itemSize, int dividerSize) {
        this.totalSize = totalSize;
        this.itemSize = itemSize;
        this.dividerSize = dividerSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spans = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        int column = position % spans;
        int spanWidth = totalSize / spans;
        int blockStart = (totalSize - spans * itemSize - (spans - 1) * dividerSize) / 2;
        // where the item starts in the list, less where its span starts
        int left = blockStart + column * (itemSize + dividerSize) - column * spanWidth;
        outRect.set(left, position >= spans ? dividerSize : 0, spanWidth - left - itemSize, 0);
    }
}
