/*
 * Shows a list of plain strings and highlights any row equal to selectedItem with a blue text
 * colour and a selected background. All other rows get the normal style.
 */
package com.soltatra.login.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.login.R;

import java.util.Objects;

public class InnerEnterprisePickerPopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * This is public and read on every bind. Changing it alters highlighting only after rows are
     * rebound, for example after a notify call. A null value matches null items because the
     * comparison uses Objects.equals.
     */
    public String selectedItem;

    public InnerEnterprisePickerPopAdapter(String selectedItem) {
        super(R.layout.item_inner_enterprise_picker_pop_rv);
        this.selectedItem = selectedItem;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
        // Each branch sets both the text colour and the background, so a recycled row never keeps
        // the other state's styling.
        if (Objects.equals(item, selectedItem)) {
            helper.setTextColorRes(R.id.tv_name, R.color.color_4791FF);
            helper.setBackgroundResource(R.id.tv_name, R.drawable.bg_item_inner_enterprise_picker_pop_rv_selected);
        } else {
            helper.setTextColorRes(R.id.tv_name, R.color.color_333333);
            helper.setBackgroundResource(R.id.tv_name, R.drawable.bg_item_inner_enterprise_picker_pop_rv_normal);
        }
    }
}
