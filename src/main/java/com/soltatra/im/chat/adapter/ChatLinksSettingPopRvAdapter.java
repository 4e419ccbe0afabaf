/*
 * Binds each link's name and URL into a row of the link settings popup, using the LinkItem type
 * shared with the link bar.
 */
package com.soltatra.im.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.im.chat.R;

import java.util.List;

/**
 * The links in the link settings popup, each with edit and delete.
 */
public class ChatLinksSettingPopRvAdapter extends BaseQuickAdapter<ChatLinkRvAdapter.LinkItem, BaseViewHolder> {

    public ChatLinksSettingPopRvAdapter(List<ChatLinkRvAdapter.LinkItem> data) {
        super(R.layout.item_chat_link_setting, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatLinkRvAdapter.LinkItem item) {
        // A LinkItem with a null link shows a blank name and URL instead of failing.
        helper.setText(R.id.tv_name, item.getLink() == null ? "" : item.getLink().getTagName());
        helper.setText(R.id.tv_url, item.getLink() == null ? "" : item.getLink().getTagUrl());
    }
}
