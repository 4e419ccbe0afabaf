/*
 * Holds a list of strings for the given layout but binds nothing, so each row shows its layout
 * exactly as inflated.
 */
package com.soltatra.imsdk.contact.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FrgFriendAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FrgFriendAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

    }
}
