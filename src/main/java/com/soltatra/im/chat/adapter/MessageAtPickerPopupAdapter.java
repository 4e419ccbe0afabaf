/*
 * Fills each row of the @ picker from an AtPickerItem with the name, an optional role label and a
 * round avatar. The showRole flag is fixed at construction and decides whether the role label can
 * appear at all.
 */
package com.soltatra.im.chat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.pop.MessageAtPickerPopup;

import unnamed.ImageLoader;
import unnamed.LanguageManager;

/**
 * The members of the @ picker: avatar, display name and, when roles are shown, the role name in
 * the app's language.
 */
public class MessageAtPickerPopupAdapter extends BaseQuickAdapter<MessageAtPickerPopup.AtPickerItem, BaseViewHolder> {
    private final boolean showRole;

    public MessageAtPickerPopupAdapter(boolean showRole) {
        super(R.layout.item_chat_at_picker);
        this.showRole = showRole;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MessageAtPickerPopup.AtPickerItem item) {
        helper.setText(R.id.tv_name, item.getDisplayName());
        // The Chinese role name is used only when the language code is exactly "zh". Any other
        // code, including "zh" with a region suffix, gets the English name.
        String role = "zh".equals(LanguageManager.getInstance().getLanguageCode()) ? item.getRoleName() : item.getRoleNameEn();
        helper.setText(R.id.tv_role, role);
        // The label is GONE when roles are off or the chosen name is null or empty, so members
        // without a role leave no blank space.
        helper.getView(R.id.tv_role).setVisibility(showRole && !TextUtils.isEmpty(role) ? View.VISIBLE : View.GONE);
        ImageLoader.getInstance().load(item.getUserAvatar()).circle(true).into(helper.getView(R.id.iv_avatar));
    }
}
