/*
 * Shows one sticker per grid cell. BaseQuickAdapter inflates item_frg_stickers_rv for each row and
 * calls convert with that row's StickersBean, which sets the name text and starts loading the
 * thumbnail.
 */
package com.soltatra.im.chat.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.bean.StickersBean;

import unnamed.ImageLoader;

/**
 * Stickers in a grid (search results, a package's stickers): picture and name.
 */
public class FrgStickersMallFeaturedRvAdapter extends BaseQuickAdapter<StickersBean, BaseViewHolder> {

    public FrgStickersMallFeaturedRvAdapter() {
        super(R.layout.item_frg_stickers_rv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StickersBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The placeholder drawable stays visible until the thumbnail URL has loaded. The loader
        // then puts the image into the cell's iv view.
        ImageLoader.getInstance().load(item.getThumbUrl()).placeholder(R.drawable.ic_placeholder).into(helper.getView(R.id.iv));
    }
}
