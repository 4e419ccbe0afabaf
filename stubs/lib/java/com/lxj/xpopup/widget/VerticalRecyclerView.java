// Stand-in for XPopup (not served by any registry): a RecyclerView laid out as a vertical list,
// with a thin divider between rows in the light or dark theme's colour.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalRecyclerView extends RecyclerView {
    private DividerItemDecoration divider;

    public VerticalRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public VerticalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setupDivider(Boolean isDark) {
        if (divider != null) {
            removeItemDecoration(divider);
        }
        divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        ColorDrawable line = new ColorDrawable(Boolean.TRUE.equals(isDark) ? 0xFF444444 : 0xFFEEEEEE) {
            @Override
            public int getIntrinsicHeight() {
                return 1;
            }
        };
        divider.setDrawable(line);
        addItemDecoration(divider);
    }
}
