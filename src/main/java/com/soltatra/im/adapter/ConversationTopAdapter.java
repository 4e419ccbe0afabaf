/*
 * Binds the pinned conversations' grid cells. Each cell shows the name the conversation carries
 * and its avatar, with the default avatar as the fallback image; the cell layout is whatever the
 * caller passes in.
 */
package com.soltatra.im.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.imsdk.db.greendao.ConversationEntity;

import java.util.List;

import blog.cpoatcrs.mc2qa6ql67.R;
import cn.soltatra.im.databinding.ItemHeaderConversationTopBinding;
import unnamed.ImageLoader;

/**
 * The pinned conversations in the grid above the conversation list: avatar and name.
 */
public class ConversationTopAdapter extends BaseQuickAdapter<ConversationEntity, BaseViewHolder> {

    public ConversationTopAdapter(int layoutResId, List<ConversationEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ConversationEntity item) {
        ItemHeaderConversationTopBinding binding = ItemHeaderConversationTopBinding.bind(holder.itemView);
        binding.itemConversationNameTv.setText(item.getUserName());
        ImageLoader.getInstance().load(item.getAvatar()).defaultImage(R.mipmap.default_avatar).into(binding.itemConversationAvatar);
    }
}
