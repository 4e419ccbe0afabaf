/*
 * Binds candidate rows for building a group. Each SecondNode may stand for a person or a group, so
 * the name and avatar fall back to the group fields when the person fields are empty. The checkbox
 * image is read from the node's enabled and selected flags, which this adapter never changes. The
 * language type that picks the role name is read once when the adapter is created.
 */
package com.soltatra.imsdk.contact.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltatra.imsdk.contact.R;
import com.soltatra.imsdk.contact.bean.SecondNode;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

import unnamed.ImageLoader;
import unnamed.LanguageManager;

public class CreateGroupPeasonAdapter extends BaseQuickAdapter<SecondNode, BaseViewHolder> {
    /**
     * -1 means leave each node's own type untouched.
     */
    public int nodeType = -1;

    public CreateGroupPeasonAdapter(List<SecondNode> data, int type) {
        super(R.layout.item_create_group_peason, data);
        this.nodeType = type;
    }

    /**
     * This field initializer runs before the constructor body.
     */
    public int roleType = LanguageManager.getInstance().getLanguageType();

    @Override
    public void convert(@NonNull BaseViewHolder helper, SecondNode item) {
        // Disabled is checked first, so a disabled node shows the disabled box even when selected.
        if (!item.isEnabled()) {
            helper.setImageResource(R.id.checkBox, R.drawable.ic_checkbox_disable);
        } else if (item.isSelected()) {
            helper.setImageResource(R.id.checkBox, R.drawable.icon_selected);
        } else {
            helper.setImageResource(R.id.checkBox, R.drawable.icon_unselected);
        }
        // The type is written into each item only as it is bound, so only rows that have been
        // drawn carry it.
        if (nodeType != -1) {
            item.setType(nodeType);
        }
        CircleImageView cvImage = helper.findView(R.id.contact_item_avatar);
        String nickName = item.getNickNameOrRemark();
        if (TextUtils.isEmpty(nickName)) {
            nickName = item.getGroupName();
        }
        String icon = item.getAvatar();
        if (TextUtils.isEmpty(icon)) {
            icon = item.getGroupAvatar();
        }

        helper.setText(R.id.tv_contact_item_name, nickName + "");
        ImageLoader.getInstance().load(icon).placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar).circleCrop(true).into(cvImage);
        String roleName = "";
        // 1 and 2 pick getRoleName, 0 follows the device locale, and any other value picks
        // getRoleNameEn; an empty result hides the label.
        if (roleType == 1 || roleType == 2) {
            roleName = item.getRoleName();
        } else if (roleType == 0) {
            //自动-根据系统判断
            if ("zh".equals(Locale.getDefault().getLanguage())) {//中文
                roleName = item.getRoleName();
            } else {
                roleName = item.getRoleNameEn();
            }
        } else {
            roleName = item.getRoleNameEn();
        }
        if (!TextUtils.isEmpty(roleName)) {
            helper.setVisible(R.id.tv_role_name, true);
            helper.setText(R.id.tv_role_name, roleName);
        } else {
            helper.setVisible(R.id.tv_role_name, false);
        }
    }
}
