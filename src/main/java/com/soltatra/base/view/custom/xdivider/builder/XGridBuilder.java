package com.soltatra.base.view.custom.xdivider.builder;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Builds the space left between the rows of a grid (horizontal line spacing, in dp) and between
 * its columns (vertical line spacing, in dp).
 */
public class XGridBuilder {

    private float hLineSpacing;
    private float vLineSpacing;

    public XGridBuilder(Context context) {
    }

    public XGridBuilder setHLineSpacing(float dp) {
        hLineSpacing = dp;
        return this;
    }

    public XGridBuilder setVLineSpacing(float dp) {
        vLineSpacing = dp;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        int spacing = SizeUtils.dp2px(hLineSpacing);
        int columnSpacing = SizeUtils.dp2px(vLineSpacing);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                RecyclerView.LayoutManager manager = parent.getLayoutManager();
                int spans = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
                int position = parent.getChildAdapterPosition(view);
                int row = position / spans;
                int lastRow = (state.getItemCount() - 1) / spans;
                int column = position % spans;
                // Each column gives up an equal share, so the columns stay the same width.
                int left = column * columnSpacing / spans;
                int right = columnSpacing - (column + 1) * columnSpacing / spans;
                outRect.set(left, 0, right, row < lastRow ? spacing : 0);
            }
        };
    }
}
