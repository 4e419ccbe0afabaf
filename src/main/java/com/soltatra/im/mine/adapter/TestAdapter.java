/*
 * Shows each string item as the text of the row's tv_name view.
 */
package com.soltatra.im.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.im.mine.R;

/** The debug upload screen's list: one row per uploaded file. */
public class TestAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The caller chooses the row layout, and it must contain tv_name for convert to bind.
     */
    public TestAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String fileName) {
        holder.setText(R.id.tv_name, fileName);
    }
}
