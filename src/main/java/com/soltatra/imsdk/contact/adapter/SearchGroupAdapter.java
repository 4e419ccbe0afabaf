/*
 * The screen sets keyword, and convert passes the group name and keyword to
 * SearchPeopleAdapter.highlight, so group results follow the same matching rules as friend
 * results. A row that fails to load its avatar shows the default one.
 */
package com.soltatra.imsdk.contact.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.model.GroupEntity;

import java.util.List;

import unnamed.ImageLoader;

/**
 * Groups found by the global search: avatar and name, the searched text marked.
 */
public class SearchGroupAdapter extends BaseQuickAdapter<GroupEntity, BaseViewHolder> {

    /**
     * Null until set; highlight then returns the name with no marks.
     */
    private String keyword;

    /**
     * The list passed in becomes the adapter's data, so the screen's changes to it show after a
     * notify.
     */
    public SearchGroupAdapter(int layoutResId, @Nullable List<GroupEntity> data) {
        super(layoutResId, data);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupEntity item) {
        helper.setText(R.id.tv_search_name, SearchPeopleAdapter.highlight(item.getGroupName(), keyword));
        ImageView avatar = helper.getView(R.id.im_search_head);
        ImageLoader.getInstance().load(item.getGroupAvatar()).placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar).circleCrop(true).into(avatar);
    }
}
