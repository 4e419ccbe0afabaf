/*
 * Binds each GroupEntity's name and avatar into a row; an avatar that is missing or fails to load
 * shows the default avatar, cropped to a circle.
 */
package com.soltatra.imsdk.contact.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.model.GroupEntity;

import unnamed.ImageLoader;

/**
 * The user's group chats in the contacts tab: avatar and name.
 */
public class GroupListAdapter extends BaseQuickAdapter<GroupEntity, BaseViewHolder> {

    /**
     * The caller supplies the layout id, which must contain tv_group_name and iv_group_avatar.
     */
    public GroupListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupEntity item) {
        helper.setText(R.id.tv_group_name, item.getGroupName());
        ImageView avatar = helper.getView(R.id.iv_group_avatar);
        ImageLoader.getInstance().load(item.getGroupAvatar()).placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar).circleCrop(true).into(avatar);
    }
}
