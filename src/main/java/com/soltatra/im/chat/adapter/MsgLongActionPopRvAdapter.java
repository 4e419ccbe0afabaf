/*
 * Shows the long-press menu's actions as text with an icon, from a list given at construction.
 * Each MenuItem also holds an id that convert does not draw.
 */
package com.soltatra.im.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.im.chat.R;

import java.util.List;

/**
 * The actions of a message's long-press menu.
 */
public class MsgLongActionPopRvAdapter extends BaseQuickAdapter<MsgLongActionPopRvAdapter.MenuItem, BaseViewHolder> {

    public MsgLongActionPopRvAdapter(List<MenuItem> data) {
        super(R.layout.item_msg_long_action, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MenuItem item) {
        helper.setText(R.id.tv_text, item.text);
        // icon is a drawable resource id and is passed straight to the image view.
        helper.setImageResource(R.id.iv_icon, item.icon);
    }

    /** An action: what it does (the chat's action id), its name and icon. */
    public static class MenuItem {
        /**
         * The action id is kept on the item so a click on the row can be matched to its action.
         */
        public final int id;
        public final String text;
        public final int icon;

        public MenuItem(int id, String text, int icon) {
            this.id = id;
            this.text = text;
            this.icon = icon;
        }
    }
}
