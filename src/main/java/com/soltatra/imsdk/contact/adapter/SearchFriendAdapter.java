package com.soltatra.imsdk.contact.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.api.SearchFriendApi;

import java.util.List;

import unnamed.ImageLoader;

/**
 * Users found by account name. A tap on the row or on its add button reaches the screen's child
 * click listener; the add button shows only for users who are not friends yet.
 */
public class SearchFriendAdapter extends BaseQuickAdapter<SearchFriendApi.SearchResult, BaseViewHolder> {

    public SearchFriendAdapter(int layoutResId, @Nullable List<SearchFriendApi.SearchResult> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.item_contact_friend_search_add_tv, R.id.contact_root);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchFriendApi.SearchResult item) {
        helper.setText(R.id.item_contact_friend_search_name_tv, item.getNickname());
        helper.setText(R.id.item_contact_friend_search_account_tv, helper.itemView.getContext()
                .getString(R.string.contact_account_template, item.getUserName()));
        helper.setGone(R.id.item_contact_friend_search_add_tv, item.isAdded());
        ImageView avatar = helper.getView(R.id.item_contact_friend_search_avatar);
        ImageLoader.getInstance().load(item.getAvatar()).placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar).circleCrop(true).into(avatar);
    }
}
