/*
 * Binds each QuickWebEntity to a row of the floating quick-web list, putting its name in the text
 * view and loading its picture URL into a rounded image view through ImageLoader, with a default
 * drawable shown while loading and on failure.
 */
package com.soltatra.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.base.R;
import com.soltatra.base.quickweb.QuickWebEntity;
import com.soltatra.base.view.roundedimageview.RoundedImageView;

import unnamed.ImageLoader;

public class PopQuickWebFloatListRvAdapter extends BaseQuickAdapter<QuickWebEntity, BaseViewHolder> {

    public PopQuickWebFloatListRvAdapter() {
        super(R.layout.item_pop_float_quick_web_list_rv);
    }

    @Override
    public void convert(BaseViewHolder helper, QuickWebEntity item) {
        helper.setText(R.id.tv, item.getQaName());
        RoundedImageView iv = helper.findView(R.id.iv);
        // Clears the recycled view's old bitmap, so a reused row does not show the previous item's
        // picture while the new one loads.
        iv.setImageBitmap(null);
        ImageLoader.getInstance().load(item.getQaAppPic())
                .placeholder(R.drawable.ic_discovery_default)
                .error(R.drawable.ic_discovery_default)
                .skipMemoryCache(true)
                .into(iv);

    }

}
