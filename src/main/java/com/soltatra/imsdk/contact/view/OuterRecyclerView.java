package com.soltatra.imsdk.contact.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The contacts tab's outer list: its header rows above one row holding the TabLinearLayout, whose
 * pages keep their own inner lists (TabLinearLayout.getInnerRecyclerView).
 */
public class OuterRecyclerView extends RecyclerView {

    public OuterRecyclerView(@NonNull Context context) {
        super(context);
    }

    public OuterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OuterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
