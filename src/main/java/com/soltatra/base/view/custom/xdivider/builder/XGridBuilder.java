package com.soltatra.base.view.custom.xdivider.builder;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/** Builds the space left between the rows of a grid (horizontal line spacing, in dp). */
public class XGridBuilder {

    private float hLineSpacing;

    public XGridBuilder(Context context) {
    }

    public XGridBuilder setHLineSpacing(float dp) {
        hLineSpacing = dp;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        int spacing = SizeUtils.dp2px(hLineSpacing);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                RecyclerView.LayoutManager manager = parent.getLayoutManager();
                int spans = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
                int row = parent.getChildAdapterPosition(view) / spans;
                int lastRow = (state.getItemCount() - 1) / spans;
                outRect.set(0, 0, 0, row < lastRow ? spacing : 0);
            }
        };
    }
}
