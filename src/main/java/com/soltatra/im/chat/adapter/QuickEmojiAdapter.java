/*
 * Shows the quick emoji row, one image per EmojiBean, and reuses the sticker grid's cell layout.
 */
package com.soltatra.im.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.bean.EmojiBean;

import java.util.List;

/**
 * The row of quick emoji above the chat's menu.
 */
public class QuickEmojiAdapter extends BaseQuickAdapter<EmojiBean, BaseViewHolder> {

    public QuickEmojiAdapter(List<EmojiBean> data) {
        super(R.layout.item_frg_stickers_rv, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EmojiBean item) {
        // Only the iv image is set from the bean's resource id. The layout's tv_name text is left
        // as it was inflated.
        helper.setImageResource(R.id.iv, item.resId);
    }
}
