package com.soltatra.im.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.im.chat.R;
import com.soltatra.imsdk.http.api.ChatLinkGetListApi;

import java.util.List;

/**
 * The chat's link bar: each pinned link by name, then the item (without a link) that opens the
 * link settings.
 */
public class ChatLinkRvAdapter extends BaseQuickAdapter<ChatLinkRvAdapter.LinkItem, BaseViewHolder> {

    public ChatLinkRvAdapter(List<LinkItem> data) {
        super(R.layout.item_chat_link, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LinkItem item) {
        helper.setText(R.id.tv_name, item.getLink() == null ? getContext().getString(R.string.chat_link_tv_setting) : item.getLink().getTagName());
    }

    /** A link of the bar; null for the settings item. */
    public static class LinkItem {
        private final ChatLinkGetListApi.ChatLinkDTO link;

        public LinkItem(ChatLinkGetListApi.ChatLinkDTO link) {
            this.link = link;
        }

        public ChatLinkGetListApi.ChatLinkDTO getLink() {
            return link;
        }
    }
}
