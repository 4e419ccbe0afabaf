/*
 * Lists plain text options in a dialog and draws a divider under each option except the last.
 */
package com.soltatra.imsdk.contact.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.imsdk.contact.R;

import org.jetbrains.annotations.NotNull;

public class ForbidDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ForbidDialogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        TextView title = helper.findView(R.id.item_title);
        // Either view may be absent from the given layout, so each is set only when found.
        if (title != null) {
            title.setText(item);
        }
        View line = helper.findView(R.id.line);
        if (line != null) {
            // The position is found by string equality, so with duplicates, e.g. "A","B","A", both
            // "A" rows take position 0 and both show the divider.
            line.setVisibility(getItemPosition(item) != getItemCount() - 1 ? View.VISIBLE : View.GONE);
        }
    }
}
