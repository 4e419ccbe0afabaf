/*
 * Binds each discovery entry to a fixed item_frg_discovery row, showing the entry's name as text
 * and its icon loaded from the entry's icon address, with a placeholder drawable as the fallback
 * image.
 */
package com.soltatra.im.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.base.quickweb.DiscoveryEntity;

import blog.cpoatcrs.mc2qa6ql67.R;
import cn.soltatra.im.databinding.ItemFrgDiscoveryBinding;
import unnamed.ImageLoader;

/**
 * The discovery tab's rows: each server-configured web app with its icon and name.
 */
public class FrgDiscoveryAdapter extends BaseQuickAdapter<DiscoveryEntity, BaseViewHolder> {

    public FrgDiscoveryAdapter() {
        super(R.layout.item_frg_discovery);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DiscoveryEntity item) {
        ItemFrgDiscoveryBinding binding = ItemFrgDiscoveryBinding.bind(holder.itemView);
        binding.tvContent.setText(item.getDiscoverName());
        ImageLoader.getInstance().load(item.getDiscoverIcon()).defaultImage(R.drawable.ic_placeholder).into(binding.ivIcon);
    }
}
